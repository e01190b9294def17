/*
 * Pairs each payment provider with the int code from getPaymentType, numbered 0 to 3 in
 * declaration order.
 */
package shop.hmall.hmall.enums;

public enum PaymentType {
    Stripe(0),
    AliPay(1),
    WechatPay(2),
    ApplePay(3);
    private final int iPaymentType;

    private PaymentType(int iPaymentType) {
        this.iPaymentType = iPaymentType;
    }

    public int getPaymentType() {
        return iPaymentType;
    }
}

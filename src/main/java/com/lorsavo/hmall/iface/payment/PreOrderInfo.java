/*
 * What a pre-order call returns for a wallet payment: the trade number ("ZERO_PAYMENT" when
 * nothing is left to pay), a pay link (payInfo) and the signed order string (paySign).
 */
package com.lorsavo.hmall.iface.payment;

public class PreOrderInfo {
    public String tradeNo;
    public String payInfo;
    public String paySign;

    public String getTradeNo() {
        return tradeNo;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public String getPaySign() {
        return paySign;
    }
}

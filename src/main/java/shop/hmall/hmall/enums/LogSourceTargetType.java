/*
 * Maps each kind of log source target to the label from getsType; most labels are the constant
 * name without its ct prefix, but ctBrand, ctDealID and ctDealRec give DealBrand, DealListId and
 * DealListRec.
 */
package shop.hmall.hmall.enums;

public enum LogSourceTargetType {
    ctDeal("Deal"),
    ctBrand("DealBrand"),
    ctDealClass("DealClass"),
    ctDealType("DealType"),
    ctDealKeyword("DealKeyword"),
    ctDealID("DealListId"),
    ctDealRec("DealListRec"),
    ctSuperShow("SuperShow"),
    ctSuperPage("SuperPage"),
    ctFreeUrl("FreeUrl"),
    ctDraw("Draw"),
    ctWallet("Wallet"),
    ctCoupon("Coupon");

    private final String sType;

    LogSourceTargetType(String sType) {
        this.sType = sType;
    }

    public String getsType() {
        return sType;
    }
}

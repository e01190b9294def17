/*
 * Pairs each deal lifecycle status with the int code from getDealStatus; DELETE uses 9, after a
 * gap following 3.
 */
package shop.hmall.hmall.enums;

public enum DealStatus {
    PENDING(0),
    PROCESSING(1),
    ONSALE(2),
    SUSPEND(3),
    DELETE(9);

    private final int iDealStatus;

    private DealStatus(int iDealStatus) {
        this.iDealStatus = iDealStatus;
    }

    public int getDealStatus() {
        return iDealStatus;
    }
}

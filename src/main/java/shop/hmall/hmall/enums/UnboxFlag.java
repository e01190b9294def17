/*
 * Pairs unboxing permission states with int codes from getUnboxFlag: 0 and 1 for allowed or not
 * allowed, 2 to 4 for request outcomes.
 */
package shop.hmall.hmall.enums;

public enum UnboxFlag {
    UNBOX_ALLOWED(0),
    UNBOX_NOT_ALLOWED(1),
    UNBOX_REQUEST_APPROVED(2),
    UNBOX_REQUEST_REJECTED(3),
    UNBOX_REQUEST_PENDING(4);

    private final int iUnboxFlag;

    private UnboxFlag(int iUnboxFlag) {
        this.iUnboxFlag = iUnboxFlag;
    }

    public int getUnboxFlag() {
        return iUnboxFlag;
    }
}

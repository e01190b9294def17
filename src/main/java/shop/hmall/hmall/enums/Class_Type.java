/*
 * Pairs each class listing type with an int code; ALPHABETICAL jumps to 10 instead of 3.
 */
package shop.hmall.hmall.enums;

public enum Class_Type {
    NORMAL(0),
    NEW(1),
    REPLENISH(2),
    ALPHABETICAL(10);

    private final int iType;

    private Class_Type(int iType) {
        this.iType = iType;
    }

    public int getType() {
        return iType;
    }
}

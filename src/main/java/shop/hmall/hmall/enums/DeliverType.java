/*
 * Maps delivery methods to int codes via getDeliverType; PARTIAL is -1 and the only negative code,
 * so the codes differ from the enum ordinals.
 */
package shop.hmall.hmall.enums;

public enum DeliverType {
    DELIVER_TYPE_DELIVER(0),
    DELIVER_TYPE_PICKUP(1),
    DELIVER_TYPE_PARTIAL(-1),
    DELIVER_TYPE_LOCKERPICK(2),
    DELIVER_TYPE_LOCALEXPRESS(3),
    ;
    private final int iDeliverType;

    DeliverType(int iDeliverType) {
        this.iDeliverType = iDeliverType;
    }

    public int getDeliverType() {
        return iDeliverType;
    }
}

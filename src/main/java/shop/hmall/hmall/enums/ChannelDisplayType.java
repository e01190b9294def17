/*
 * Maps where a channel is displayed to an int code returned by getsType; the codes make 3 equal to
 * 1 | 2.
 */
package shop.hmall.hmall.enums;

public enum ChannelDisplayType {
    DISPLAY_NONE(0),
    DISPLAY_HEADER(1),
    DISPLAY_FOOTER(2),
    DISPLAY_ALL(3);

    private final int iDisplayType;

    ChannelDisplayType(int iDisplayType){
        this.iDisplayType = iDisplayType;
    }
    public int getsType() {
        return iDisplayType;
    }
}

/*
 * A margin size paired with a ColorEntity; the color may be absent, so getColor can return null.
 */
package shop.hmall.hmall.entity.mpage;

/*
    "color": {
        "color": "0x00df0"
    }
*/
public class MarginEntity {
    public int margin;//间距
    public ColorEntity color;//颜色

    public int getMargin() {
        return margin;
    }

    public ColorEntity getColor() {
        return color;
    }
}

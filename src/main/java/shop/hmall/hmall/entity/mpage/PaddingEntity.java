/*
 * Wraps one padding value, which reads zero when unset.
 */
package shop.hmall.hmall.entity.mpage;

public class PaddingEntity {
    public int padding;

    public int getPadding() {
        return padding;
    }
}

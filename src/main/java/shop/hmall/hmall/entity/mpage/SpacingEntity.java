/*
 * Wraps one spacing value, which is zero when the source omits it.
 */
package shop.hmall.hmall.entity.mpage;

/*
    {
        "space": 0
    }*/
public class SpacingEntity {
    public int space;

    public int getSpace() {
        return space;
    }
}

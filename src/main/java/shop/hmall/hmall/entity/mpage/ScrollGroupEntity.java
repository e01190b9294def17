/*
 * Pairs an Mpage_item with a width so a scrolling group can keep both together; both can be
 * changed through setters or the public fields, and the width reads zero until set.
 */
package shop.hmall.hmall.entity.mpage;

import com.lorsavo.entity.db.Mpage_item;

public class ScrollGroupEntity {
    public Mpage_item item;
    public int newWidth;

    public int getNewWidth() {
        return newWidth;
    }

    public void setNewWidth(int newWidth) {
        this.newWidth = newWidth;
    }

    public Mpage_item getItem() {
        return item;
    }

    public void setItem(Mpage_item item) {
        this.item = item;
    }
}

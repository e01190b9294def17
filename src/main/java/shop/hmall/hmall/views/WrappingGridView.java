/*
 * GridView that measures every row when its height is wrap_content, so it can sit inside a
 * ScrollView and show all items without scrolling itself. The measuring is the one of the older
 * view.WrappingGridView, which this class extends; layouts of the current screens name this one.
 */
package shop.hmall.hmall.views;

import android.content.Context;
import android.util.AttributeSet;

public class WrappingGridView extends shop.hmall.hmall.view.WrappingGridView {

    public WrappingGridView(Context context) {
        super(context);
    }

    public WrappingGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrappingGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

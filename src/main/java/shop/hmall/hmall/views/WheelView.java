/*
 * Vertical picker built on a ScrollView: the items are stacked as text rows, `offset` blank rows
 * are added before and after them, and the view shows 2 * offset + 1 rows with the middle one
 * marked by two lines. When a drag or fling ends, the list snaps to the nearest row and the
 * listener gets that row's index in the padded list (item index + offset) and its text.
 * setSeletion scrolls to an item after layout and reports it the same way, so a listener set
 * right after setSeletion also receives the preselected item.
 */
package shop.hmall.hmall.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int COLOR_SELECTED = Color.parseColor("#0288ce");
    private static final int COLOR_NORMAL = Color.parseColor("#bbbbbb");

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private int offset = 1;
    private int itemHeight = 0;
    /**
     * Index in the padded list, so the first real item is at offset.
     */
    private int selectedIndex = 1;
    private int lastScrollY = -1;
    private OnWheelViewListener onWheelViewListener;

    /**
     * Checked every 50 ms after the finger lifts: once the scroll position stops changing, the
     * list snaps to the nearest row and reports it.
     */
    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int newY = getScrollY();
            if (lastScrollY != newY) {
                lastScrollY = newY;
                postDelayed(this, 50);
                return;
            }
            if (itemHeight == 0) return;
            int remainder = newY % itemHeight;
            int divided = newY / itemHeight;
            if (remainder == 0) {
                selectedIndex = divided + offset;
            } else if (remainder > itemHeight / 2) {
                selectedIndex = divided + offset + 1;
                smoothScrollTo(0, newY - remainder + itemHeight);
            } else {
                selectedIndex = divided + offset;
                smoothScrollTo(0, newY - remainder);
            }
            onSelectedCallBack();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        linePaint.setColor(COLOR_SELECTED);
        linePaint.setStrokeWidth(dp(1));
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Rebuilds the rows; the view's height becomes (2 * offset + 1) rows.
     */
    public void setItems(List<String> list) {
        items.clear();
        for (int i = 0; i < offset; i++) items.add("");
        if (list != null) items.addAll(list);
        for (int i = 0; i < offset; i++) items.add("");

        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        if (!items.isEmpty()) {
            View first = views.getChildAt(0);
            first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = first.getMeasuredHeight();
        }
        if (itemHeight <= 0) itemHeight = dp(40);
        for (int i = 0; i < views.getChildCount(); i++) {
            views.getChildAt(i).setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        // The wheel comes from a layout, so its parent has already given it layout params.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = itemHeight * (offset * 2 + 1);
            setLayoutParams(lp);
        }
        selectedIndex = offset;
        refreshItemView(0);
    }

    /**
     * Selects the item at position (0 for the first real item) once the view is laid out, then
     * reports it to the listener.
     */
    public void setSeletion(int position) {
        final int p = Math.max(0, Math.min(position, items.size() - offset * 2 - 1));
        selectedIndex = p + offset;
        post(() -> {
            scrollTo(0, p * itemHeight);
            refreshItemView(p * itemHeight);
            onSelectedCallBack();
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = dp(15);
        tv.setPadding(padding, padding, padding, padding);
        tv.setTextColor(COLOR_NORMAL);
        return tv;
    }

    private void onSelectedCallBack() {
        if (onWheelViewListener != null && selectedIndex >= 0 && selectedIndex < items.size()) {
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    /**
     * Colours the row nearest the middle as selected and the others as normal.
     */
    private void refreshItemView(int y) {
        if (itemHeight == 0) return;
        int position = y / itemHeight + offset;
        int remainder = y % itemHeight;
        if (remainder > itemHeight / 2) position++;
        for (int i = 0; i < views.getChildCount(); i++) {
            View child = views.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            lastScrollY = getScrollY();
            removeCallbacks(scrollerTask);
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // A third of the velocity keeps a flick from running far past the few visible rows.
        super.fling(velocityY / 3);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (itemHeight == 0) return;
        // The two lines frame the middle row and move with the scroll so they stay on screen.
        float top = getScrollY() + itemHeight * offset;
        float bottom = top + itemHeight;
        float inset = getWidth() / 6f;
        canvas.drawLine(inset, top, getWidth() - inset, top, linePaint);
        canvas.drawLine(inset, bottom, getWidth() - inset, bottom, linePaint);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Vertical A-to-Z index (with "#" last) drawn at the side of a list. Touching or dragging over it
 * picks the letter under the finger, highlights it and reports it with its index to the
 * OnIndexTouchedChangedListener, once per change. autoSetIndex lets the list highlight the letter
 * of the section it shows without a report back.
 */
package shop.hmall.hmall.views.alphabet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class SideIndexBar extends View {

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String letter, int index);
    }

    /**
     * The 27 entries give both the row order on screen and the index reported; "#" is last so it
     * can serve as the fallback in autoSetIndex.
     */
    private static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor = Color.parseColor("#666666");
    private final int selectedColor = Color.parseColor("#E53935");
    /**
     * Index of the highlighted letter, or -1 for none.
     */
    private int currentIndex = -1;
    private OnIndexTouchedChangedListener onIndexChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.onIndexChangedListener = listener;
    }

    /**
     * Highlights the letter that key starts with; a key starting with anything but a letter
     * highlights "#".
     */
    public void autoSetIndex(String key) {
        if (TextUtils.isEmpty(key)) return;
        String first = key.substring(0, 1).toUpperCase();
        // Start at "#" so a first character matching no entry, such as "9" in "9 Street", keeps
        // index 26.
        int index = INDEX_ITEMS.length - 1;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            if (INDEX_ITEMS[i].equals(first)) {
                index = i;
                break;
            }
        }
        // Redraws only when the highlight actually moves.
        if (index != currentIndex) {
            currentIndex = index;
            invalidate();
        }
    }

    /**
     * The space inside the vertical padding is split into 27 equal rows; for example 540 px tall
     * with no padding gives 20 px per row. Before layout the height is 0, so this returns 0.
     */
    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX_ITEMS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float cx = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            // The paint is shared by all letters, so colour and bold are set on every pass;
            // otherwise the selected style would carry over to the letters after it.
            paint.setColor(i == currentIndex ? selectedColor : textColor);
            paint.setFakeBoldText(i == currentIndex);
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            // Ascent is negative and descent positive, so subtracting their mean puts the middle
            // of the glyphs on centerY.
            float baseline = centerY - (fm.ascent + fm.descent) / 2;
            canvas.drawText(INDEX_ITEMS[i], cx, baseline, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = itemHeight();
                // Without a usable row height the touch is still consumed, but no letter is
                // picked.
                if (itemHeight <= 0) return true;
                // With 10 px top padding and 20 px rows, y = 75 gives 65 / 20 = 3, which is "D"; y
                // = 5 gives -0.25, which the cast truncates to 0.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                // Dragging past either end is clamped, so it holds "A" or "#" instead of leaving
                // the range.
                index = Math.max(0, Math.min(INDEX_ITEMS.length - 1, index));
                if (index != currentIndex) {
                    currentIndex = index;
                    invalidate();
                    if (onIndexChangedListener != null) {
                        onIndexChangedListener.onIndexChanged(INDEX_ITEMS[index], index);
                    }
                }
                // Consuming the down event keeps the following moves coming here; lifting the
                // finger leaves the last letter highlighted.
                return true;
            default:
                return true;
        }
    }
}

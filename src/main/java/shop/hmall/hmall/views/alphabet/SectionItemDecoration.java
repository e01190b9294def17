/*
 * Section headers for an alphabetical list: the first row of each key gets a strip above it with
 * the key in it, and the strip of the section at the top of the list stays pinned there, pushed
 * up by the next section's strip as it arrives. The items are read from the list given to the
 * constructor, by adapter position.
 */
package shop.hmall.hmall.views.alphabet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.alphabetical.AlphabeticalItem;

import java.util.List;

public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    private final List<AlphabeticalItem> mData;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int sectionHeight;
    private final int textOffsetX;

    public SectionItemDecoration(Context context, List<AlphabeticalItem> data) {
        mData = data;
        bgPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        textPaint.setFakeBoldText(true);
        sectionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28,
                context.getResources().getDisplayMetrics());
        textOffsetX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
    }

    private String keyAt(int position) {
        if (mData == null || position < 0 || position >= mData.size() || mData.get(position) == null)
            return null;
        return mData.get(position).getKey();
    }

    /**
     * True for the first row and for each row whose key differs from the row before it.
     */
    private boolean isSectionStart(int position) {
        String key = keyAt(position);
        if (key == null) return false;
        return position == 0 || !TextUtils.equals(key, keyAt(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, isSectionStart(position) ? sectionHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isSectionStart(position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int bottom = child.getTop() - params.topMargin;
                drawSection(c, left, bottom - sectionHeight, right, bottom, keyAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String key = keyAt(position);
        if (key == null) return;
        int top = parent.getPaddingTop();
        // When the next row starts a new section and its strip reaches the pinned one, the pinned
        // strip moves up with it.
        if (isSectionStart(position + 1) && first.getBottom() < top + sectionHeight) {
            top = first.getBottom() - sectionHeight;
        }
        drawSection(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + sectionHeight, key);
    }

    private void drawSection(Canvas c, int left, int top, int right, int bottom, String key) {
        c.drawRect(left, top, right, bottom, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2;
        c.drawText(key, left + textOffsetX, baseline, textPaint);
    }
}

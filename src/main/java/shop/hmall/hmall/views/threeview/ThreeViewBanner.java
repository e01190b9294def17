/*
 * Card banner that shows the current page in the middle with the edges of its neighbours on both
 * sides. It wraps a ViewPager2 (public as viewPager2, for tab mediators): setPageMargin opens the
 * side strips and the gap between cards, setOrientation picks the paging axis and
 * setPagerScrollDuration sets how long a page change made in code (for example by a tab tap) takes.
 * Page events are passed on to the OnPageChangeListener.
 */
package shop.hmall.hmall.views.threeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public class ThreeViewBanner extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);
    }

    public final ViewPager2 viewPager2;
    private final RecyclerView innerRecyclerView;
    private long scrollDuration = 0;
    private int lastScrollState = ViewPager2.SCROLL_STATE_IDLE;
    private OnPageChangeListener onPageChangeListener;

    public ThreeViewBanner(Context context) {
        this(context, null);
    }

    public ThreeViewBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeViewBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        viewPager2.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Neighbours must be laid out to be seen at the sides.
        viewPager2.setOffscreenPageLimit(1);
        addView(viewPager2);
        innerRecyclerView = (RecyclerView) viewPager2.getChildAt(0);
        innerRecyclerView.setClipToPadding(false);

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null)
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageChangeListener != null)
                    onPageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Settling straight from idle means a page change made in code; the pager has
                // started its own smooth scroll by the time the posted runnable runs, and that
                // scroll is replaced with one of the set duration.
                if (state == ViewPager2.SCROLL_STATE_SETTLING && lastScrollState == ViewPager2.SCROLL_STATE_IDLE
                        && scrollDuration > 0) {
                    final int target = viewPager2.getCurrentItem();
                    post(() -> applyScrollDuration(target));
                }
                lastScrollState = state;
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter, int currentItem) {
        viewPager2.setAdapter(adapter);
        viewPager2.setCurrentItem(currentItem, false);
    }

    /**
     * leftWidth and rightWidth are the visible parts of the previous and next cards, pageMargin
     * the gap between cards, all in pixels.
     */
    public ThreeViewBanner setPageMargin(int leftWidth, int rightWidth, int pageMargin) {
        if (viewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            innerRecyclerView.setPadding(leftWidth + pageMargin, 0, rightWidth + pageMargin, 0);
        } else {
            innerRecyclerView.setPadding(0, leftWidth + pageMargin, 0, rightWidth + pageMargin);
        }
        viewPager2.setPageTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    public ThreeViewBanner setOrientation(int orientation) {
        if (orientation != viewPager2.getOrientation()) {
            // The side strips follow the paging axis.
            innerRecyclerView.setPadding(innerRecyclerView.getPaddingTop(), innerRecyclerView.getPaddingLeft(),
                    innerRecyclerView.getPaddingBottom(), innerRecyclerView.getPaddingRight());
            viewPager2.setOrientation(orientation);
        }
        return this;
    }

    public ThreeViewBanner setPagerScrollDuration(long duration) {
        this.scrollDuration = duration;
        return this;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    private void applyScrollDuration(int target) {
        RecyclerView.LayoutManager layoutManager = innerRecyclerView.getLayoutManager();
        if (layoutManager == null || !layoutManager.isSmoothScrolling()) return;
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int calculateTimeForDeceleration(int dx) {
                return (int) scrollDuration;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                return (int) scrollDuration;
            }
        };
        scroller.setTargetPosition(target);
        layoutManager.startSmoothScroll(scroller);
    }
}

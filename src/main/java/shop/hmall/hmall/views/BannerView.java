/*
 * Shows a horizontally swiping banner of caller-supplied views inside a ViewPager, with a small
 * "current/total" counter badge pinned to the top-end corner. The view list is expected to carry
 * one wrap copy at each end: index 0 mirrors the last real page and the final index mirrors the
 * first, so real pages are 1 to count-2. initData stores the settings and builds the pager first,
 * then the badge; the page-change listener relies on both existing. When there is more than one
 * view, a Handler re-posts an advance-by-one runnable after each page selection, giving an endless
 * auto-slide.
 */
package shop.hmall.hmall.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;
import java.util.Locale;

import shop.hmall.hmall.R;
import shop.hmall.hmall.adapter.mpage.BannerAdapter;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.utility.GlobalVar;

public class BannerView extends RelativeLayout {

    private final Context context;

    private List<View> viewList;

    /**
     * Number of views including both wrap copies, so the counter's total is always count-2; for
     * example, 5 views give "x/3".
     */
    private int count = 0;

    private float fRadius;

    /**
     * Auto-advance delay in milliseconds for Handler.postDelayed; each BannerView keeps the value
     * passed to its own initData call.
     */
    private int sliderInterval;

    private int bgColor;

    private ViewPager viewPager;

    private TextView tvIndicator;

    private int hMargins = 0;

    private double imgRatio = 0.0D;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private final Handler sliderHandler = new Handler();

    private Runnable sliderRunnable;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (sliderRunnable != null) {
            sliderHandler.removeCallbacks(sliderRunnable);
            sliderHandler.postDelayed(sliderRunnable, sliderInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (sliderRunnable != null) {
            sliderHandler.removeCallbacks(sliderRunnable);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Must be called once before the banner is used; fields are assigned before initViewPager
     * reads them, and count is set before initViewIndicator formats the badge text.
     */
    public void initData(List<View> viewList, int bgColor, float fRadius, int sliderInterval, boolean hideIndicator, int hMargins, double imgRatio) {
        this.viewList = viewList;
        this.bgColor = bgColor;
        this.fRadius = fRadius;
        this.sliderInterval = sliderInterval;
        this.hMargins = hMargins;
        this.imgRatio = imgRatio;
        count = viewList.size();
        initViewPager();
        initViewIndicator(hideIndicator);
    }

    private void initViewPager() {
        // Height keeps the image aspect ratio: with a view width of 1080, hMargins of 80 and
        // imgRatio of 2.0, width is 1000 and height is 500, so imgRatio must be a positive value
        // supplied here.
        int width = GlobalVar._iViewWidth - hMargins;
        int height = (int) (width / imgRatio);
        viewPager = new ViewPager(context);
        viewPager.setBackgroundColor(bgColor);
        viewPager.setAdapter(new BannerAdapter(viewList));
        addView(viewPager, new RelativeLayout.LayoutParams(width, height));

        // A single view gets no listener and no runnable, so it neither wraps nor auto-slides.
        if (count > 1) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Removing before posting keeps exactly one pending advance, so a manual swipe
                    // restarts the full interval instead of stacking timers.
                    sliderHandler.removeCallbacks(sliderRunnable);
                    sliderHandler.postDelayed(sliderRunnable, sliderInterval);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // The wrap jump happens when scrolling settles and also when a drag begins, so
                    // a user never starts dragging from a copy page.
                    if (state == ViewPager.SCROLL_STATE_IDLE || state == ViewPager.SCROLL_STATE_DRAGGING) {
                        int pos = viewPager.getCurrentItem();
                        // With 5 views, landing on index 4 (copy of the first) jumps silently to
                        // index 1 and shows "1/3"; landing on index 0 jumps to index 3 and shows
                        // "3/3"; any other index is its own page number.
                        if (pos == viewList.size() - 1) {
                            viewPager.setCurrentItem(1, false);
                            tvIndicator.setText(String.format(Locale.ENGLISH, "%d/%d",1,count - 2));
                        } else if (pos == 0) {
                            viewPager.setCurrentItem(viewList.size() - 2, false);
                            tvIndicator.setText(String.format(Locale.ENGLISH, "%d/%d",viewList.size() - 2, count - 2));
                        } else {
                            tvIndicator.setText(String.format(Locale.ENGLISH, "%d/%d", pos, count - 2));
                        }
                    }
                }
            });
            // Advances one page with animation; reaching the trailing copy is then handled by the
            // idle-state jump above.
            sliderRunnable = () -> viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
        // Starts on index 1, the first real page, so the leading copy sits off-screen to the left.
        viewPager.setCurrentItem(1, false);
    }

    private void initViewIndicator(boolean hideIndicator) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        int radius = AppView.convertDpToPixels(2, context);
        AppView.setCustomBackground(layout, R.color.text, radius, fRadius, 0, radius);
        layout.setAlpha(0.4F);
        tvIndicator = new TextView(context);
        tvIndicator.setHint("00/00");
        // The hint reserves width for two-digit counts, and the initial text matches the pager's
        // starting index 1.
        tvIndicator.setText(String.format(Locale.ENGLISH, "%d/%d", 1, count - 2));
        tvIndicator.setTextColor(getResources().getColor(R.color.white, null));
        tvIndicator.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        MarginLayoutParams margins = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        margins.leftMargin = margins.rightMargin = AppView.convertDpToPixels(8, context);
        layout.addView(tvIndicator, margins);

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(ALIGN_PARENT_TOP);
        layoutParams.addRule(ALIGN_PARENT_END);
        addView(layout, layoutParams);

        // A true flag hides the badge, and false shows it.
        if (hideIndicator) {
            layout.setVisibility(GONE);
        } else {
            layout.setVisibility(VISIBLE);
        }
    }
}

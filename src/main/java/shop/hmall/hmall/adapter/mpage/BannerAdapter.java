/*
 * Shows a fixed list of ready-made views as pager pages, one view per page. When the pager asks
 * for a page, the view at that position is added to the container. When the page is destroyed,
 * that same view is removed. Because each page's key object is the view itself, matching a page to
 * its key is an identity check.
 */
package shop.hmall.hmall.adapter.mpage;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private final List<View> viewList;

    public BannerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        // A null list is treated as having no pages, so the pager shows nothing instead of
        // failing.
        if (this.viewList != null)
            return this.viewList.size();
        else
            return 0;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = viewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(viewList.get(position));
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}

/*
 * Vertically auto-scrolling list of text lines, such as winners' messages. setData fills a
 * RecyclerView (layout_smooth_scroll, one item_smooth_scroll row per line); with more than one
 * line the list repeats endlessly and, every setTimeInterval milliseconds (3000 unless set), it
 * glides up by one row. The scrolling runs while the view is attached to a window and stops when
 * it is detached. Touches are not passed to the list, so a finger cannot stop it half-way.
 */
package shop.hmall.hmall.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shop.hmall.hmall.databinding.ItemSmoothScrollBinding;
import shop.hmall.hmall.databinding.LayoutSmoothScrollBinding;

public class SmoothScrollLayout extends FrameLayout {

    private final RecyclerView rvNews;
    private final LineAdapter adapter = new LineAdapter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int timeInterval = 3000;
    private boolean running = false;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            View first = rvNews.getChildAt(0);
            if (first != null && first.getHeight() > 0) {
                // The glide takes at most half the interval, so it ends before the next one
                // starts: a 500 ms interval glides for 250 ms.
                rvNews.smoothScrollBy(0, first.getHeight(), new DecelerateInterpolator(),
                        Math.min(timeInterval / 2, 500));
            }
            handler.postDelayed(this, timeInterval);
        }
    };

    public SmoothScrollLayout(Context context) {
        this(context, null);
    }

    public SmoothScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutSmoothScrollBinding binding = LayoutSmoothScrollBinding.inflate(LayoutInflater.from(context), this, true);
        rvNews = binding.rvNews;
        rvNews.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvNews.setAdapter(adapter);
    }

    /**
     * Milliseconds between two steps; values under 100 are raised to 100 so the list never
     * spins.
     */
    public void setTimeInterval(int timeInterval) {
        this.timeInterval = Math.max(100, timeInterval);
    }

    public void setData(List<String> data) {
        adapter.setLines(data);
        rvNews.scrollToPosition(0);
        stop();
        if (isAttachedToWindow()) start();
    }

    private void start() {
        if (!running && adapter.lines.size() > 1) {
            running = true;
            handler.postDelayed(scrollTask, timeInterval);
        }
    }

    private void stop() {
        running = false;
        handler.removeCallbacks(scrollTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    private static class LineAdapter extends RecyclerView.Adapter<LineAdapter.LineHolder> {
        private final List<String> lines = new ArrayList<>();

        void setLines(List<String> data) {
            lines.clear();
            if (data != null) lines.addAll(data);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public LineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LineHolder(ItemSmoothScrollBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LineHolder holder, int position) {
            holder.binding.content.setText(lines.get(position % lines.size()));
        }

        /**
         * A single line is shown once; more lines repeat without end, position p showing line
         * p mod size.
         */
        @Override
        public int getItemCount() {
            return lines.size() > 1 ? Integer.MAX_VALUE : lines.size();
        }

        static class LineHolder extends RecyclerView.ViewHolder {
            final ItemSmoothScrollBinding binding;

            LineHolder(ItemSmoothScrollBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

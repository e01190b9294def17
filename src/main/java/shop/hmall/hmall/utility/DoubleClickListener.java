/*
 * A click listener that tells a single click from a double click. A second click within
 * DOUBLE_CLICK_TIME_DELTA ms of the first calls onDoubleClick; a click with no second one in that
 * time calls onSingleClick once the time has passed. Both run on the main thread.
 */
package shop.hmall.hmall.utility;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DoubleClickListener implements View.OnClickListener {
    private static final long DOUBLE_CLICK_TIME_DELTA = 300; // ms

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mSingleClick = this::onSingleClick;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
            mHandler.removeCallbacks(mSingleClick);
            // A third quick click starts a new pair instead of counting as another double.
            lastClickTime = 0;
            onDoubleClick();
        } else {
            lastClickTime = clickTime;
            mHandler.postDelayed(mSingleClick, DOUBLE_CLICK_TIME_DELTA);
        }
    }

    public abstract void onSingleClick();

    public abstract void onDoubleClick();
}

/*
 * The "fly to cart" animation of the deal page. createAnimLayout lays a transparent full-window
 * FrameLayout over the activity's content; addViewToAnimLayout places a view on it at a point in
 * window coordinates; startAnimationForJd moves that view along a quadratic Bezier curve from the
 * start point through the control point's pull to the end point, shrinking it on the way, then
 * removes the view (and the overlay once it is empty) and calls the listener.
 */
package shop.hmall.hmall.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

public class AddToCartHelper {

    private static final long DURATION_MS = 800;

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    private AddToCartHelper() {
    }

    /**
     * Adds and returns a transparent overlay that covers the whole window, so window coordinates
     * from getLocationInWindow are its own coordinates.
     */
    public static ViewGroup createAnimLayout(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout animLayout = new FrameLayout(activity);
        animLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        animLayout.setBackgroundColor(Color.TRANSPARENT);
        animLayout.setClickable(false);
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * Places view on the overlay at location (x, y in window pixels), adding it if it has no
     * parent yet. With centerOnLocation the view's centre sits on the point, otherwise its top-left
     * corner. Returns null when there is no overlay or no point.
     */
    public static View addViewToAnimLayout(Activity activity, ViewGroup animLayout, View view, int[] location, boolean centerOnLocation) {
        if (activity == null || animLayout == null || view == null || location == null || location.length < 2) {
            return null;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = location[0] - (centerOnLocation ? view.getMeasuredWidth() / 2 : 0);
        lp.topMargin = location[1] - (centerOnLocation ? view.getMeasuredHeight() / 2 : 0);
        view.setLayoutParams(lp);
        if (view.getParent() == null) {
            animLayout.addView(view);
        }
        return view;
    }

    /**
     * Moves view from (startX, startY) to (endX, endY) along the curve pulled toward
     * (controlX, controlY); offsetX and offsetY shift the whole path. The view was placed at the
     * start point, so it is moved by translation relative to that point.
     */
    public static void startAnimationForJd(final View view, int offsetX, int offsetY,
                                           final int startX, final int startY,
                                           final int controlX, final int controlY,
                                           final int endX, final int endY,
                                           final OnAnimationEndListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            // B(t) = (1-t)^2 P0 + 2t(1-t) P1 + t^2 P2
            float x = u * u * startX + 2 * t * u * controlX + t * t * endX;
            float y = u * u * startY + 2 * t * u * controlY + t * t * endY;
            view.setTranslationX(x - startX + offsetX);
            view.setTranslationY(y - startY + offsetY);
            float scale = 1f - 0.5f * t;
            view.setScaleX(scale);
            view.setScaleY(scale);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                    if (parent.getChildCount() == 0 && parent.getParent() instanceof ViewGroup) {
                        ((ViewGroup) parent.getParent()).removeView(parent);
                    }
                }
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        animator.start();
    }
}

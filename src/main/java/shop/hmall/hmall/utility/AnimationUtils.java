/*
 * Slides a view horizontally by its own width over 300 ms, either in from the right or out to the
 * right.
 */
package shop.hmall.hmall.utility;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationUtils {
    public static void slideIn(final View view) {
        view.setVisibility(View.VISIBLE);
        // Shown first so it is visible while it moves from one width to the right back to 0. A
        // view that has not been measured yet has width 0 and simply appears.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", view.getWidth(), 0);
        animator.setDuration(300);
        animator.start();
    }

    public static void slideOut(final View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, view.getWidth());
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hidden only once the slide ends, so the view stays visible while it moves out.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }
}

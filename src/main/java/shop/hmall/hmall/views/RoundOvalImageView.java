/*
 * Image view with one rounded-corner radius for all four corners, set in pixels through
 * setRoundRadius; banner pages create it in code. The clipping is the one of
 * SelectableRoundedImageView, so an unset radius keeps that class's 8dp default.
 */
package shop.hmall.hmall.views;

import android.content.Context;
import android.util.AttributeSet;

public class RoundOvalImageView extends SelectableRoundedImageView {

    public RoundOvalImageView(Context context) {
        super(context);
    }

    public RoundOvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundOvalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A radius of 0 draws square corners; a radius of half the shorter side draws a capsule.
     */
    public void setRoundRadius(int radius) {
        setCornerRadii(radius, radius, radius, radius);
    }
}

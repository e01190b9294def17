/*
 * Shrinks the image slightly while it is pressed and restores full size on release, as touch
 * feedback; setScaleSize changes the shrink factor for later presses.
 */
package shop.hmall.hmall.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PressedImageView extends AppCompatImageView {

    private float scaleSize = 0.97F;


    public PressedImageView(Context context) {
        super(context);
    }

    public PressedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Reads the state after super has stored it. Scaling uses the view's pivot, the center by
        // default, so 0.97 shrinks every side evenly.
        if (isPressed()){
            setScaleX(scaleSize);
            setScaleY(scaleSize);
        }else {
            setScaleX(1.0F);
            setScaleY(1.0F);
        }
    }

    public void setScaleSize(float scaleSize) {
        this.scaleSize = scaleSize;
    }

}

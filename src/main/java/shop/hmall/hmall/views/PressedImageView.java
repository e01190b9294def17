/*
 * Image view that shrinks slightly while pressed and returns to full size on release, as tap
 * feedback.
 */
package shop.hmall.hmall.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PressedImageView extends AppCompatImageView {

    /**
     * Scale applied on both axes while pressed; 0.97 means 97 percent size.
     */
    private float scaleSize = 0.97f;

    public PressedImageView(Context context) {
        super(context);
    }

    public PressedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Reads isPressed after super so the scale follows the state the framework actually
        // applied.
        if (isPressed()) {
            setScaleX(scaleSize);
            setScaleY(scaleSize);
        } else {
            setScaleX(1.0f);
            setScaleY(1.0f);
        }
    }

    public void setScaleSize(float scaleSize) {
        this.scaleSize = scaleSize;
    }
}

/*
 * Draws the normal image, then strokes a rounded-rectangle outline in one color over the view's
 * full bounds. setPara sets the corner radius and the color, and both are read again on every
 * draw. The stroke width is derived from the radius.
 */
package shop.hmall.hmall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/*
* 全圆角边框
 */
public class BorderImageView extends AppCompatImageView {
    float radius = 20f;
    int mColor = Color.WHITE;

    public BorderImageView(Context context) {
        super(context);
    }

    public BorderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BorderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPara(float radius, int color) {
        this.radius = radius;
        this.mColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a radius of 20 gives a stroke of 16. The stroke is centered on the view edge,
        // so only about half of it, 8, shows inside the view.
        float strokeWidth = (float) (radius * 0.8);
        Paint p = new Paint();
        p.setColor(mColor);
        p.setStrokeWidth(strokeWidth);
        p.setStyle(Paint.Style.STROKE);

        float width = this.getWidth();
        float height = this.getHeight();

        canvas.drawRoundRect(0, 0, width, height, radius, radius, p);
    }
}

/*
 * Image view whose four corners are cut to rounded arcs by clipping the canvas before the image
 * is drawn. Each corner has its own radius; all four start at 8dp, so a layout that declares the
 * view gets rounded corners without further setup. Subclasses change the radii through
 * setCornerRadii.
 */
package shop.hmall.hmall.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SelectableRoundedImageView extends AppCompatImageView {

    /**
     * Radii in pixels, clockwise from the top-left corner: top-left, top-right, bottom-right,
     * bottom-left.
     */
    private final float[] cornerRadii = new float[4];

    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();

    public SelectableRoundedImageView(Context context) {
        super(context);
        init();
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float radius = 8 * getResources().getDisplayMetrics().density;
        setCornerRadii(radius, radius, radius, radius);
    }

    protected void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerRadii[0] = topLeft;
        cornerRadii[1] = topRight;
        cornerRadii[2] = bottomRight;
        cornerRadii[3] = bottomLeft;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw so padding or size changes are always followed; the
        // array passes an x and y radius per corner, so each corner is a circular arc.
        clipRect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(clipRect, new float[]{
                cornerRadii[0], cornerRadii[0], cornerRadii[1], cornerRadii[1],
                cornerRadii[2], cornerRadii[2], cornerRadii[3], cornerRadii[3]}, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}

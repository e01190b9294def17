/*
 * Round shutter button for the camera screen: a white disc inside a translucent ring. A short tap
 * reports onClick; holding past the long-press timeout reports onLongClick, and the owner then
 * calls start(), which grows the ring and fills it with a red arc over the maximum recording time
 * (15 s). Lifting the finger after a long press reports onLongClickUp and resets the button; an
 * arc that fills before that reports onFinish.
 */
package shop.hmall.hmall.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

public class TakePhotoButton extends View {

    public interface OnProgressTouchListener {
        void onClick(TakePhotoButton takePhotoButton);

        void onLongClick(TakePhotoButton takePhotoButton);

        void onLongClickUp(TakePhotoButton takePhotoButton);

        void onFinish();
    }

    private static final long MAX_DURATION_MS = 15000;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private OnProgressTouchListener listener;
    private ValueAnimator progressAnimator;
    /**
     * Sweep of the progress arc in degrees, 0 to 360.
     */
    private float sweepAngle = 0;
    private boolean recording = false;
    private boolean isLongClick = false;
    /**
     * Set when a full arc has reported onFinish, so the finger-up that follows reports nothing.
     */
    private boolean finishReported = false;

    private final Runnable longPressRunnable = () -> {
        isLongClick = true;
        if (listener != null) listener.onLongClick(this);
    };

    public TakePhotoButton(Context context) {
        this(context, null);
    }

    public TakePhotoButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TakePhotoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setColor(Color.parseColor("#99DDDDDD"));
        discPaint.setColor(Color.WHITE);
        progressPaint.setColor(Color.parseColor("#E53935"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        setClickable(true);
    }

    public void setOnProgressTouchListener(OnProgressTouchListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the recording look and its progress; when the time runs out, onFinish is reported
     * and the button resets.
     */
    public void start() {
        cancelProgress();
        recording = true;
        progressAnimator = ValueAnimator.ofFloat(0, 360);
        progressAnimator.setDuration(MAX_DURATION_MS);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(animation -> {
            sweepAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    reset();
                    finishReported = true;
                    if (listener != null) listener.onFinish();
                }
            }
        });
        progressAnimator.start();
        invalidate();
    }

    private void cancelProgress() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    private void reset() {
        cancelProgress();
        recording = false;
        sweepAngle = 0;
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isLongClick = false;
                finishReported = false;
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                setPressed(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressRunnable);
                setPressed(false);
                if (isLongClick) {
                    isLongClick = false;
                    reset();
                    // A press that outlasted the 15 s has already been reported by onFinish.
                    if (listener != null && !finishReported)
                        listener.onLongClickUp(this);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                    if (listener != null) listener.onClick(this);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(longPressRunnable);
        cancelProgress();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(cx, cy);
        // While recording the ring fills the view and the disc shrinks; at rest the ring is 80%
        // of the view and the disc 60%.
        float ringRadius = recording ? outer : outer * 0.8f;
        float discRadius = recording ? outer * 0.5f : outer * 0.6f;
        canvas.drawCircle(cx, cy, ringRadius, ringPaint);
        canvas.drawCircle(cx, cy, discRadius, discPaint);
        if (recording && sweepAngle > 0) {
            float stroke = outer * 0.1f;
            progressPaint.setStrokeWidth(stroke);
            arcRect.set(cx - outer + stroke / 2, cy - outer + stroke / 2, cx + outer - stroke / 2, cy + outer - stroke / 2);
            canvas.drawArc(arcRect, -90, sweepAngle, false, progressPaint);
        }
    }
}

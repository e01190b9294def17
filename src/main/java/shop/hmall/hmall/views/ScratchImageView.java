/*
 * A scratch-card view that draws a front bitmap over a back bitmap, and finger strokes painted
 * with a destination-out paint punch transparent holes into the front bitmap so the back shows
 * through. Callers must call setInitVal with both images, the stroke width, the target percentage
 * and the size. That sets isStart and starts a background counting thread, and onLayout then
 * builds the scaled working bitmaps and sets mIsInit. Every half second the thread counts fully
 * transparent front pixels. Once their share reaches the target, it posts the finish callback to
 * the UI thread and sets scratchFinished, which ends the loop. After finishing, a tap on a cleared
 * pixel fires the finished-click listener.
 */
package shop.hmall.hmall.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.net.MalformedURLException;

@SuppressLint({"AppCompatCustomView", "ClickableViewAccessibility"})
public class ScratchImageView extends AppCompatImageView {

    private boolean isStart = false;
    private boolean scratchFinished;
    private boolean mIsInit;
    private boolean firstTouch = false;
    private int mScratchRadius;

    float mMoveX;
    float mMoveY;

    private Bitmap frontImage;
    private Bitmap backImage;
    private Bitmap frontBitmap;
    private Bitmap backBitmap;
    private Canvas mCanvas;
    private Paint mPaint;
    private Path mPath;
    private Paint mPathPaint;

    private Thread mThread;
    private volatile boolean isRunning = false;
    float mScratchSize;
    private int mScratchPercentage;
    int mWidth;
    int mHeight;

    private OnScratchStartListener onScratchStartListener;
    private OnScratchFinishedListener onScratchFinishedListener;
    private OnScratchFinishedClickListener onScratchFinishedClickListener;

    // Each pass sleeps 500 ms, then scans every pixel of the mWidth by mHeight area, but only once
    // layout has produced frontBitmap. mScratchSize is reset after every pass, so each check
    // measures the current state rather than a running total. For example, a 200x100 view with
    // 12,000 transparent pixels gives 0.6.
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            while (!scratchFinished && isRunning) {
                if (mThread.isInterrupted()) {
                    return;
                }
                SystemClock.sleep(500);
                if (mIsInit) {
                    for (int i = 0; i < mWidth; i++) {
                        for (int j = 0; j < mHeight; j++) {
                            if (frontBitmap.getPixel(i, j) == Color.TRANSPARENT) {
                                mScratchSize++;
                            }
                        }
                    }
                    checkScratchSize();
                }
                mScratchSize = 0;
            }
        }

    };

    public ScratchImageView(Context context) {
        this(context, null);
    }

    public ScratchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // isStart is still false during construction, so this never runs here; setup happens
        // through setInitVal.
        if (isStart) {
            init();
        }
    }

    public ScratchImageView(Context context, AttributeSet attrs, int defStyle) throws MalformedURLException {
        super(context, attrs, defStyle);
    }

    // The width and height become the exact measured size and the size of both working bitmaps,
    // and the percentage is a whole number out of 100. It requests a layout, so onLayout builds
    // the working bitmaps from these images even when the view was laid out before. Calling it
    // again resets the finish state and the first-touch flag.
    public void setInitVal(Bitmap backImage, Bitmap frontImage, int scratchRadius, int percentage, int width, int height) {
        isStart = true;
        firstTouch = true;
        scratchFinished = false;
        mScratchSize = 0;
        mMoveX = 0;
        mMoveY = 0;

        this.backImage = backImage;
        this.frontImage = frontImage;
        this.mScratchRadius = scratchRadius;
        this.mScratchPercentage = percentage;
        this.mWidth = width;
        this.mHeight = height;

        init();
        requestLayout();
    }

    private void init() {
        if (mScratchPercentage <= 0 || mScratchPercentage > 100) {
            mScratchPercentage = 80;
        }
        mPaint = new Paint();
        mPath = new Path();
        mPathPaint = new Paint();
        mPathPaint.setColor(Color.LTGRAY);
        mPathPaint.setAntiAlias(true);
        mPathPaint.setDither(true);
        mPathPaint.setStrokeWidth(mScratchRadius);
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeJoin(Paint.Join.ROUND);
        // DST_OUT removes destination pixels wherever the stroke covers them, so only the stroke's
        // alpha matters, not its grey color.
        mPathPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // Keeps a single counting thread: a new one starts only if none exists or the previous one
        // has ended.
        if (mThread == null || !mThread.isAlive()) {
            isRunning = true;
            mThread = new Thread(mRunnable);
            mThread.start();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A size given through setInitVal overrides whatever size the parent offered.
        if (mWidth > 0 && mHeight > 0) {
            setMeasuredDimension(mWidth, mHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (isStart) {
            // The scaled copies are mutable ARGB_8888, so mCanvas can draw into them and getPixel
            // can report transparency. They are rebuilt from the untouched sources on every
            // layout, and the accumulated mPath is reapplied on the next draw.
            frontBitmap = Bitmap.createScaledBitmap(frontImage, mWidth, mHeight, false).copy(Bitmap.Config.ARGB_8888, true);
            backBitmap = Bitmap.createScaledBitmap(backImage, mWidth, mHeight, false).copy(Bitmap.Config.ARGB_8888, true);
            mCanvas = new Canvas(frontBitmap);
            // Lets the counting thread start scanning only once frontBitmap exists.
            mIsInit = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isStart) {
            // The back image goes first, then the front bitmap with its holes on top. mPath holds
            // every stroke since setInitVal and is replayed onto frontBitmap on each draw.
            canvas.drawBitmap(backBitmap, 0, 0, null);
            mCanvas.drawPath(mPath, mPathPaint);
            canvas.drawBitmap(frontBitmap, 0, 0, mPaint);
            mCanvas.drawBitmap(frontBitmap, 0, 0, null);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down starts a new subpath and fires the start listener only on the first touch after
        // setInitVal. Move extends the subpath with a quadTo whose control point equals its end
        // point, giving straight segments.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mMoveX = event.getX();
                mMoveY = event.getY();
                mPath.moveTo(mMoveX, mMoveY);
                invalidate();
                if (firstTouch) {
                    firstTouch = false;
                    if (onScratchStartListener != null) {
                        onScratchStartListener.click();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.quadTo(event.getX(), event.getY(), event.getX(), event.getY());
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                // An up at exactly the down point counts as a tap. A small curve looping back to
                // the same point leaves a round scratch dot there. After finishing, a tap on a
                // transparent pixel counts as a click on the revealed area.
                if (x == mMoveX && y == mMoveY) {
                    mPath.quadTo(x + 15, y + 15, x, y);
                    invalidate();
                    if (scratchFinished) {
                        if (frontBitmap.getPixel(Math.round(x), Math.round(y)) == Color.TRANSPARENT) {
                            if (onScratchFinishedClickListener != null) {
                                onScratchFinishedClickListener.click();
                            }
                        }
                    }
                }
                break;
            default:
                // Handled actions return true so the rest of the gesture keeps arriving; others
                // such as cancel get default handling.
                return super.onTouchEvent(event);
        }
        return true;
    }

    /**
     * 窗口焦点改变
     *
     * @param hasWindowFocus 状态
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isStart && !scratchFinished) {
            isRunning = true;
            if (mThread == null || !mThread.isAlive()) {
                mThread = new Thread(mRunnable);
                mThread.start();
            }
        }
    }

    /**
     * 从窗口移除
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isRunning = false;
    }

    /**
     * 计算刮开的像素
     */
    private void checkScratchSize() {
        // This is the cleared fraction of the whole area, compared with the percentage divided by
        // 100; a target of 60 needs 0.6. Because this runs on the counting thread, the callback is
        // posted to the UI thread.
        float scratchPercentage = mScratchSize / (float) (mHeight * mWidth);
        //刮开比例达到设定值时完成
        if (scratchPercentage >= ((float) mScratchPercentage / 100)) {
            post(new Runnable() {
                @Override
                public void run() {
                    // Clearing and the finish call happen only when a finish listener is set;
                    // without one, the front stays as scratched.
                    if (onScratchFinishedListener != null) {
                        clearScratch();
                        onScratchFinishedListener.finish();
                    }
                }
            });
            scratchFinished = true;
        }
    }

    /**
     * 清除刮刮乐
     */
    public void clearScratch() {
        // CLEAR makes every pixel of frontBitmap fully transparent, revealing the whole back image
        // on the next draw. It needs mCanvas, which exists only after layout.
        isRunning = false;
        Paint erasePaint = new Paint();
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mCanvas.drawRect(0, 0, mWidth, mHeight, erasePaint);
    }

    /**
     * 设置开始回调
     */

    public void setOnScratchStartListener(OnScratchStartListener listener) {
        this.onScratchStartListener = listener;
    }

    /**
     * 设置完成回调
     */
    public void setOnScratchFinishedListener(OnScratchFinishedListener listener) {
        this.onScratchFinishedListener = listener;
    }

    /**
     * 设置完成后手动点击回调
     */

    public void setOnScratchFinishedClickListener(OnScratchFinishedClickListener listener) {
        this.onScratchFinishedClickListener = listener;
    }

    /**
     * 完成监听
     */
    public interface OnScratchFinishedListener {
        /**
         * Called on the UI thread, right after the front layer has been cleared.
         */
        void finish();
    }

    /**
     * 完成后点击监听
     */
    public interface OnScratchFinishedClickListener {
        /**
         * Fired from onTouchEvent for a tap on a transparent pixel, only after finishing.
         */
        void click();
    }

    /**
     * 开始监听
     */
    public interface OnScratchStartListener {
        /**
         * Fired once per setInitVal, on the first touch down.
         */
        void click();
    }

}

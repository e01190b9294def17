/*
 * Shows a base picture under a cover picture, and finger strokes erase the cover to reveal the
 * base. setInitVal must be called first: it stores the bitmaps, size, stroke width and threshold,
 * builds the paints, starts a checker thread and requests layout. onLayout then builds the mutable
 * cover and its canvas. The checker thread counts transparent cover pixels every 500 ms and, once
 * the threshold is reached, posts the finish work to the UI thread. Touch handling, drawing and
 * the checker share mPath, frontBitmap, mScratchSize and the state flags.
 */
package shop.hmall.hmall.draw;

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

/**
 * 图片刮奖效果
 */
public class ScratchImageView extends AppCompatImageView {
    /**
     * mPathPaint erases strokes from the cover, and mPaint draws the cover onto the screen.
     */
    private Paint mPathPaint, mPaint;
    /**
     * Draws into frontBitmap and is created in onLayout, so it stays null until the first layout
     * after setInitVal.
     */
    private Canvas mCanvas;

    private Path mPath;
    /**
     * backBitmap is drawn unscaled at the origin, frontImage is the untouched source of the cover,
     * and frontBitmap is the mutable cover that strokes erase.
     */
    private Bitmap backBitmap, frontBitmap, frontImage;
    /**
     * mScratchSize is the transparent-pixel count from the current scan and is reset to 0 after
     * each scan.
     */
    float mMoveX, mMoveY, mScratchSize;
    private OnScratchStartListener onScratchStartListener;
    private OnScratchFinishedListener onScratchFinishedListener;
    private OnScratchFinishedClickListener onScratchFinishedClickListener;

    private boolean getFocus = false;       //是否响应焦点变化
    private boolean scratchFinished;        //刮完状态
    private boolean mIsInit;                //是否初始化成功
    private boolean firstTouch = false;             //是否第一次刮动

    private boolean isStart = false;       //刮奖标记

    /**
     * Passed straight to setStrokeWidth, so it is a full stroke width in pixels.
     */
    private int mScratchRadius;         //画笔宽度

    /**
     * Kept in 1..100; init replaces any other value with 80.
     */
    private int mScratchPercentage;         //所刮百分比

    public ScratchImageView(Context context) {
        this(context, null);
    }

    public ScratchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isStart) {
            init();
        }
    }

    public ScratchImageView(Context context, AttributeSet attrs, int defStyleAttr) throws MalformedURLException {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化数据，开启刮奖并设置相关参数
     */
    public void setInitVal(Bitmap backBitmap, Bitmap frontImage, int radius, int percentage, int mWidth, int mHeight) {
        this.isStart = true;                        // 开启刮奖
        this.getFocus = true;                       // 验证焦点
        this.firstTouch = true;                     // 是否第一次刮动
        this.scratchFinished = false;               // 是否刮完
        this.mScratchSize = 0;                      // 设置刮的大小,默认为0
        this.mMoveX = 0;                            // 按下时的X坐标
        this.mMoveY = 0;                            // 按下时的Y坐标
        // getFocus was just set true, so this starts the checker thread without waiting for a real
        // focus event.
        this.onWindowFocusChanged(true);

        this.backBitmap = backBitmap;                   // 底图
        this.frontImage = frontImage;               // 蒙层图
        this.mScratchRadius = radius;               // 画笔宽度
        this.mScratchPercentage = percentage;       // 刮奖比例
        this.mWidth = mWidth;                       // 宽度
        this.mHeight = mHeight;                     // 高度
        // init reads mScratchPercentage and mScratchRadius, so it must run after they are
        // assigned.
        init();
        requestLayout();                            // 重新布局，onLayout 生成蒙层
    }

    /**
     * 设置是否响应焦点变化
     */
    public void setGetFocus(Boolean getFocus) {
        this.getFocus = getFocus;
    }

    /**
     * 刮奖区域宽度
     */
    int mWidth;
    /**
     * 刮奖区域高度
     */
    int mHeight;

    /**
     * 初始化，刮奖比例无效时使用默认刮奖比例
     * 创建画笔，画线，设置画笔参数
     */
    private void init() {
        // For example, 0 or 150 becomes 80, while 100 is kept.
        if (mScratchPercentage <= 0 || mScratchPercentage > 100) {
            mScratchPercentage = 80; // 默认设置
        }
        mPaint = new Paint();
        mPath = new Path();
        // 设置画笔
        mPathPaint = new Paint();
        mPathPaint.setColor(Color.LTGRAY);
        mPathPaint.setAntiAlias(true);
        mPathPaint.setDither(true);
        //画笔宽度
        mPathPaint.setStrokeWidth(mScratchRadius);
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeJoin(Paint.Join.ROUND);
        //画笔效果
        mPathPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    //设置图层宽度高度
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is only overridden when both values are positive; otherwise the normal
        // ImageView measurement stands.
        if (mWidth > 0 && mHeight > 0) {
            setMeasuredDimension(mWidth, mHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (isStart) {
            //初始化蒙层
            frontBitmap = Bitmap.createScaledBitmap(frontImage, mWidth, mHeight, false).copy(Bitmap.Config.ARGB_8888, true);
            //在蒙层中画画
            mCanvas = new Canvas(frontBitmap);
            //初始化完毕
            mIsInit = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isStart) {
            //绘制底图
            canvas.drawBitmap(backBitmap, 0, 0, null);
            // The whole path, which keeps every stroke since setInitVal, is replayed into the
            // cover on each draw, so erased areas accumulate.
            mCanvas.drawPath(mPath, mPathPaint);
            //绘制蒙层正面
            canvas.drawBitmap(frontBitmap, 0, 0, mPaint);
            mCanvas.drawBitmap(frontBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isStart) {
            return super.onTouchEvent(event);   // 未开启刮奖
        }
        switch (event.getAction()) {
            // The down point is kept so ACTION_UP can tell a tap from a drag.
            case MotionEvent.ACTION_DOWN:
                //手指按下记录最初的轨迹
                mMoveX = event.getX();
                mMoveY = event.getY();
                mPath.moveTo(mMoveX, mMoveY);
                invalidate();
                // firstTouch is set true only by setInitVal, so the start listener fires once per
                // setInitVal call.
                if (firstTouch) {
                    firstTouch = false;
                    // 开始刮奖，执行监听器
                    if (onScratchStartListener != null) {
                        onScratchStartListener.click();
                    }
                }
                // Returning true on DOWN is what makes the view receive the later MOVE and UP
                // events.
                return true;
            case MotionEvent.ACTION_MOVE: {
                //手指滑动时绘制轨迹
                float x = event.getX();
                float y = event.getY();
                //设置二阶贝塞尔曲线
                mPath.quadTo(x, y, x, y);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                // 手指抬起
                float x = event.getX();
                float y = event.getY();
                // An exact match with the down point counts as a tap. The curve with its control
                // point 15 px away gives the tap a visible erased mark.
                if (x == mMoveX && y == mMoveY) {
                    //手指松开后直接点击屏幕绘制一个点
                    mPath.quadTo(x + 15, y + 15, x, y);
                    invalidate();
                    // 刮完后点击已刮开区域时回调
                    if (scratchFinished && frontBitmap.getPixel(Math.round(x),
                            Math.round(y)) == 0) {
                        if (onScratchFinishedClickListener != null) {
                            onScratchFinishedClickListener.click();
                        }
                    }
                }
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop runs until checkScratchSize sets scratchFinished, or until the thread is
            // interrupted.
            while (!scratchFinished) {
                // 线程中断
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                // SystemClock.sleep does not throw on interrupt but leaves the interrupt flag set,
                // which the next check reads.
                SystemClock.sleep(500);
                // 睡眠中的中断在醒来后才生效
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                if (mIsInit) {
                    // Scans every cover pixel, making mWidth * mHeight getPixel calls per pass.
                    for (int x = 0; x < mWidth; x += 1) {
                        for (int y = 0; y < mHeight; y += 1) {
                            int pixel = frontBitmap.getPixel(x, y);
                            //找到空白区域，修改ScratchSize
                            if (pixel == Color.TRANSPARENT) {
                                mScratchSize += 1;
                            }
                        }
                    }

                    checkScratchSize();
                }
                // Resets the count so the next pass starts from zero instead of adding to this
                // one.
                mScratchSize = 0;
            }
        }
    };

    /**
     * Holds the one checker thread this view keeps a reference to.
     */
    private Thread mThread;

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (getFocus) {
            if (hasWindowFocus) {
                // 仍在运行的线程先中断，只留一个线程
                if (mThread != null) {
                    mThread.interrupt();
                }
                // 已启动过的线程不能再次启动
                if (mThread == null || mThread.getState() != Thread.State.NEW) {
                    mThread = new Thread(mRunnable);
                }
                mThread.start();
            } else {
                if (mThread != null) {
                    //失去焦点时中断线程
                    mThread.interrupt();
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //结束线程
        if (mThread != null) {
            mThread.interrupt();
        }
    }

    private void checkScratchSize() {
        int result = mWidth * mHeight;
        // mScratchSize is a float, so this is float division. For a 100x100 area at 80, 8000
        // transparent pixels give 8000 / 10000 = 0.8 >= 0.8, which finishes.
        if (mScratchSize / result >= mScratchPercentage / 100F) {
            // 刮完之后执行代码
            post(new Runnable() {
                @Override
                public void run() {
                    // The cover is cleared only when a finish listener is set; without one, only
                    // scratchFinished changes.
                    if (onScratchFinishedListener != null) {
                        Paint paint = new Paint();
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        // CLEAR sets every cover pixel to transparent.
                        mCanvas.drawRect(0, 0, mWidth, mHeight, paint);
                        onScratchFinishedListener.finish();
                    }
                }
            });
            //设置刮奖完毕
            scratchFinished = true;
        }
    }

    /**
     * 刮完清除效果
     */
    public void clearScratch() {
        // Needs mCanvas, so it only works after the layout that follows setInitVal.
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mCanvas.drawRect(0, 0, mWidth, mHeight, paint);
    }

    /**
     * 开始刮奖监听事件
     */
    public void setOnScratchStartListener(OnScratchStartListener onScratchStartListener) {
        this.onScratchStartListener = onScratchStartListener;
    }

    public interface OnScratchStartListener {
        void click();
    }

    /**
     * 刮奖结束监听事件
     */
    public void setOnScratchFinishedListener(OnScratchFinishedListener onScratchFinishedListener) {
        this.onScratchFinishedListener = onScratchFinishedListener;
    }

    public interface OnScratchFinishedListener {
        void finish();
    }

    /**
     * 刮完后点击监听事件
     */
    public void setOnScratchFinishedClickListener(OnScratchFinishedClickListener onScratchFinishedClickListener) {
        this.onScratchFinishedClickListener = onScratchFinishedClickListener;
    }

    public interface OnScratchFinishedClickListener {
        void click();
    }
}

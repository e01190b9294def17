package shop.hmall.hmall.host;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

/**
 * Host part: android-gif-drawable decodes in native code that the Robolectric host can't load. This shadow
 * stands in for the decoder: the drawable draws nothing, and an added animation listener hears that the
 * first loop completed, as the real drawable reports once the animation has played.
 */
@Implements(GifDrawable.class)
public class ShadowGifDrawable {
    private boolean running;

    @Implementation
    protected void __constructor__(Resources res, int id) {
    }

    @Implementation
    protected void addAnimationListener(AnimationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAnimationCompleted(0));
    }

    @Implementation
    protected void draw(Canvas canvas) {
    }

    @Implementation
    protected int getIntrinsicWidth() {
        return 0;
    }

    @Implementation
    protected int getIntrinsicHeight() {
        return 0;
    }

    @Implementation
    protected int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Implementation
    protected void setAlpha(int alpha) {
    }

    @Implementation
    protected int getAlpha() {
        return 255;
    }

    @Implementation
    protected void setColorFilter(ColorFilter filter) {
    }

    @Implementation
    protected ColorFilter getColorFilter() {
        return null;
    }

    @Implementation
    protected void setTintList(ColorStateList tint) {
    }

    @Implementation
    protected void setTintMode(PorterDuff.Mode mode) {
    }

    @Implementation
    protected void onBoundsChange(Rect bounds) {
    }

    @Implementation
    protected boolean isStateful() {
        return false;
    }

    @Implementation
    protected boolean onStateChange(int[] state) {
        return false;
    }

    @Implementation
    protected boolean setVisible(boolean visible, boolean restart) {
        running = visible;
        return false;
    }

    @Implementation
    protected void start() {
        running = true;
    }

    @Implementation
    protected void stop() {
        running = false;
    }

    @Implementation
    protected boolean isRunning() {
        return running;
    }

    @Implementation
    protected void recycle() {
    }
}

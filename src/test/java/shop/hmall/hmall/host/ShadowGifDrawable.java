package shop.hmall.hmall.host;

import android.content.res.AssetFileDescriptor;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDrawable;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

/**
 * Host part: android-gif-drawable decodes in native code that the Robolectric host can't load (its
 * package is instrumented, so the native calls answer nothing). This shadow stands in for the decoder's
 * loop: an added animation listener hears that the first loop completed, as the real drawable reports once
 * the animation has played.
 */
@Implements(GifDrawable.class)
public class ShadowGifDrawable extends ShadowDrawable {
    @Implementation
    protected void addAnimationListener(AnimationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAnimationCompleted(0));
    }

    /** The native decoder's handle: opens nothing, and reports a one-pixel frame. */
    @Implements(className = "pl.droidsonroids.gif.GifInfoHandle")
    public static class ShadowGifInfoHandle {
        @Implementation
        protected void __constructor__(AssetFileDescriptor afd) {
        }

        @Implementation
        protected int getWidth() {
            return 1;
        }

        @Implementation
        protected int getHeight() {
            return 1;
        }
    }
}

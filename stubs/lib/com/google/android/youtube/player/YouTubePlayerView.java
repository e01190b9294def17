/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerView (the API is not served on Maven
 * Central). Written from its callers (layout youtubevideo_container, MyYouTubePlayerView): a plain
 * FrameLayout that is a YouTubePlayer.Provider. The real view plays through the YouTube app's
 * service, which no device here has, so initialize keeps the key and listener and reports, on the
 * main looper as the API does, onInitializationFailure with SERVICE_MISSING.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private String developerKey;
    private YouTubePlayer.OnInitializedListener listener;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        this.developerKey = developerKey;
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING));
    }
}

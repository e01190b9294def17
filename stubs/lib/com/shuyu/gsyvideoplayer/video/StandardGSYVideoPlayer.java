/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
 * (GSYVideoPlayer is not served on Maven Central). Written from its caller, views/HMVideo, which
 * extends it: a FrameLayout that builds its own controls (render container, cover, start button,
 * loading spinner, lock and back buttons, a bottom bar with times, a 0..100 seek bar and a
 * full-screen button, and a thin bottom progress bar), inflates the subclass's getLayoutId()
 * between the cover and the controls, and keeps the URL and the playback state. It decodes
 * nothing: getGSYVideoManager() gives a small playback record (playing or not, position), the
 * length is unknown (0), and so the end of a video (onAutoCompletion) comes only from a caller.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 1;
    public static final int CURRENT_STATE_PAUSE = 2;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 3;

    protected ViewGroup mTextureViewContainer;
    protected View mThumbImageView;
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected View mLockScreen;
    protected ImageView mBackButton;
    protected ViewGroup mBottomContainer;
    protected TextView mCurrentTimeTextView;
    protected SeekBar mProgressBar;
    protected TextView mTotalTimeTextView;
    protected ImageView mFullscreenButton;
    protected ProgressBar mBottomProgressBar;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mIfCurrentIsFullscreen;

    private int mEnlargeImageRes;
    private int mShrinkImageRes;
    private TextureView mTextureView;
    private final VideoManager mVideoManager = new VideoManager();

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = Boolean.TRUE.equals(fullFlag);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mTextureViewContainer = new FrameLayout(context);
        addView(mTextureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mThumbImageView = thumb;
        addView(mThumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        mStartButton = new ImageView(context);
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mLoadingProgressBar = new ProgressBar(context);
        addView(mLoadingProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mLockScreen = new ImageView(context);
        addView(mLockScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        mBackButton = new ImageView(context);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        mCurrentTimeTextView = new TextView(context);
        bottom.addView(mCurrentTimeTextView);
        mProgressBar = new SeekBar(context);
        mProgressBar.setMax(100);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mTotalTimeTextView = new TextView(context);
        bottom.addView(mTotalTimeTextView);
        mFullscreenButton = new ImageView(context);
        bottom.addView(mFullscreenButton);
        mBottomContainer = bottom;
        addView(mBottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mBottomProgressBar.setMax(100);
        addView(mBottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** The subclass's own layout, inflated into the player; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    /** The Activity this view's context wraps, or null when it wraps none. */
    public Context getActivityContext() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Sets the video to play; the player goes back to its normal (not started) state. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mVideoManager.pause();
        mVideoManager.seekTo(0);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Starts the set video from its beginning; without a URL nothing starts. */
    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        mVideoManager.seekTo(0);
        mVideoManager.start();
        addTextureView();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mVideoManager.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mVideoManager.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops playback and returns the player to its normal state. */
    public void release() {
        mVideoManager.pause();
        mVideoManager.seekTo(0);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onAutoCompletion() {
        mVideoManager.pause();
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** True once playback has started and until it completes: playing or paused. */
    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
    }

    public long getDuration() {
        return mVideoManager.getDuration();
    }

    public VideoManager getGSYVideoManager() {
        return mVideoManager;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        mStartButton.setActivated(state == CURRENT_STATE_PLAYING);
        mCurrentTimeTextView.setText(time(mVideoManager.getCurrentPosition()));
        mTotalTimeTextView.setText(time(mVideoManager.getDuration()));
    }

    /** Adds the render surface into the render container once. */
    protected void addTextureView() {
        if (mTextureView == null) {
            mTextureView = new TextureView(getContext());
            mTextureViewContainer.addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void setEnlargeImageRes(int res) {
        mEnlargeImageRes = res;
        if (!mIfCurrentIsFullscreen) {
            mFullscreenButton.setImageResource(res);
        }
    }

    public void setShrinkImageRes(int res) {
        mShrinkImageRes = res;
        if (mIfCurrentIsFullscreen) {
            mFullscreenButton.setImageResource(res);
        }
    }

    private static String time(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** The playback record behind a player: whether it plays and where it stands. */
    public static class VideoManager {

        private boolean playing;
        private long position;

        public void start() {
            playing = true;
        }

        public void pause() {
            playing = false;
        }

        public void seekTo(long ms) {
            position = Math.max(0, ms);
        }

        public long getCurrentPosition() {
            return position;
        }

        /** No decoder reads the video, so its length is unknown: 0. */
        public long getDuration() {
            return 0;
        }
    }
}

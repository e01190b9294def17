/*
 * Wraps a GSY standard video player as a product video whose sound starts muted and whose cover
 * image, optional overlay and an external TabLayout are hidden while playing and restored when
 * paused or finished. init picks the Ijk backend, configures the controls and seek bar, then wires
 * the volume button; isMute is the single mute flag that the button, the start button and a
 * system-settings ContentObserver all read and write. applyMuteState pushes that flag to both the
 * icon and the music stream. setImageURL must run before playback state changes, because
 * ImageControl uses the image views and TabLayout it stores.
 */
package shop.hmall.hmall.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import shop.hmall.hmall.R;
import shop.hmall.hmall.utility.LoadImageUtils;

public class HMVideo extends StandardGSYVideoPlayer {

    private Context mContext;

    /**
     * Starts true to match the stream being muted in settingsVideo and the mute icon set in
     * settingVolume.
     */
    private Boolean isMute = true;

    private ImageView btnVolume;

    private AudioManager audioManager;

    private ProgressBar progressBottom;

    private String thumbImage;

    private String maskImage;

    private boolean isSoldOut;

    private ImageView ivThumbImage;

    private ImageView ivMaskImage;

    private ContentObserver volumeObserver;

    private TabLayout tabLayout;

    /**
     * Each constructor prefers the library's activity context when one is available and falls back
     * to the given context, then runs init.
     */
    public HMVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        if (getActivityContext() != null) {
            this.mContext = getActivityContext();
        } else {
            this.mContext = context;
        }
        init();
    }

    public HMVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getActivityContext() != null) {
            this.mContext = getActivityContext();
        } else {
            this.mContext = context;
        }
        init();
    }

    public HMVideo(Context context) {
        super(context);
        if (getActivityContext() != null) {
            this.mContext = getActivityContext();
        } else {
            this.mContext = context;
        }
        init();
    }

    //  생명주기 이벤트에 따른 HMVideo화면 조절
    public void onResume() {
        this.onVideoResume();
    }

    public void onPause() {
        this.onVideoPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_hm_video;
    }

    /**
     * audioManager is fetched first because both settingsVideo and settingVolume use it; the
     * player manager is set before any playback can start.
     */
    private void init() {
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        PlayerFactory.setPlayManager(IjkPlayerManager.class);//ijk
        settingsVideo();
        settingVolume();
    }

    /**
     * Only creates the observer here; it is registered and unregistered by the attach and detach
     * callbacks, so it is active only while the view is on screen.
     */
    private void settingVolume() {
        btnVolume = findViewById(R.id.layout_ivVolumeBtn);
        btnVolume.setImageDrawable(mContext.getDrawable(R.drawable.icon_volume_mute));
        btnVolume.setOnClickListener(view -> {
            isMute = !isMute;
            applyMuteState(btnVolume);
        });

        // 전역 음소거/음량 변경 감지 (볼륨 슬라이더 드래그, 물리 버튼 등 포함)
        volumeObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                // API 23 이상에서 지원 - 음량이 0이면 음소거로 판정
                boolean systemMuted = audioManager.isStreamMute(AudioManager.STREAM_MUSIC)
                        || audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
                // The comparison stops a loop: applyMuteState's own volume change also fires this
                // observer, but by then isMute already equals the system state, so nothing is
                // reapplied.
                if (isMute != systemMuted) {
                    isMute = systemMuted;
                    applyMuteState(btnVolume);
                }
            }
        };
    }

    // 시스템 음소거 변경 감지 등록: 뷰가 화면에 붙었을 때
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The null check covers attach or detach happening before init has created the observer.
        if (volumeObserver != null) {
            mContext.getContentResolver().registerContentObserver(
                    Settings.System.CONTENT_URI, true, volumeObserver);
        }
    }

    // 시스템 음소거 변경 감지 해제: 뷰가 화면에서 사라졌을 때
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (volumeObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(volumeObserver);
        }
    }

    // 음소거 상태를 UI와 시스템 볼륨에 일관되게 반영하는 공통 메서드
    private void applyMuteState(ImageView button) {
        // The music stream is muted or unmuted, and flag 0 shows no system volume panel.
        if (isMute) {
            button.setImageDrawable(mContext.getDrawable(R.drawable.icon_volume_mute));
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
        } else {
            button.setImageDrawable(mContext.getDrawable(R.drawable.icon_volume_sound));
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
        }
    }

    //  video 재생 화면 설정
    public void settingsVideo() {
        // Called from init after audioManager is set; progressBottom is a thin secondary bar from
        // this layout that mirrors mProgressBar.
        progressBottom = findViewById(R.id.detail_progressBottom);
        GSYVideoType.enableMediaCodec();

        // Mutes the music stream at setup so playback begins silent, consistent with the initial
        // isMute value.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
        this.setViewShowState(mBottomContainer, VISIBLE);
        this.setViewShowState(mLockScreen, GONE);
        this.setViewShowState(mLoadingProgressBar, GONE);
        this.setViewShowState(mThumbImageView, GONE);
        this.setViewShowState(mBottomProgressBar, GONE);

        this.setViewShowState(mStartButton, VISIBLE);
        this.setViewShowState(mLoadingProgressBar, VISIBLE);
        this.setViewShowState(mFullscreenButton, GONE);
        this.setViewShowState(mBackButton, GONE);
        this.setViewShowState(mProgressBar, VISIBLE);
        this.setViewShowState(mCurrentTimeTextView, VISIBLE);
        this.setViewShowState(mTotalTimeTextView, VISIBLE);
        this.setEnlargeImageRes(R.drawable.icon_video_full_screen);
        this.setShrinkImageRes(R.drawable.icon_video_exit_full_screen);

        ((ProgressBar)mLoadingProgressBar).setIndeterminateTintList(ColorStateList.valueOf(mContext.getColor(R.color.highlight_1)));
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The thin bar copies the seek position and is shown only while the control
                // container is hidden, so exactly one progress bar is visible at a time.
                progressBottom.setProgress(mProgressBar.getProgress());
                if (mBottomContainer.getVisibility() == VISIBLE && progressBottom.getVisibility() == VISIBLE) {
                    progressBottom.setVisibility(INVISIBLE);
                } else if(mBottomContainer.getVisibility()== INVISIBLE && progressBottom.getVisibility() == INVISIBLE) {
                    progressBottom.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pausing while the thumb is dragged keeps playback from moving the position under
                // the user's finger.
                getGSYVideoManager().pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (getGSYVideoManager() != null) {
                    // If playback was not active, the state is forced to playing and a render
                    // surface is added before seeking.
                    if (!isInPlayingState()) {
                        setStateAndUi(CURRENT_STATE_PLAYING);
                        addTextureView();
                    }
                    try {
                        // Progress is treated as a percentage of the duration: 50 on a 120000 ms
                        // video seeks to 60000 ms; any exception from seeking or starting is only
                        // logged.
                        long time = seekBar.getProgress() * getDuration() / 100;
                        getGSYVideoManager().seekTo(time);
                        getGSYVideoManager().start();
                    } catch (Exception e) {
                        Log.d("PDPVideo", e.toString());
                    }
                }
            }
        });

        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-applies the current mute choice to the stream before each start or toggle,
                // since the system volume may have changed in between.
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, isMute ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
                ImageControl(false);
                int currentState = getCurrentState();
                // Playing pauses, paused resumes, and every other state (for example, not yet
                // started or completed) starts playback from scratch.
                switch (currentState) {
                    case CURRENT_STATE_PLAYING:
                        onPause();
                        break;
                    case CURRENT_STATE_PAUSE:
                        onResume();
                        break;
                    default:
                        startPlayLogic();
                        break;
                }
            }
        });
    }

    /**
     * Must be called before any pause, resume or start, since ImageControl uses the views and
     * TabLayout stored here.
     */
    public void setImageURL(String thumbImage, String maskImage, boolean isSoldOut, TabLayout tabLayout) {
        this.thumbImage = thumbImage;
        this.maskImage = maskImage;
        this.isSoldOut = isSoldOut;
        this.tabLayout = tabLayout;

        ivThumbImage = findViewById(R.id.detail_ivCover);
        ivMaskImage = findViewById(R.id.detail_ivMask);

        // 썸네일/마스크 이미지 로딩
        LoadImageUtils.loadImage(mContext, this.thumbImage, ivThumbImage);
        // Sold out takes precedence over a mask URL; a null or empty mask with an in-stock item
        // hides the overlay.
        if (isSoldOut) {
            ivMaskImage.setImageResource(R.drawable.sold_out);
            ivMaskImage.setVisibility(VISIBLE);
        } else if (maskImage != null && !maskImage.isEmpty()) {
            LoadImageUtils.loadImage(mContext, this.maskImage, ivMaskImage);
            ivMaskImage.setVisibility(VISIBLE);
        } else {
            ivMaskImage.setVisibility(GONE);
        }
    }

    /**
     * When playback finishes, the cover and tabs come back, as they do on pause.
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        ImageControl(true);
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        ImageControl(true);
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        ImageControl(false);
    }

    /**
     * A true showCover restores the cover and tabs, and false hides the cover, tabs and overlay for
     * playback.
     */
    public void ImageControl(boolean showCover) {
        if (showCover) {
            ivThumbImage.setVisibility(VISIBLE);
            tabLayout.setVisibility(VISIBLE);
            // The overlay is restored for sold-out items or when a mask image was set.
            if (isSoldOut || (maskImage != null && !maskImage.isEmpty())) ivMaskImage.setVisibility(VISIBLE);
        } else {
            ivThumbImage.setVisibility(GONE);
            tabLayout.setVisibility(GONE);
            ivMaskImage.setVisibility(GONE);
        }
    }
}

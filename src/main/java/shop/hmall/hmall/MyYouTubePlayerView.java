/*
 * Overlays a YouTube clip on a container supplied by the caller. The constructor inflates the
 * player layout into that container and fades in a blurred snapshot of the current window as a
 * backdrop. It then pops the video panel out from the given point toward the centre. Player setup
 * is asynchronous: initialize hands this object to the player view, and onInitializationSuccess
 * stores the player, takes the video id from the URI's last path segment and loads it. The
 * state-change listener swaps between the player and the cover image when playback starts, ends or
 * fails. Both the close button and Close release the player and empty the container.
 */
package shop.hmall.hmall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class MyYouTubePlayerView extends YouTubeFailureRecoveryActivity {
    private final YouTubePlayerView m_utvwPlayer;
    private final ViewGroup m_vwFullScreen;
    /**
     * Assigned only in onInitializationSuccess, so it stays null until the player has initialised;
     * both release paths check it for null.
     */
    private YouTubePlayer m_Player;
    private final String m_strVideoURI;
    private final boolean m_bAutoPlay;
    private ImageView m_imgPlay;
    private ImageView m_imgClose;
    private final View m_vwContainer;
    /**
     * Screen coordinates the panel animates from; the entry translation subtracts half the screen
     * size from them.
     */
    private final int m_iFromX;
    private final int m_iFromY;
    private Context m_context;
    /**
     * Last path segment of m_strVideoURI, set on initialisation and reused by the play button to
     * reload the same clip.
     */
    private String m_strVideoName;

    public MyYouTubePlayerView(Context context, final ViewGroup vwRoot, String strVideoURI, String strCoverUrl, int iFromX, int iFromY, boolean bAutoPlay){
        m_context = context;
        m_iFromX = iFromX;
        m_iFromY = iFromY;
        m_vwFullScreen = vwRoot;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.youtubevideo_container, vwRoot);
        m_utvwPlayer = vwRoot.findViewById(R.id.vidVideo);
        m_imgPlay = vwRoot.findViewById(R.id.imgStart);
        m_imgClose = vwRoot.findViewById(R.id.imgClose);
        m_vwContainer = vwRoot.findViewById(R.id.vwVideoContainer);
        // Kept invisible so nothing shows before the 200 ms fade-in; the listener's
        // onAnimationStart makes it visible and builds the backdrop at that moment.
        vwRoot.setVisibility(View.INVISIBLE);
        Animation animFrontShowScreen  = new AlphaAnimation(0.0f , 1.0f ) ;
        animFrontShowScreen .setDuration(200) ;
        vwRoot.startAnimation(animFrontShowScreen) ;
        animFrontShowScreen.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {}
            @Override
            public void onAnimationStart(Animation animation) {
                vwRoot.setVisibility(View.VISIBLE);
                ImageView imgScreen = vwRoot.findViewById(R.id.imgScreen);
                // The backdrop is the blurred capture of the window's root view, taken as the fade
                // begins.
                imgScreen.setImageBitmap(blur(m_context, captureScreenShot()));
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Second stage: the panel scales from 0 to full size about its centre while
                // sliding in from the start point. On a 1080-pixel-wide screen with m_iFromX of
                // 900, the X offset starts at 900 - 540 = 360, so the panel begins 360 px right of
                // its final place and settles at 0 over 300 ms.
                Animation animScale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animScale.setDuration(300);
                animScale.setInterpolator(new OvershootInterpolator());
                Animation animTran = new TranslateAnimation(m_iFromX-GlobalVar._iScreenWidth/2, 0, m_iFromY-GlobalVar._iScreenHeight/2, 0);
                animTran.setDuration(300);
                animTran.setInterpolator(new OvershootInterpolator());
                AnimationSet animSet = new AnimationSet(true);
                animSet.addAnimation(animScale);
                animSet.addAnimation(animTran);
                m_vwContainer.startAnimation(animSet);
                animSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The panel's controls stay hidden during the pop-in, and only the close
                        // button is revealed when it finishes; the player view is shown again by
                        // onVideoStarted or onInitializationSuccess.
                        m_vwContainer.setVisibility(View.VISIBLE);
                        m_imgClose.setVisibility(View.INVISIBLE);
                        m_imgPlay.setVisibility(View.INVISIBLE);
                        m_utvwPlayer.setVisibility(View.INVISIBLE);
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        m_imgClose.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        m_strVideoURI = strVideoURI;
        m_bAutoPlay = bAutoPlay;
        // The cover is loaded only for a non-empty URL, and any exception from the load is
        // swallowed so the overlay still opens.
        if(strCoverUrl!=null && !strCoverUrl.equals("")) {
            try {
                HostCall.LoadFullImage(strCoverUrl, vwRoot.findViewById(R.id.imgVideoCover));
            } catch (Exception e) {
            }
        }
        try {
            m_imgPlay.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Rewinds to zero and reloads the stored video id; onVideoEnded also fires
                    // this click to loop the clip when auto-play is on.
                    m_Player.seekToMillis(0);
                    m_Player.loadVideo(m_strVideoName);
                }
            });
        } catch (Exception exc) {
        }
        // Starts asynchronous player setup with a string joined from five GlobalVar fields,
        // passing this object so onInitializationSuccess receives the player.
        m_utvwPlayer.initialize(GlobalVar._k219 + GlobalVar._k722 + GlobalVar._k337 + GlobalVar._k842 + GlobalVar._k258, MyYouTubePlayerView.this);
        m_utvwPlayer.setVisibility(View.VISIBLE);
        try {
            m_imgClose.setOnClickListener(new View.OnClickListener(){
                public void onClick(View v) {
                    // Tap feedback: the close button shrinks from 130% to normal size over 200 ms,
                    // then the whole overlay fades out for 200 ms before teardown.
                    Animation animScale = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animScale.setDuration(200);
                    animScale.setInterpolator(new OvershootInterpolator());
                    m_imgClose.startAnimation(animScale);
                    animScale.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Animation animFrontHideScreen = new AlphaAnimation(1.0f, 0.0f);
                            animFrontHideScreen.setDuration(200);
                            vwRoot.startAnimation(animFrontHideScreen);
                            animFrontHideScreen.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }

                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // Teardown after the fade: release the player if
                                    // initialisation had finished, remove the inflated layout and
                                    // hide the root, the same steps as Close.
                                    if (m_Player != null)
                                        m_Player.release();
                                    vwRoot.removeAllViews();
                                    vwRoot.setVisibility(View.GONE);
                                }
                            });
                        }
                    });
                }
            });
        } catch (Exception exc) {
        }
    }

    /**
     * Registered on the player at initialisation; none of its callbacks act.
     */
    final private YouTubePlayer.PlaybackEventListener playbackEventListener = new YouTubePlayer.PlaybackEventListener() {
        @Override
        public void onPlaying() {
        }

        @Override
        public void onPaused() {
        }

        @Override
        public void onStopped() {
        }

        @Override
        public void onBuffering(boolean b) {
        }

        @Override
        public void onSeekTo(int i) {
        }
    };

    final private YouTubePlayer.OnFullscreenListener onFullscreenListener = new YouTubePlayer.OnFullscreenListener() {
        @Override
        public void onFullscreen(boolean b) {

        }
    };

    final private YouTubePlayer.PlayerStateChangeListener playerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {
        @Override
        public void onLoading() {
        }

        @Override
        public void onLoaded(String s) {
        }

        @Override
        public void onAdStarted() {
        }

        @Override
        public void onVideoStarted() {
            // Reveals the player once the video starts; it is hidden again after an ended or
            // failed video.
            if(m_utvwPlayer!=null)
                m_utvwPlayer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onVideoEnded() {
            // On end the play button is shown. With auto-play its click handler reloads the clip
            // from zero; otherwise the player is hidden so the cover shows beneath it. Either way
            // the cover then pulses from 120% to normal size over 500 ms.
            m_imgPlay.setVisibility(View.VISIBLE);
            if(m_bAutoPlay){
                if(m_imgPlay!=null)
                    m_imgPlay.performClick();
            }else{
                m_utvwPlayer.setVisibility(View.GONE);
            }
            Animation animScale = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animScale.setDuration(500);
            animScale.setInterpolator(new OvershootInterpolator());
            m_vwFullScreen.findViewById(R.id.imgVideoCover).startAnimation(animScale);

        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {
            // On any playback error the player is hidden, leaving the cover image in view.
            m_utvwPlayer.setVisibility(View.GONE);
        }
    };

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // Only a fresh, non-restored player is used, and only when there is a video URI; otherwise
        // m_Player stays null.
        if (!wasRestored && player!=null) {
            if(m_strVideoURI != null) {
                m_Player = player;
                // The id is the text after the last slash: "a/b/XYZ" splits into [a, b, XYZ] and
                // gives "XYZ". A URI with no slash is used whole, and split drops a trailing empty
                // part, so "a/b/" gives "b".
                String[] fullVideoURL = m_strVideoURI.split("/");
                m_strVideoName = fullVideoURL[fullVideoURL.length - 1];
                m_Player.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
                m_Player.setPlayerStateChangeListener(playerStateChangeListener);
                m_Player.setPlaybackEventListener(playbackEventListener);
                m_Player.loadVideo(m_strVideoName);
                m_utvwPlayer.setVisibility(View.VISIBLE);
                // The player view fades in over 1.5 s while the video loads.
                Animation animFrontShowScreen = new AlphaAnimation(0.0f, 1.0f);
                animFrontShowScreen.setDuration(1500);
                m_utvwPlayer.startAnimation(animFrontShowScreen);
            }
        }
    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        // Hands the player view to the base class as its provider.
        return m_utvwPlayer;
    }

    /**
     * Immediate teardown without the close animation: releases the player if one was set, empties
     * the root and hides it.
     */
    public final void Close(){
        if (m_Player != null)
            m_Player.release();
        m_vwFullScreen.removeAllViews();
        m_vwFullScreen.setVisibility(View.GONE);
    }

    /**
     * Draws the window's root view into a new bitmap of the view's current size. The view's
     * background is drawn first, or a fixed translucent fill when it has none, and then the view
     * itself. The view must already be laid out, because a zero width or height makes createBitmap
     * throw.
     */
    public Bitmap captureScreenShot()
    {
        View v = m_vwFullScreen.getRootView();

        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);

        Canvas c = new Canvas(b);
        Drawable bgDrawable =v.getBackground();
        if (bgDrawable!=null) {
            bgDrawable.draw(c);
        }else{
            c.drawColor(Color.parseColor("#80000000"));
        }
        v.draw(c);

        return b;
    }

    /**
     * Downscales the image and then runs the RenderScript intrinsic blur on it, so the blur pass
     * handles fewer pixels. For example, a 1080 x 1920 capture becomes 432 x 768 and is blurred
     * with radius 7.5. The returned bitmap keeps the reduced size, and the RenderScript context,
     * script and allocations are destroyed before returning.
     */
    public static Bitmap blur(Context context, Bitmap image) {
        float BITMAP_SCALE = 0.4f; //縮放系數
        float BLUR_RADIUS = 7.5f; //模糊係數

        int width = Math.round(image.getWidth() * BITMAP_SCALE); //縮放後圖片寬高
        int height = Math.round(image.getHeight() * BITMAP_SCALE);
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);//縮小圖片
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);//創建輸出圖片

        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));//建立模糊腳本
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        intrinsicBlur.setRadius(BLUR_RADIUS);//設定模糊係數
        intrinsicBlur.setInput(tmpIn);//將輸入資料載入腳部
        intrinsicBlur.forEach(tmpOut); //執行指令碼開始模糊操作
        tmpOut.copyTo(outputBitmap);//將輸出資料copy到輸出圖片
        tmpIn.destroy();
        tmpOut.destroy();
        intrinsicBlur.destroy();
        rs.destroy();

        return outputBitmap;
    }
}

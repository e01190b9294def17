/*
 * Plays the video at the intent's "videourl" full-screen under a transparent status bar, with a
 * MediaController attached to the VideoView. A HostCall wait message is shown after playback
 * starts and is dismissed when the player is prepared, on error, or when the activity is
 * destroyed.
 */
package shop.hmall.hmall;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import shop.hmall.hmall.app.App;

public class ShowVideoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_video);

        String videourl = "";
        int fromX = GlobalVar._iScreenWidth / 2;
        int fromY = GlobalVar._iScreenHeight / 2;
        try {
            // Same window styling as the image viewer: translucent status on KitKat, transparent
            // status color from Lollipop on, with failures ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                App.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,true);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                App.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,false);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            ;
        }

        ImageView imgBack = (ImageView)findViewById(R.id.imgBack);
        App.setImageSaturation(imgBack, 0);
        imgBack.setOnClickListener(e->{
            finish();
        });

        try {
            // A missing extra becomes "", which is still parsed as a Uri below.
            videourl = getIntent().getStringExtra("videourl") != null ? getIntent().getStringExtra("videourl") : "";
        } catch (Exception e) {
            ;
        }
        try {
            fromX = getIntent().getIntExtra("fromx", GlobalVar._iScreenWidth / 2);
        } catch (Exception e) {
            ;
        }
        try {
            fromY = getIntent().getIntExtra("fromy", GlobalVar._iScreenHeight / 2);
        } catch (Exception e) {
            ;
        }

        VideoView videoView = (VideoView) findViewById(R.id.vidVideo);

        videoView.setVideoURI(Uri.parse(videourl));
        MediaController mediaController = new MediaController(this);
        // The controller is anchored to the VideoView and drives it as its media player.
        mediaController.setAnchorView(videoView);
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);
        videoView.requestFocus();
        videoView.start();

        HostCall.WaitMessage(this);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){
            @Override
            public void onPrepared(MediaPlayer mp) {
                HostCall.DismissWaitMessage();
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener(){
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                HostCall.DismissWaitMessage();
                // Returning false leaves the error to VideoView's default handling after the wait
                // message is dismissed.
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismisses the wait message also when the user leaves before preparation or an error
        // fires.
        HostCall.DismissWaitMessage();
        super.onDestroy();
    }
}

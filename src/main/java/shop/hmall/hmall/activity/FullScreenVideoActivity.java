/*
 * Plays a video full screen from the URL passed in the "videourl" extra, with a standard
 * MediaController for play, pause and seek; actGoBack closes the screen.
 */
package shop.hmall.hmall.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;

public class FullScreenVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_full_screen_video);
        Bundle extras = getIntent().getExtras();
        String mVideoURL="";
        // Without extras there is no URL to play, so the activity finishes right after its layout
        // is set.
        if (extras == null) {
            finish();
        } else {
            mVideoURL = extras.getString("videourl");
            VideoView myVideoView = (VideoView) findViewById(R.id.video);
            Uri uri = Uri.parse(mVideoURL);
            myVideoView.setVideoURI(uri);
            MediaController vidControl = new MediaController(this);
            // The controller needs both an anchor view for its position and the VideoView as its
            // player before it is attached to the view.
            vidControl.setAnchorView(myVideoView);
            vidControl.setMediaPlayer(myVideoView);
            myVideoView.setMediaController(vidControl);
            myVideoView.requestFocus();
            myVideoView.start();
        }
    }

    public void actGoBack(View view) {
        AppView.avoidReClicked(view);
        finish();
    }
}

/*
 * Shows a single image full-screen under a transparent status bar. It reads photoid, photourl and
 * the fromx/fromy point from the intent, loads the image through HostCall, and plays a 300 ms
 * zoom-in that starts at that point.
 */
package shop.hmall.hmall;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.jsibbold.zoomage.ZoomageView;
import shop.hmall.hmall.app.App;

public class ShowImageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);

        ZoomageView image = (ZoomageView)findViewById(R.id.image);
        // Defaults to the screen center; with no fromx/fromy the translation starts at offset 0,
        // so only the scale plays.
        int fromX = GlobalVar._iScreenWidth / 2;
        int fromY = GlobalVar._iScreenHeight / 2;

        try {
            // On KitKat alone the status bar is made translucent. From Lollipop on, that flag is
            // cleared and a transparent color is set instead. Any failure while styling the window
            // is ignored.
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
        imgBack.setOnClickListener(e->{
            finish();
        });

        String photoid = "";
        try {
            // A missing extra becomes "" so the equals checks below can run without a null test.
            photoid = getIntent().getStringExtra("photoid") != null ? getIntent().getStringExtra("photoid") : "";
        } catch (Exception e) {
            ;
        }
        String photourl = "";
        try {
            photourl = getIntent().getStringExtra("photourl") != null ? getIntent().getStringExtra("photourl") : "";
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

        try {
            // photoid takes priority over photourl; if both are empty nothing is loaded, but the
            // animation still runs.
            if (!photoid.equals("")){
                HostCall.LoadFullImage(photoid, image);
            }
            else
            {
                if (!photourl.equals(""))
                    HostCall.LoadImagebyFullURL(ShowImageActivity.this, photourl, image);
            }

            // Grows the image from half to full size around its own center.
            ScaleAnimation scaleX = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleX.setDuration(300);

            // Starts offset by the tap point's distance from the screen center. Example: width
            // 1080 and fromX 270 give a start x of 270 − 540 = −270, so the image slides 270 px
            // right into place.
            TranslateAnimation translateX = new TranslateAnimation(fromX - GlobalVar._iScreenWidth / 2f, 0f, fromY - GlobalVar._iScreenHeight / 2f, 0f);
            translateX.setDuration(300);

            // true makes both animations share one interpolator.
            AnimationSet animationSetX = new AnimationSet(true);
            animationSetX.addAnimation(scaleX);
            animationSetX.addAnimation(translateX);

            image.startAnimation(animationSetX);
        } catch (Exception e) {
            // Any failure while loading or animating closes the activity.
            finish();
        }

    }
}

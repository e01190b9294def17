/*
 * Shows a one-shot app-type switch GIF and then brings MainActivity to the front. onCreate picks
 * the GIF and posts a Glide load 250 ms later. Once the GIF is ready, a background thread waits at
 * least two seconds and until the GIF stops playing. It then posts normalStart to the main thread,
 * which starts MainActivity and finishes this screen.
 */
package shop.hmall.hmall.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.utility.GlobalVar;

public class SwitchAppTypeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_app_type);
        Context context = this.getApplicationContext();
        Window window = getWindow();
        window.setStatusBarColor(Color.WHITE);
        window.setNavigationBarColor(Color.WHITE);
        ImageView ivSwitch = findViewById(R.id.ivSwitch);
        int resImage = R.drawable.apptype_to_japan;
        // A null app type is written into the global as "HUSER", so later code also sees that
        // value.
        if (GlobalVar._strAppType == null)
            GlobalVar._strAppType = "HUSER";
        // Only HUSER with country CA or US gets its own GIF; every other case, including other app
        // types, keeps the Japan GIF.
        if (GlobalVar._strAppType.equals("HUSER")) {
            if (GlobalVar.User_strCountry.equals("CA"))
                resImage = R.drawable.apptype_to_ca;
            else if (GlobalVar.User_strCountry.equals("US"))
                resImage = R.drawable.apptype_to_usa;
        }
        if (context != null) {
            try {
                Handler mHandler = new Handler();
                Runnable mRunnable = getRunnable(resImage, ivSwitch);
                mHandler.postDelayed(mRunnable, 250);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Loading through the application context ties the Glide request to the application rather
     * than to this activity. Returning false from both listener methods lets Glide put the result,
     * or its error handling, into ivSwitch as usual.
     */
    private Runnable getRunnable(int resImage, ImageView ivSwitch) {
        return () -> Glide.with(getApplicationContext())
                .asGif()
                .load(resImage)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A loop count of 1 plays the GIF once, after which isRunning turns false.
                        resource.setLoopCount(1);
                        new Thread(() -> {
                            try {
                                // The two-second sleep and the wait for the GIF run off the main
                                // thread; mainHandler brings normalStart back onto it.
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                            }
                            // 等待GIF播放结束
                            while (resource.isRunning()) {
                            }
                            mainHandler.post(startMainRunnable);
                        }).start();
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(ivSwitch);
    }

    /**
     * Main-thread handler and task that the background thread uses to open MainActivity.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    Runnable startMainRunnable = this::normalStart;

    private void normalStart() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // REORDER_TO_FRONT brings an existing MainActivity in the task forward instead of creating
        // another one, and finish removes this screen from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }
}

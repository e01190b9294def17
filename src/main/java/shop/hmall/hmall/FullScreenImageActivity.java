/*
 * Shows a swipeable, full-screen set of photos passed in through the launching intent, and closes
 * when the back image is tapped. The comma-separated "photo" extra becomes the adapter's list, and
 * "position" picks the first page shown. The "fromx" and "fromy" extras fall back to the screen
 * centre taken from GlobalVar. The status bar is made transparent and the layout is drawn beneath
 * it before any views are wired.
 */
package shop.hmall.hmall;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Arrays;

import shop.hmall.hmall.adapter.FullScreenPhotoAdapter;
import shop.hmall.hmall.app.App;

public class FullScreenImageActivity extends AppCompatActivity {

    private ViewPager2 m_viewPager2;
    private FullScreenPhotoAdapter m_fspAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_full_screen_image);

        ArrayList<String> photoList = new ArrayList<>();

        // The default origin is the screen centre; a 1080x1920 screen gives (540, 960).
        int iStartX = GlobalVar._iScreenWidth/2;
        int iStartY  = GlobalVar._iScreenHeight/2;

        try {
            // Only KitKat, up to but not including Lollipop, gets the translucent status flag.
            // From Lollipop on, the flag is cleared again and a transparent status bar colour is
            // used instead. Any failure here is ignored, so the photos still open.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT
                    && Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP) {
                App.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                App.setWindowFlag(this,WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,false);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
        catch(Exception ex){}
        ImageView imgBack = (ImageView)findViewById(R.id.imgBack);
        // Saturation 0 draws the back icon in greyscale.
        App.setImageSaturation(imgBack, 0.0f);
        imgBack.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                FullScreenImageActivity.this.finish();
            }
        });

        try{
            String photoValue = getIntent().getStringExtra("photo");
            // A missing extra makes split throw on null; the exception is swallowed and the list
            // stays empty. The value "a.jpg,b.jpg" gives two pages.
            photoList = new ArrayList<String>(Arrays.asList(photoValue.split(",")));
        }
        catch(Exception ex){}

        int iPos = 0;
        try{
            iPos = getIntent().getIntExtra("position", 0);
        }
        catch(Exception ex){}

        try{
            iStartX = getIntent().getIntExtra("fromx", GlobalVar._iScreenWidth/2);
        }
        catch(Exception ex){}
        try{
            iStartY = getIntent().getIntExtra("fromy", GlobalVar._iScreenHeight/2);
        }
        catch(Exception ex){}

        m_viewPager2 = findViewById(R.id.vpPhotos);
        // the current adapter shows the photos (image ids) without the zoom from the tapped point (iStartX, iStartY)
        m_fspAdapter = new FullScreenPhotoAdapter(this, photoList, false);
        m_viewPager2.setAdapter(m_fspAdapter);
        // Passing false jumps to the requested page without a scroll animation.
        m_viewPager2.setCurrentItem(iPos, false);
        // Each override only forwards to the base class, so page changes trigger no extra
        // behaviour here.
        m_viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }
}

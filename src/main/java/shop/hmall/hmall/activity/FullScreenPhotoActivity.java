/*
 * Shows the photo strings passed in the intent in a swipeable ViewPager2, starting at the given
 * position. With more than one photo, the list is padded with copies of the last and first items.
 * A scroll callback then jumps from a copy to its real twin, so swiping wraps around at both ends.
 */
package shop.hmall.hmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.adapter.FullScreenPhotoAdapter;
import shop.hmall.hmall.app.AppView;

/**
 * Activity for enlarge to full screen and view photo
 * allow the user to enlarge the chosen image to full screen
 */
public class FullScreenPhotoActivity extends AppCompatActivity {

    private ViewPager2 vpPhotos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_photo);
        EdgeToEdge.enable(this);
        Intent iLocal = getIntent();

        // With no intent there is nothing to show, so the screen closes at once.
        if (iLocal == null) {
            finish();
        } else {
            List<String> lstPhoto = iLocal.getStringArrayListExtra("lstPhoto");
            int iPhotoIdx = iLocal.getIntExtra("position", 0);
            boolean bFullUrl = iLocal.getBooleanExtra("full_url", false);
            vpPhotos = findViewById(R.id.vpPhotos);
            FullScreenPhotoAdapter fullScreenPhotoAdapter = new FullScreenPhotoAdapter(this, lstPhoto, bFullUrl);
            vpPhotos.setAdapter(fullScreenPhotoAdapter);

            // wrap the list with the last and first photo so paging loops
            if ( lstPhoto != null && lstPhoto.size() > 1 ) {
                String sFirst = lstPhoto.get(0);
                String sLast = lstPhoto.get(lstPhoto.size()-1);
                lstPhoto.add(sFirst);
                lstPhoto.add(0, sLast);
                vpPhotos.setCurrentItem(iPhotoIdx+1, false);
            }else{
                vpPhotos.setCurrentItem(iPhotoIdx, false);
            }
            // add listener
            vpPhotos.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageSelected(state);
                    if ( lstPhoto == null){
                        return;
                    }
                    // The parameter holds the scroll state. On drag or idle, page 4 (the copy of
                    // A) jumps to 1 and page 0 (the copy of C) jumps to size - 2 = 3, both without
                    // animation.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING || state == ViewPager2.SCROLL_STATE_IDLE) {
                        int currentPosition = vpPhotos.getCurrentItem();
                        if (currentPosition == lstPhoto.size() - 1) {
                            vpPhotos.setCurrentItem(1, false);
                        } else if (currentPosition == 0) {
                            vpPhotos.setCurrentItem(lstPhoto.size() - 2, false);
                        }
                    }
                }
            });
        }
    }

    public void actGoBack(View view){
        AppView.avoidReClicked(view);

        finish();
    }


}

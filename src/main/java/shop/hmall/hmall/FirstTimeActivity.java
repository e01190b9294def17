/*
 * Runs a one-time introduction tour of three images with a row of dot indicators, then hands over
 * to StartActivity. onCreate first initialises the application database and checks a stored run
 * marker. If the marker is already set, the tour is skipped; otherwise the marker is written so
 * later launches skip it. Each tap on the current image slides the next one in. index, the image
 * array and the dot list are kept in step through the animation callbacks.
 */
package shop.hmall.hmall;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import shop.hmall.hmall.app.App;

public class FirstTimeActivity extends AppCompatActivity {

    private Context context;
    private boolean bFisrtTime = true;
    /**
     * Image resources shown in order. Its length must match iImages, which also sets the number of
     * dots.
     */
    final int[] ia_ImgRes =
            new int[]{R.drawable.first1, R.drawable.first2, R.drawable.first3};
    /**
     * Position of the image currently shown; it is advanced only in onAnimationStart.
     */
    private int index = 0;
    private int iImages = 3;
    private List<ImageView> dots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_time);

        // SQLite初始化
        context = getApplicationContext();
        // Must run before dbOpr is used below.
        App.getInstance().InitApplication(context);

        // 第一次使用，之後进入START页
        if (!App.getInstance().dbOpr.getRUNTIME().equals("")) {
            Intent intentNext = new Intent(getApplicationContext(), StartActivity.class);
            startActivityForResult(intentNext, 0);
            this.finish();
        }
        else {
            App.getInstance().dbOpr.setRUNTIME("NOTFIRSTTIME");
        }

        // 取得 ImageView Content
        final ImageView imgThis = (ImageView) findViewById(R.id.First_ImageThis);
        final ImageView imgNext = (ImageView) findViewById(R.id.First_ImageNext);

        ViewPagerAddDots();
        selectDot(index);

        imgThis.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // On the last image (index 2), a tap leaves the tour instead of animating.
                        if (index == iImages - 1) {
                            Intent intentNext = new Intent(getApplicationContext(), StartActivity.class);
                            startActivityForResult(intentNext, 0);
                            FirstTimeActivity.this.finish();
                            return;
                        }

                        Animation fadeout = new AlphaAnimation(1.0f, 0.3f);
                        fadeout.setDuration(800);
                        imgThis.startAnimation(fadeout);

                        // Slides the next image in from 1500 pixels to the right, over the same
                        // 800 ms as the fade.
                        TranslateAnimation movein = new TranslateAnimation(1500, 0, 0, 0);
                        movein.setDuration(800);
                        imgNext.startAnimation(movein);

                        movein.setAnimationListener(new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation arg0) {
                                // 载入下一张图
                                imgNext.setImageResource(ia_ImgRes[++index]);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // 把下一张图换到当前位置
                                imgThis.setImageResource(ia_ImgRes[index]);
                                selectDot(index);
                            }

                        });

                    }
                }
        );
    }

    /**
     * Builds one dot per image, with the first marked as selected. It must run before selectDot,
     * which reads the dots list.
     */
    public void ViewPagerAddDots() {

        dots = new ArrayList<ImageView>();
        LinearLayout dotsLayout = (LinearLayout) findViewById(R.id.dots);

        for (int i = 0; i < iImages; i++) {
            ImageView dot = new ImageView(this);
            //判断画出来的点的位置
            if (i == 0) {
                dot.setImageDrawable(getResources().getDrawable(R.drawable.pager_dot_selected));
            }else{
                dot.setImageDrawable(getResources().getDrawable(R.drawable.pager_dot_notselect));
            }
            //布局
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            dotsLayout.addView(dot, params);
            dots.add(dot);

        }
    }

    /**
     * Marks only the dot at idx as selected. An idx outside 0 to iImages-1 leaves every dot
     * unselected.
     */
    public void selectDot(int idx) {
        Resources res = getResources();
        for(int i = 0; i < iImages; i++) {
            int drawableId = (i == idx)?(R.drawable.pager_dot_selected):(R.drawable.pager_dot_notselect);
            Drawable drawable = res.getDrawable(drawableId);
            dots.get(i).setImageDrawable(drawable);
        }
    }

}

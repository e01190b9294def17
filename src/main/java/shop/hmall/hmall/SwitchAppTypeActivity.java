/*
 * Transition screen shown after the app type changes. It displays the current type's logo and
 * description, then plays a two-second scale-up animation on the logo. When the animation ends it
 * marks the toolbar pages for reload and refreshes user and general info. It then brings
 * FnPageActivity to the front and finishes itself.
 */
package shop.hmall.hmall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import shop.hmall.hmall.app.App;

public class SwitchAppTypeActivity extends AppCompatActivity {

    View m_vwLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_apptype);

        m_vwLogo = findViewById(R.id.vwLogo);
        ImageView imgLogo = findViewById(R.id.Switch_imgLogo);
        TextView txtDesc = findViewById(R.id.Switch_txtDesc);

        // Logo
        try {
            // If the logo cannot be loaded, the launcher icon is shown instead.
            HostCall.LoadImage(this, App.GetAppTypeLogo(GlobalVar._strAppType), imgLogo);
        } catch (Exception e) {
            imgLogo.setImageResource(R.drawable.ic_launcher);
        }
        try {
            // A failed description lookup leaves the text empty rather than stopping the screen.
            txtDesc.setText(App.GetAppTypeDesc(GlobalVar._strAppType));
        } catch (Exception e) {
            txtDesc.setText("");
        }

        // Scales from 80% to full size around the view's centre; the overshoot makes it briefly
        // exceed full size before settling.
        Animation a = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        a.setDuration(2000);
        a.setInterpolator(new OvershootInterpolator());

        m_vwLogo.startAnimation(a);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The logo becomes visible only once the animation starts.
                m_vwLogo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Force toolbars to reload
                GlobalVar.Sys_bNeedReloadFn = true;
                GlobalVar.Sys_bNeedReloadMy = true;
                // Resets the deal class selection to -1 so the new app type starts with none
                // selected.
                GlobalVar.Deal_iClassSelected = -1;
                FirstTimeActivity.UserInfo();
                FirstTimeActivity.GeneralInfo();

                // Fn
                Intent intent = new Intent(getApplicationContext(), FnPageActivity.class);
                // REORDER_TO_FRONT brings an existing FnPageActivity in the task forward instead
                // of creating another, and finish removes this screen from the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}

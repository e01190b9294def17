/*
 * Hosts the service chat screen. It sets its layout, applies the user's chosen locale to the
 * resources, and on first creation places a ServiceChatFragment tagged "ChatFragment" in
 * fragment_container_view.
 */
package shop.hmall.hmall;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class ServiceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        conf.locale = GlobalVar.User_Language;
        res.updateConfiguration(conf, dm);

        // Skipped when restoring state, because the fragment manager brings the existing fragment
        // back itself and adding it again would create a second copy. The fragment isn't put on
        // the back stack, so back closes the activity.
        if (savedInstanceState == null) {
            Fragment serviceFragment = new ServiceChatFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .setReorderingAllowed(true)
                    .add(R.id.fragment_container_view, serviceFragment, "ChatFragment")
                    .disallowAddToBackStack()
                    .commit();
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();  // comment this to disable the back btn.
    }

}

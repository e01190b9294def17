package shop.hmall.hmall.host;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;

import shop.hmall.hmall.R;
import shop.hmall.hmall.StandIn;
import shop.hmall.hmall.activity.my.settings.SetGeoInfoActivity;

/**
 * The start command (see README): runs the app under Robolectric, its host, against the backend stand-in.
 * It launches the manifest's launcher with the manifest's Application, lets the app go on by itself to the
 * main screen (on a first run it picks English, Canada, Ontario and a postcode on SetGeoInfoActivity and taps
 * OK, as a user does), then taps the four bottom tabs, printing each screen it reaches (activity, visible texts) and
 * saving a PNG of it under target/screens. Not a test: surefire runs it only when named with -Dtest=AppHost.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private int shot;

    @Test
    public void start() {
        System.out.println("backend stand-in: " + StandIn.start().baseUrl());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Host host = new Host(this::show);
        Activity main = host.launch(launcher);
        if (main instanceof SetGeoInfoActivity) {   // a first run: act as the user, Canada / Ontario
            Activity geo = FirstRun.pickEnglish(host);
            FirstRun.pickRegion(geo, 0, 0);
            ((TextView) geo.findViewById(R.id.geo_etPostalCode)).setText("M5H 2N2");
            show(geo);
            main = FirstRun.save(host, "M5H 2N2");
        }

        BottomNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        if (tabs == null) return;
        for (int i = 1; i < tabs.getMenu().size(); i++) {
            View tab = tabs.findViewById(tabs.getMenu().getItem(i).getItemId());
            tab.performClick();
            host.follow();
        }
    }

    private void show(Activity activity) {
        shot++;
        System.out.println("== screen " + shot + ": " + activity.getClass().getName());
        System.out.println("   texts: " + Host.texts(activity));
        try {
            File png = Host.savePng(activity, new File("target/screens/" + shot + "-" + activity.getClass().getSimpleName() + ".png"));
            if (png != null) System.out.println("   png: " + png.getPath());
        } catch (IOException | RuntimeException e) {
            System.out.println("   (no png: " + e + ")");
        }
    }
}

package shop.hmall.hmall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shop.hmall.hmall.R;
import shop.hmall.hmall.StandIn;
import shop.hmall.hmall.activity.category.DealDetailActivity;
import shop.hmall.hmall.activity.home.StartActivity;
import shop.hmall.hmall.activity.my.settings.SetGeoInfoActivity;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.host.FirstRun;
import shop.hmall.hmall.host.Host;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.StringUtils;

/** The app's start from its launcher (auto sign-in, splash advert, first-run region). */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One Host per test instance; the tests take the activity returned by launch and follow as the
     * screen now in front.
     */
    private final Host host = new Host();

    @Before
    public void standIn() {
        // StandIn.start creates the server only once per class loader and returns the same one
        // after that. Calling it here before each test is cheap, and it has to run before launch
        // so the addresses are set.
        StandIn.start();
    }

    private Activity launch() {
        // Uses the package manager's launch intent, so whatever activity the manifest marks as the
        // launcher is the one under test.
        return host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Not a first run, as the app itself marks it; optionally with remembered credentials (remember-me). */
    private void installedBefore(String email, String password) throws Exception {
        App.getInstance().InitApplication(app);
        // This is the marker value that firstRunRegionSetByHand expects the app to write after a
        // first run, so writing it here makes the launch count as a later start.
        App.getInstance().dbOpr.setRUNTIME("NOTFIRSTTIME0219");
        // A null email sets only the marker: no sign-in type and no credentials, so the app starts
        // signed out.
        if (email == null) return;
        App.getInstance().dbOpr.setSIGNINTYPE("HONGMALL");
        App.getInstance().dbOpr.setEMAIL(email);
        App.getInstance().dbOpr.setPWD(StringUtils.toMD5(password));
    }

    @Test
    public void startSignsInWithRememberedCredentials_andSkipGoesToMain() throws Exception {
        installedBefore("start@hmall.test", "Start1234");
        Activity splash = launch();
        assertTrue(splash instanceof StartActivity);

        // Skip is tapped straight away, and the login flag and favourites are checked on the next
        // screen, so the remembered-credential sign-in must have completed by then.
        splash.findViewById(R.id.start_vwSkip).performClick();
        Activity main = host.follow();
        assertTrue(main instanceof MainActivity);
        assertTrue(GlobalVar.User_bLogin);
        assertTrue(GlobalVar.User_lstFavoDealID.contains("1004"));
        main.findViewById(R.id.my).performClick();
        host.follow();
        assertTrue(Host.texts(main).toString(), Host.texts(main).contains("Stella Start"));
    }

    @Test
    public void tappingTheSplashAdvertOpensItsTarget() throws Exception {
        // Signed out, yet the splash advert is still expected to be shown.
        installedBefore(null, null);
        Activity splash = launch();
        assertTrue(splash.findViewById(R.id.start_ivAdv).isShown());

        splash.findViewById(R.id.start_ivAdv).performClick();
        // Idling the main looper lets the click's startActivity be recorded before
        // getNextStartedActivity reads it.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DealDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1004", next.getStringExtra("dealid"));
        // The splash finishes itself rather than staying under the deal page.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunRegionSetByHand() throws Exception {
        // Without installedBefore there is no first-run marker, so the launch lands on region
        // setup.
        assertTrue(launch() instanceof SetGeoInfoActivity);
        // The positions depend on the order of the lists on the screen, so reordering countries or
        // provinces changes what this picks.
        FirstRun.pickRegion(FirstRun.pickEnglish(host), 0, 1);   // Canada, British Columbia
        Activity main = FirstRun.save(host, "V6B 1A1");

        assertTrue(main instanceof MainActivity);
        assertEquals("BC", GlobalVar.User_strProvince);
        assertEquals("NOTFIRSTTIME0219", App.getInstance().dbOpr.getRUNTIME());
        String device = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        assertEquals("BC", StandIn.start().store().terminal(device).province);
        assertTrue(Host.texts(main).contains("V6B 1A1"));
    }

    @Test
    public void firstRunRegionSetByLocation() {
        // The permission is granted and a fix simulated before launch, so the geo screen can fill
        // in country, province and postcode without input.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location montreal = new Location(LocationManager.GPS_PROVIDER);
        montreal.setLatitude(45.5017);
        montreal.setLongitude(-73.5673);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(montreal);

        launch();
        Activity geo = FirstRun.pickEnglish(host);
        assertTrue(Host.texts(geo).toString(), Host.texts(geo).containsAll(java.util.List.of("Canada", "Quebec", "H2Y 1C6")));
        // OK is tapped without touching any field, so the values filled from the location must
        // pass validation on their own.
        geo.findViewById(R.id.geo_btnOk).performClick();

        assertTrue(host.follow() instanceof MainActivity);
        assertEquals("QC", GlobalVar.User_strProvince);
    }

    @Test
    public void firstRunRegion_needsACountry_andAValidPostcode() {
        launch();
        Activity geo = FirstRun.pickEnglish(host);
        // OK with nothing picked only sets the country error; the screen stays.
        geo.findViewById(R.id.geo_btnOk).performClick();
        assertEquals(geo.getString(R.string.placeholder_select_country),
                ((TextInputLayout) geo.findViewById(R.id.geo_layoutCountry)).getError().toString());

        FirstRun.pickRegion(geo, 0, 0);
        // save returning geo itself means no new screen opened: a five-digit code fails the local
        // postcode check.
        assertTrue(FirstRun.save(host, "12345") == geo);
        assertEquals(geo.getString(R.string.hint_invalid_postal_code),
                ((TextInputLayout) geo.findViewById(R.id.geo_layoutPostal)).getError().toString());

        assertTrue(FirstRun.save(host, "V6B 1A1") == geo);   // a British Columbia code: the backend refuses it for Ontario
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("is not in"));
    }
}

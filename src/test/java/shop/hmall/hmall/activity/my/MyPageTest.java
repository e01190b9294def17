/*
 * Drives the My tab with Robolectric, starting from the app's launcher. openMyPage writes the
 * region, the run marker and, when an email is given, remembered credentials into the app's stored
 * settings before launch. It then taps past the start screen and opens the My tab. The test reads
 * the signed-in page, follows an advert into a deal screen, and signs out through the confirm
 * dialog to the guest layout. tapText and find locate shown text. The After method resets the
 * process-wide language so that the next test starts from the same state.
 */
package shop.hmall.hmall.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import shop.hmall.hmall.R;
import shop.hmall.hmall.StandIn;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.host.Host;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.StringUtils;

/** The My page, signed in and signed out. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    /**
     * Starts the app from its launcher as a returning user in Toronto (the stored run marker and region),
     * signed in by its remembered credentials when email is given, skips the splash and taps the My tab.
     */
    public static Activity openMyPage(Host host, String email, String password) {
        StandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        // Sets up the App singleton against the Robolectric application before its dbOpr settings
        // are written below.
        App.getInstance().InitApplication(app);
        AppCall.logoutAction();              // what an earlier test left in the process
        // Clearing the language makes the launch choose it again instead of keeping one from an
        // earlier test.
        GlobalVar.User_Language = null;
        App.getInstance().dbOpr.setRUNTIME("NOTFIRSTTIME0219");
        App.getInstance().dbOpr.setCOUNRY("CA");
        App.getInstance().dbOpr.setPROVINCE("ON");
        App.getInstance().dbOpr.setPOSTALCODE("M5H 2N2");
        // With a null email no credentials are written, so the launch ends on the guest version of
        // the page.
        if (email != null) {                 // as SignInActivity's remember-me keeps them
            App.getInstance().dbOpr.setSIGNINTYPE("HONGMALL");
            App.getInstance().dbOpr.setEMAIL(email);
            App.getInstance().dbOpr.setPWD(StringUtils.toMD5(password));
        }
        // The launch intent is resolved through the package manager, so whichever activity the
        // manifest marks as the launcher is started.
        Activity start = host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        start.findViewById(R.id.start_vwSkip).performClick();
        // The activity opened by the skip tap is the main screen that holds the bottom tabs.
        Activity main = host.follow();
        main.findViewById(R.id.my).performClick();
        // The returned activity is main, the one holding the My tab, whatever host.follow() gives
        // back after this tap.
        host.follow();
        return main;
    }

    /** Taps the shown view whose text is the given one (where the tap lands: it or the row holding it). */
    public static void tapText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" on screen", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View view, String text) {
        // A hidden view ends the search of its whole subtree, so text inside a gone or invisible
        // container is never matched.
        if (!view.isShown()) return null;
        // contentEquals compares characters against the CharSequence, so styled text matches too,
        // but untrimmed and exact.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                // The search is depth-first, and the first match in child order wins.
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static String text(Activity a, int id) {
        // The id must name a TextView in this activity, or the cast or the getText call fails.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @After
    public void plainProcess() {
        // Runs after every test, so the language set in GlobalVar and in HostCall does not carry
        // over to later tests in the same process.
        GlobalVar.User_Language = null;
        HostCall.setsLang("en");
    }

    @Test
    public void signedInPageShowsTheAccountAndSignsOutToTheGuestPage() {
        Host host = new Host();
        Activity main = openMyPage(host, "my@hmall.test", "Mine1234");
        // The profile fills in after the page opens, so the test waits for the expected account
        // text and the visible slide view before reading other fields.
        StandIn.waitFor(() -> "Mia Mypage".equals(text(main, R.id.my_tvEmail))
                && main.findViewById(R.id.my_vwSlide).getVisibility() == View.VISIBLE);
        assertEquals("345", text(main, R.id.my_tvPoint));
        assertEquals("Newcomer", text(main, R.id.my_tvMemberLevel));
        assertEquals("Canada", text(main, R.id.my_tvCountry));
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_ivVerified).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_tvUnverifyPhone).getVisibility());

        ViewPager2 adverts = main.findViewById(R.id.my_vpAdv);
        // The first child of a ViewPager2 is its inner RecyclerView, and the first child of that
        // is the page laid out now.
        View page = ((RecyclerView) adverts.getChildAt(0)).getChildAt(0);   // the advert on screen
        page.findViewById(R.id.my_adv_ivAdv).performClick();
        Activity deal = host.follow();
        // Either deal id passes, since this test does not fix which advert is on screen first.
        assertTrue(Arrays.asList("1006", "1002").contains(deal.getIntent().getStringExtra("dealid")));
        deal.finish();
        // Following after finish brings main back to the top before the logout tap.
        host.follow();

        main.findViewById(R.id.my_tvLogout).performClick();
        // The latest dialog is the confirmation opened by the logout tap, and its primary button
        // confirms it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_btnPrimary).performClick();
        host.follow();

        assertTrue(!GlobalVar.User_bLogin);
        // The guest layout's view may not exist until it is inflated, so its presence is checked
        // before its visibility.
        StandIn.waitFor(() -> main.findViewById(R.id.my_unlogin_vwDeals) != null
                && main.findViewById(R.id.my_unlogin_vwDeals).getVisibility() == View.VISIBLE);
        GridView deals = main.findViewById(R.id.my_unlogin_gvRecommend);
        assertTrue(deals.getAdapter().getCount() > 2);
        assertEquals("Canada", text(main, R.id.my_unlogin_tvCountry));
    }
}

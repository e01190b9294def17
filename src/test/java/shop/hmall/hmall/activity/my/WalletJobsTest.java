/*
 * Exercises the My tab's points, member level, referral, message and notification screens,
 * starting from the launcher. openMy writes the region, run marker and remembered credentials into
 * the app's stored settings. It then waits for HostCall to hold a token, moves past the start
 * screen and opens the My tab. Tests move between screens with tap, which clicks and returns
 * host.follow()'s activity. withText, find and row locate shown text and the clickable view around
 * it, and toast reads either kind of toast. swipeLeftAndTapTheButton plays a swipe gesture frame
 * by frame.
 */
package shop.hmall.hmall.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.StandIn;
import shop.hmall.hmall.activity.my.voucher.CouponsCenterActivity;
import shop.hmall.hmall.activity.my.voucher.MyCouponsActivity;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.host.Host;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.utility.StringUtils;

/**
 * Points, member levels, referrals, messages and notifications, from the launcher, as the
 * demo user (read only) or friend@hmall.test (whose records only these tests change).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * Public, so other test classes can sign in with the same accounts.
     */
    public static final String DEMO = "demo@hmall.test", DEMO_PWD = "Demo1234";
    public static final String FRIEND = "friend@hmall.test", FRIEND_PWD = "Friend1234";
    private final Host host = new Host();

    @Before
    public void setUp() {
        // Runs before each test, so StandIn is started before any openMy call.
        StandIn.start();
    }

    /** Launches the app with the run marker and remembered credentials, signs in and opens the My tab. */
    public static Activity openMy(Host host, String email, String password) {
        Application app = RuntimeEnvironment.getApplication();
        App.getInstance().InitApplication(app);
        AppCall.logoutAction();              // what an earlier test left in the process
        App.getInstance().dbOpr.setCOUNRY("CA");
        App.getInstance().dbOpr.setPROVINCE("ON");
        App.getInstance().dbOpr.setPOSTALCODE("M5H 2N2");
        App.getInstance().dbOpr.setRUNTIME("NOTFIRSTTIME0219");
        App.getInstance().dbOpr.setSIGNINTYPE("HONGMALL");
        App.getInstance().dbOpr.setEMAIL(email);
        App.getInstance().dbOpr.setPWD(StringUtils.toMD5(password));
        Activity start = host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Goes on only once HostCall holds a non-empty token, so the screens below are reached
        // after the launch has set one.
        StandIn.waitFor(() -> HostCall.getsToken() != null && !HostCall.getsToken().isEmpty());
        // The skip view is tapped only if the start screen has it; host.follow() then returns the
        // next activity either way.
        if (start.findViewById(R.id.start_vwSkip) != null) start.findViewById(R.id.start_vwSkip).performClick();
        Activity main = host.follow();
        BottomNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        // The message names the activity reached and its texts, so a failure shows which screen
        // came up instead.
        assertNotNull(main + " " + Host.texts(main), tabs);
        tabs.findViewById(R.id.my).performClick();
        host.follow();
        // Returns whatever activity is on top after the tab tap, not the main screen that was
        // clicked.
        return host.top();
    }

    public static Activity tap(Host host, View view) {
        assertNotNull(view);
        view.performClick();
        return host.follow();
    }

    /** The shown view whose text is the given text, or null. */
    public static View withText(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        // Unlike MyPageTest's finder, the shown text is trimmed and compared as a String.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view that takes taps for the row a text is on. */
    public static View row(View text) {
        View v = text;
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    public static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The text of the latest toast, plain or with the app's own layout. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // A toast with the app's own layout keeps its text in custom_toast_message, and a plain
        // toast's text comes from the shadow.
        if (t.getView() != null) return ((TextView) t.getView().findViewById(R.id.custom_toast_message)).getText().toString();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void pointsHistoryShowsTheBalanceAndEachEntry() {
        Activity my = openMy(host, DEMO, DEMO_PWD);
        // The parent of the point text takes the tap that opens the points history.
        Activity points = tap(host, ((View) my.findViewById(R.id.my_tvPoint).getParent()));
        assertTrue(points instanceof MyPointsActivity);
        List<String> texts = Host.texts(points);
        assertTrue(texts.toString(), texts.contains("120"));
        assertTrue(texts.toString(), texts.contains("Welcome bonus for joining"));
        assertTrue(texts.toString(), texts.contains("Points redeemed on order H1002"));
    }

    @Test
    public void noPointsShowTheEmptyText() {
        Activity points = tap(host, ((View) openMy(host, FRIEND, FRIEND_PWD).findViewById(R.id.my_tvPoint).getParent()));
        // This account has no point entries, so only the empty text is shown.
        assertTrue(points.findViewById(R.id.points_tvEmpty).isShown());
    }

    @Test
    public void memberLevelsShowTheCurrentOneAndItsBenefits() {
        Activity my = openMy(host, DEMO, DEMO_PWD);
        // The member view shows only after the profile loads, so the level is read after waiting
        // for it.
        StandIn.waitFor(() -> my.findViewById(R.id.my_vwMember).isShown());
        assertEquals("Silver", ((TextView) my.findViewById(R.id.my_tvMemberLevel)).getText().toString());
        Activity member = tap(host, my.findViewById(R.id.my_vwMember));
        assertTrue(member instanceof MemberActivity);
        List<String> texts = Host.texts(member);
        assertTrue(texts.toString(), texts.contains(str(R.string.current_level)));
        assertTrue(texts.toString(), texts.contains("Free shipping over $35"));
        Activity web = tap(host, member.findViewById(R.id.member_tvDetail));
        assertTrue(web instanceof WebViewActivity);
        assertEquals(str(R.string.member_details), ((TextView) web.findViewById(R.id.nav_tvTitle)).getText().toString());
    }

    @Test
    public void referAFriendShowsMyCodeAndAppliesAFriendsCode() {
        Activity my = openMy(host, FRIEND, FRIEND_PWD);
        StandIn.waitFor(() -> my.findViewById(R.id.my_refer).isShown());
        Activity refer = tap(host, my.findViewById(R.id.my_refer));
        assertTrue(refer instanceof ReferActivity);
        assertEquals("FRIEND88", ((TextView) refer.findViewById(R.id.tv_refCode)).getText().toString());
        tap(host, refer.findViewById(R.id.btn_copyCode));
        ClipboardManager clip = (ClipboardManager) refer.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the code in the first item of the clipboard's primary clip.
        assertEquals("FRIEND88", clip.getPrimaryClip().getItemAt(0).getText().toString());

        Activity apply = tap(host, refer.findViewById(R.id.tv_apply_refer_click));
        assertTrue(apply instanceof ApplyReferActivity);
        ((EditText) apply.findViewById(R.id.text_input_edit_text_apply_refer)).setText("DEMO2024");
        tap(host, apply.findViewById(R.id.apply_refer_btnSubmit));
        // Submitting a code opens a dialog, and its OK button finishes the apply screen and hides
        // the apply section on the referral screen.
        Host.dialog().findViewById(R.id.btnOk).performClick();
        host.follow();
        assertTrue(apply.isFinishing());
        assertFalse(refer.findViewById(R.id.vm_apply_refer).isShown());
    }

    @Test
    public void applyingAWrongOrOwnReferralCodeIsRefused() {
        Activity my = openMy(host, FRIEND, FRIEND_PWD);
        StandIn.waitFor(() -> my.findViewById(R.id.my_refer).isShown());
        Activity refer = tap(host, my.findViewById(R.id.my_refer));
        Activity apply = tap(host, refer.findViewById(R.id.tv_apply_refer_click));
        EditText code = apply.findViewById(R.id.text_input_edit_text_apply_refer);
        // Each pair holds a code and the toast it must bring: an unknown code, then the account's
        // own code.
        for (String[] c : new String[][]{{"NOPE77", "This referral code does not exist"}, {"FRIEND88", "You cannot apply your own referral code"}}) {
            code.setText(c[0]);
            tap(host, apply.findViewById(R.id.apply_refer_btnSubmit));
            // The refusal arrives after the request, so the test waits for the toast text, and the
            // apply screen stays open.
            StandIn.waitFor(() -> c[1].equals(toast()));
            assertFalse(apply.isFinishing());
        }
    }

    @Test
    public void messagesOpenTheirTargetDeleteOneAndClearAll() {
        Activity my = openMy(host, FRIEND, FRIEND_PWD);
        Activity inbox = tap(host, my.findViewById(R.id.my_vwInbox));
        assertTrue(inbox instanceof UserMessageActivity);
        StandIn.waitFor(() -> withText(inbox, "Points update") != null);
        // Tapping the voucher message's row opens the coupon wallet; finishing it puts the inbox
        // back on top.
        Activity wallet = tap(host, row(withText(inbox, "Your voucher is waiting")));
        assertTrue(wallet instanceof MyCouponsActivity);
        wallet.finish();

        RecyclerView list = inbox.findViewById(R.id.message_recyclerView);
        swipeLeftAndTapTheButton(list, 0);
        // Swiping the first entry away leaves two of the three messages, and the Points update
        // entry is the one gone.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(withText(inbox, "Points update") == null);

        // The delete-all view asks for confirmation, and after confirming the list shows the empty
        // system-message text.
        tap(host, inbox.findViewById(R.id.message_tvDelete));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btnPrimary).performClick();
        StandIn.waitFor(() -> withText(inbox, str(R.string.message_empty_system)) != null);
    }

    @Test
    public void notificationsOfMyCountryOpenTheirTarget() {
        Activity my = openMy(host, DEMO, DEMO_PWD);
        Activity notes = tap(host, my.findViewById(R.id.my_ivNotification));
        assertTrue(notes instanceof UserNotificationActivity);
        StandIn.waitFor(() -> withText(notes, "Holiday delivery schedule") != null);
        // Only notifications for the user's country are listed; openMy stored CA, so the US entry
        // is absent.
        assertTrue(withText(notes, "US shipping update") == null);
        Activity coupons = tap(host, row(withText(notes, "Kitchen sale: vouchers inside")));
        assertTrue(coupons instanceof CouponsCenterActivity);
    }

    /** Drags a row to the left the way a finger does (drawing each frame), then taps the Delete button it reveals. */
    private void swipeLeftAndTapTheButton(RecyclerView list, int position) {
        // The row must be laid out, since findViewHolderForAdapterPosition only finds attached
        // rows.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // An offscreen canvas the size of the list lets draw() run each frame, so any item
        // decoration that moves the row while drawing does so as on a device.
        Canvas frame = new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888));
        // The drag starts 10 px in from the row's right edge, at its vertical centre.
        float y = row.getTop() + row.getHeight() / 2f, x = row.getRight() - 10;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 16 ms apart, each a tenth of the row width further left. With a 400 px row
            // the steps are 40 px, and the last lands at x − 400.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x - i * row.getWidth() / 10f, y, 0));
            list.draw(frame);
        }
        // The lift comes at 176 ms, one frame after the last move, at the full row width left of
        // the start.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x - row.getWidth(), y, 0));
        // Idles a second of main-looper time so any settling animation finishes before the last
        // draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.draw(frame);
        long t2 = SystemClock.uptimeMillis();
        // A fresh tap 4 px inside the row's right edge lands on the button the swipe revealed.
        list.dispatchTouchEvent(MotionEvent.obtain(t2, t2, MotionEvent.ACTION_DOWN, row.getRight() - 4, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t2, t2 + 50, MotionEvent.ACTION_UP, row.getRight() - 4, y, 0));
        host.follow();
    }
}

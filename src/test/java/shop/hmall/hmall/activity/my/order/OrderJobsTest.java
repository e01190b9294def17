/*
 * Drives the order screens the way a user would, with Robolectric. Every test starts through
 * openMyTab, which stores the region, the run marker and the email credentials, launches the
 * launcher intent and gets past the splash advert when it shows. It then waits for a session token
 * before opening the My tab. Taps go through tap, which clicks a view and returns host.follow(),
 * the activity now in front. Views are located by their shown text with find, and the tests check
 * the detail, history, tracking, invoice, cancel and unboxing flows against the orders the store
 * holds for the demo user.
 */
package shop.hmall.hmall.activity.my.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.StandIn;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.host.Host;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.utility.StringUtils;
import shop.hmall.stub.Store;

/** Orders, from the launcher, signed in as the demo user whose orders store.json seeds. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own Host and no
     * launched activity carries over from an earlier test.
     */
    private final Host host = new Host();

    @Before
    public void setUp() {
        // Runs before each test, so StandIn is started before any launch; addUser and the waits
        // further down use the same StandIn.
        StandIn.start();
    }

    /** Launches the app with the run marker and remembered credentials stored, signs in, opens "My Orders". */
    public static Activity openMyOrders(Host host, String email, String password) {
        // Looks for a shown view whose text is exactly "My Orders" anywhere on the My tab and taps
        // it; tap fails with an assertion when no such view is shown.
        return tap(host, withText(openMyTab(host, email, password), "My Orders"));
    }

    /** Launches the app as a returning user whose sign-in is remembered and opens the My tab. */
    public static Activity openMyTab(Host host, String email, String password) {
        Application app = RuntimeEnvironment.getApplication();
        App.getInstance().InitApplication(app);
        // Region, postal code and run marker all go into the local store before the launch,
        // because the app reads them while it starts.
        App.getInstance().dbOpr.setCOUNRY("CA");
        App.getInstance().dbOpr.setPROVINCE("ON");
        App.getInstance().dbOpr.setPOSTALCODE("M5H 2N2");
        App.getInstance().dbOpr.setRUNTIME("NOTFIRSTTIME0219");
        App.getInstance().dbOpr.setSIGNINTYPE("HONGMALL");
        App.getInstance().dbOpr.setEMAIL(email);
        // The password is stored as its MD5 hash, the same form SignInTest.launchToMe takes as
        // pwdMd5, never as plain text.
        App.getInstance().dbOpr.setPWD(StringUtils.toMD5(password));
        HostCall.setsToken(""); // a new run: no session until the remembered sign-in answers
        // launch returns the first activity the launcher intent shows, which is either the splash
        // screen or MainActivity.
        Activity splash = host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The label is matched as a prefix (find with true), and the click goes to its parent view
        // rather than the label itself.
        if (!(splash instanceof MainActivity)) tap(host, (View) find(splash.getWindow().getDecorView(), "Skip", true).getParent()); // the splash advert
        // The null check comes first so that an unset token can't throw inside the poll; the poll
        // passes only once the remembered sign-in has stored a non-empty token.
        StandIn.waitFor(() -> HostCall.getsToken() != null && !HostCall.getsToken().isEmpty());
        // After the splash has passed, host.top() is the foremost activity, and it is expected to
        // hold the bottom navigation.
        Activity main = host.top();
        BottomNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        tabs.findViewById(R.id.my).performClick();
        return host.follow();
    }

    /**
     * Asserts the view is non-null, so a label that wasn't found fails here with a clear assertion
     * instead of a NullPointerException. It then clicks the view and returns whatever activity
     * follow() reports in front.
     */
    public static Activity tap(Host host, View view) {
        assertNotNull(view);
        view.performClick();
        return host.follow();
    }

    /**
     * Searches the whole window, starting at the decor view, for a shown TextView whose text
     * equals the given text exactly.
     */
    public static View withText(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text, false);
    }

    /**
     * Depth-first search in which a view is checked before its children and children are visited
     * in index order, so the first match in layout order wins. Views whose isShown is false are
     * never returned, and the result is null when nothing matches. prefix picks startsWith over
     * equals: with text "Skip", a label reading "Skip 3" matches when prefix is true and doesn't
     * when it is false.
     */
    public static View find(View v, String text, boolean prefix) {
        if (v instanceof TextView && v.isShown()) {
            String shown = ((TextView) v).getText().toString();
            if (prefix ? shown.startsWith(text) : shown.equals(text)) return v;
        }
        // A hidden ViewGroup is still descended into, but isShown is false for all its children as
        // well, so nothing under it can match.
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text, prefix);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The row of an order in the current-order list. */
    public static View row(Activity orders, String orderId) {
        // Host.row gets the order list, a test that holds for a row containing the exact label
        // "Order No.: " followed by the id, and the id itself; for "HM24001" the label searched is
        // "Order No.: HM24001".
        return Host.row(orders.findViewById(R.id.order_RecyclerView), v -> find(v, "Order No.: " + orderId, false) != null, orderId);
    }

    @Test
    public void currentOrdersOpenAnOrder() {
        Activity orders = openMyOrders(host, "demo@hmall.test", "Demo1234");
        assertTrue(orders instanceof OrderActivity);
        // The demo user has current orders, so the list is expected to be visible rather than the
        // empty view.
        assertEquals(View.VISIBLE, orders.findViewById(R.id.order_RecyclerView).getVisibility());

        // The row's view-item control is expected to open the detail screen for that one order.
        Activity detail = tap(host, row(orders, "HM24001").findViewById(R.id.order_list_item_viewItem));
        assertTrue(detail instanceof OrderDetailActivity);
        List<String> texts = Host.texts(detail);
        assertTrue(texts.toString(), texts.contains("HM24001"));
        assertTrue(texts.toString(), texts.contains("Jasmine Rice 2kg"));
        // Both amounts are joined into one string, so a failure shows shipping and tax side by
        // side.
        assertEquals("shipping $7.99, tax $3.05", "shipping " + ((TextView) detail.findViewById(R.id.order_detail_tvShippingFee)).getText()
                + ", tax " + ((TextView) detail.findViewById(R.id.order_detail_tvTax)).getText());
    }

    @Test
    public void anEmptyOrderListShowsTheEmptyView() {
        // A user with no orders, added before the launch so that the remembered sign-in for this
        // email can succeed.
        Store.User user = StandIn.start().store().addUser("no-orders@hmall.test", "Empty1234");
        assertNotNull(user);
        Activity orders = openMyOrders(host, "no-orders@hmall.test", "Empty1234");
        assertEquals(View.VISIBLE, orders.findViewById(R.id.order_vwEmpty).getVisibility());
        assertEquals(View.GONE, orders.findViewById(R.id.order_RecyclerView).getVisibility());
    }

    @Test
    public void orderHistoryOpensAnEarlierOrder() {
        Activity orders = openMyOrders(host, "demo@hmall.test", "Demo1234");
        RecyclerView rv = orders.findViewById(R.id.order_RecyclerView);
        // The earlier-order button sits on the last row. The list is scrolled there and the main
        // looper idled so the row is laid out, because findViewHolderForAdapterPosition returns
        // null for a row that isn't laid out.
        int last = rv.getAdapter().getItemCount() - 1;
        rv.scrollToPosition(last);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Activity history = tap(host, rv.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.order_list_item_btnEarlierOrder));
        assertTrue(history instanceof OrderHistoryActivity);
        RecyclerView hrv = history.findViewById(R.id.order_history_RecyclerView);
        // The first history row is clicked on its itemView, which is expected to open the detail
        // of order HM23001.
        hrv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = host.follow();
        assertTrue(detail instanceof OrderDetailActivity);
        assertTrue(Host.texts(detail).contains("HM23001"));
        assertFalse("an earlier order can't be cancelled", detail.findViewById(R.id.order_detail_btnCancel).isEnabled());
    }

    @Test
    public void detailTracksTheShipmentAndDownloadsTheInvoice() throws Exception {
        Activity orders = openMyOrders(host, "demo@hmall.test", "Demo1234");
        // The Track button of HM24002 opens the same detail screen, which is expected to show the
        // number given for that order.
        Activity detail = tap(host, row(orders, "HM24002").findViewById(R.id.order_list_item_btnTrack));
        assertTrue(detail instanceof OrderDetailActivity);
        assertTrue(Host.texts(detail).contains("7023210039414604"));

        // The arrow expands the tracking item, and the "Out for delivery" text arrives later, so
        // it is polled for rather than asserted at once.
        detail.findViewById(R.id.track_item_ivArrow).performClick();
        StandIn.waitFor(() -> Host.texts(detail).contains("Out for delivery"));

        File pdf = new File(detail.getCacheDir(), "Invoice.pdf");
        // Any Invoice.pdf left from an earlier run is deleted, so the file read below can only
        // come from this download.
        pdf.delete();
        detail.findViewById(R.id.order_detail_btnInvoice).performClick();
        Intent[] chooser = new Intent[1];
        // Polls for the next started activity; the one-element array holds the intent because a
        // lambda may assign to an array element but not to a local variable.
        StandIn.waitFor(() -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The chooser wraps the real intent in EXTRA_INTENT, and that inner intent must carry the
        // PDF MIME type.
        Intent view = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        // Read as ISO-8859-1, where every byte maps to one char, so binary PDF content never fails
        // to decode and the header and the order title can be searched as plain text.
        String text = new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
        assertTrue(text.startsWith("%PDF") && text.contains("Order HM24002"));
    }

    @Test
    public void cancelAndRefundAnOrder_butNotAShippedOne() {
        Activity orders = openMyOrders(host, "demo@hmall.test", "Demo1234");
        Activity shipped = tap(host, row(orders, "HM24002").findViewById(R.id.order_list_item_viewItem));
        assertFalse(shipped.findViewById(R.id.order_detail_btnCancel).isEnabled());
        // The shipped order's detail is finished, so the order list is in front again before the
        // next row is tapped.
        shipped.finish();

        Activity detail = tap(host, row(orders, "HM24003").findViewById(R.id.order_list_item_viewItem));
        View cancel = detail.findViewById(R.id.order_detail_btnCancel);
        assertTrue(cancel.isEnabled());
        cancel.performClick();
        // The cancel confirmation is a dialog, not an activity, so it is read through ShadowDialog
        // rather than host.follow.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.refund_tvOrderID)).getText().toString().endsWith("HM24003"));
        dialog.findViewById(R.id.refund_btnConfirm).performClick();
        // Success shows as the cancel button turning disabled and the dialog closing; both are
        // polled because the refund answers later.
        StandIn.waitFor(() -> !cancel.isEnabled() && !dialog.isShowing());
    }

    @Test
    public void postAnUnboxing_emptyLinkFirst() {
        Activity orders = openMyOrders(host, "demo@hmall.test", "Demo1234");
        Activity unbox = tap(host, row(orders, "HM24002").findViewById(R.id.order_list_item_btnUnbox));
        assertTrue(unbox instanceof UnboxActivity);

        // Submitting with an empty link must raise a toast and leave the link field visible.
        unbox.findViewById(R.id.unbox_btnSubmit).performClick();
        assertNotNull("a toast asks for the link", ShadowToast.getLatestToast());
        assertEquals(View.VISIBLE, unbox.findViewById(R.id.unbox_vwLink).getVisibility());

        ((EditText) unbox.findViewById(R.id.unbox_etLink)).setText("https://video.example/unboxing/hm24002");
        unbox.findViewById(R.id.unbox_btnSubmit).performClick();
        // The review view appearing marks the accepted submission, after which a "Submitted" label
        // is expected.
        StandIn.waitFor(() -> unbox.findViewById(R.id.unbox_vwReview).getVisibility() == View.VISIBLE);
        assertTrue(Host.texts(unbox).contains("Submitted"));
    }

    @Test
    public void anApprovedUnboxingLeadsToTheReward() {
        Activity orders = openMyOrders(host, "demo@hmall.test", "Demo1234");
        Activity unbox = tap(host, row(orders, "HM24004").findViewById(R.id.order_list_item_btnUnbox));
        // HM24004's unboxing is already approved, so its screen offers the link to the coupons.
        assertTrue(Host.texts(unbox).contains("Approved"));
        Activity next = tap(host, withText(unbox, "Go to My Coupons"));
        // Checked by simple class name only, so the coupons activity class isn't referenced here.
        assertEquals("MyCouponsActivity", next.getClass().getSimpleName());
    }
}

/*
 * Drives the coupon centre and the my-coupons screens under Robolectric, signed in as the FRIEND
 * or DEMO account, against the store that StandIn.start() gives each test. Each test reaches its
 * screen through the shared Host, switches tabs with host.follow(), then waits with
 * StandIn.waitFor for a toast or a shown text, because replies arrive asynchronously. Claim and
 * redeem results are checked in the store through holds().
 */
package shop.hmall.hmall.activity.my.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static shop.hmall.hmall.activity.my.WalletJobsTest.DEMO;
import static shop.hmall.hmall.activity.my.WalletJobsTest.DEMO_PWD;
import static shop.hmall.hmall.activity.my.WalletJobsTest.FRIEND;
import static shop.hmall.hmall.activity.my.WalletJobsTest.FRIEND_PWD;
import static shop.hmall.hmall.activity.my.WalletJobsTest.openMy;
import static shop.hmall.hmall.activity.my.WalletJobsTest.str;
import static shop.hmall.hmall.activity.my.WalletJobsTest.tap;
import static shop.hmall.hmall.activity.my.WalletJobsTest.toast;
import static shop.hmall.hmall.activity.my.WalletJobsTest.withText;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shop.hmall.hmall.R;
import shop.hmall.hmall.StandIn;
import shop.hmall.hmall.host.Host;
import shop.hmall.stub.Store;
import shop.hmall.stub.WalletData;

/** Claim and redeem vouchers, my vouchers and their history, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class VoucherJobsTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own Host with
     * an empty task.
     */
    private final Host host = new Host();
    private Store store;

    @Before
    public void setUp() {
        // The store is read again for each test, so holds() always looks at the store behind the
        // current test.
        store = StandIn.start().store();
    }

    private boolean holds(String code) {
        // The read takes the store's monitor, the same lock as any other code that synchronizes on
        // this object.
        synchronized (store) {
            // Looks the voucher up by its code, then asks whether FRIEND's wallet holds it.
            return WalletData.holds(store, FRIEND, WalletData.voucher(store, code));
        }
    }

    private Activity couponCentre() {
        // Signs in as FRIEND on the My screen and taps the coupon-centre entry; the returned
        // activity is the screen that tap reached.
        Activity centre = tap(host, openMy(host, FRIEND, FRIEND_PWD).findViewById(R.id.my_tvCouponCenter));
        assertTrue(centre instanceof CouponsCenterActivity);
        return centre;
    }

    private EditText redeemTab(Activity centre) {
        TabLayout tabs = centre.findViewById(R.id.coupons_center_Tabs);
        // Tab index 1 is the redeem-by-code tab, whose code field and claim button the tests use.
        tabs.getTabAt(1).select();
        host.follow();
        // The field must be both present and shown, because it can exist in the tab's layout
        // before the tab is showing.
        StandIn.waitFor(() -> centre.findViewById(R.id.voucher_claim_etCode) != null && centre.findViewById(R.id.voucher_claim_etCode).isShown());
        return centre.findViewById(R.id.voucher_claim_etCode);
    }

    @Test
    public void claimAListedVoucherAndRedeemACode() {
        Activity centre = couponCentre();
        StandIn.waitFor(() -> withText(centre, "$10 off kitchen orders of $80") != null);
        // The title text sits deep inside its row, so the loop climbs parents until it reaches a
        // view that holds the status control.
        View row = withText(centre, "$10 off kitchen orders of $80");
        while (row.findViewById(R.id.voucher_item_tvStatus) == null) row = (View) row.getParent();
        tap(host, row.findViewById(R.id.voucher_item_tvStatus));
        // The store is checked only after the success toast, when the claim reply has been
        // handled.
        StandIn.waitFor(() -> str(R.string.msg_claim_code_success).equals(toast()));
        assertTrue(holds("KITCHEN10"));

        // The code has surrounding spaces and lower case, yet SPRING15 is expected to be held, so
        // the redeem path must trim and upper-case it.
        redeemTab(centre).setText(" spring15 ");
        tap(host, centre.findViewById(R.id.voucher_claim_btnClaim));
        StandIn.waitFor(() -> str(R.string.msg_redeem_code_success).equals(toast()));
        assertTrue(holds("SPRING15"));
    }

    @Test
    public void redeemingAWrongOrAlreadyClaimedCodeIsRefused() {
        Activity centre = couponCentre();
        EditText code = redeemTab(centre);
        // Each pair is a code and the exact toast expected. "NOPE77" matches no voucher, and
        // "HELLO10" is one that FRIEND already holds.
        for (String[] c : new String[][]{{"NOPE77", "2004 No voucher to claim for this code"}, {"HELLO10", "2004 You have already claimed this voucher"}}) {
            code.setText(c[0]);
            tap(host, centre.findViewById(R.id.voucher_claim_btnClaim));
            StandIn.waitFor(() -> c[1].equals(toast()));
            // A refused code stays in the field.
            assertEquals(c[0], code.getText().toString());
        }
    }

    @Test
    public void myVouchersAndTheirHistory() {
        Activity my = openMy(host, DEMO, DEMO_PWD);
        // The voucher count's parent is the view that is tapped to open MyCouponsActivity.
        Activity mine = tap(host, (View) my.findViewById(R.id.my_tvVoucherNum).getParent());
        assertTrue(mine instanceof MyCouponsActivity);
        // The first tab lists current vouchers, so the test waits for one before it switches tabs.
        StandIn.waitFor(() -> withText(mine, "Hello $10 off orders of $50") != null);
        ((TabLayout) mine.findViewById(R.id.my_coupons_Tabs)).getTabAt(1).select();
        host.follow();
        // The history tab for DEMO shows both a used voucher and an expired one.
        StandIn.waitFor(() -> withText(mine, "Summer $8 off") != null);
        assertNotNull(withText(mine, "Fall $5 off"));
        assertNotNull(withText(mine, str(R.string.voucher_used)));
        assertNotNull(withText(mine, str(R.string.voucher_expired)));
    }

    @Test
    public void anEmptyVoucherHistoryShowsTheEmptyView() {
        Activity my = openMy(host, FRIEND, FRIEND_PWD);
        Activity mine = tap(host, (View) my.findViewById(R.id.my_tvVoucherNum).getParent());
        ((TabLayout) mine.findViewById(R.id.my_coupons_Tabs)).getTabAt(1).select();
        host.follow();
        StandIn.waitFor(() -> withText(mine, str(R.string.msg_empty_voucher_history)) != null);
    }
}

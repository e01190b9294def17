/*
 * Robolectric tests that drive the app from its launcher through the cart, checkout and payment
 * screens, checking both the shown views and the records of the Store that StandIn.start()
 * returns. Each test begins with openCart or checkout, which make a fresh user with its own cart
 * lines and a default address, sign that user in through the app's saved preferences and open the
 * cart tab. Those helpers set the store and user fields that the assertions later read. Dialogs
 * are driven through tap and dialogWith, which search the newest showing dialogs first, and cart
 * rows are found through find and texts. The payment flows set store.paymentsAnswerPaid (and
 * PayTask.answerPaid) only inside try/finally, so every later test again gets an unpaid answer.
 */
package shop.hmall.hmall.activity.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import shop.hmall.hmall.R;
import shop.hmall.hmall.StandIn;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.activity.my.order.OrderJobsTest;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.host.Host;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.views.WheelView;
import shop.hmall.stub.Store;

/** The cart, checkout and payment, from the launcher as a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class CartTest {
    /**
     * One Host per test instance; it launches the launcher intent, and follow() returns the
     * activity on top after each tap so that the next step acts on it.
     */
    private final Host host = new Host();
    /**
     * Both fields are set by openCart, so checkout, payBySavedCard and firstLog may only be called
     * after it has run.
     */
    private Store store;
    private Store.User user;

    /** A new user of the stand-in (so no other test touches its cart), remembered as signed in, at the main screen. */
    public static Store.User signedInUser(Host host, String... dealQty) {
        // The email is built from System.nanoTime(), so each call makes a distinct account even
        // though the store is shared across tests.
        Store store = StandIn.start().store();
        String email = "cart" + System.nanoTime() + "@hmall.test";
        Store.User user;
        // The store is changed under its own monitor, the same lock that saveAddress and the tests
        // take whenever they edit store lists.
        synchronized (store) {
            user = store.addUser(email, "Cart1234");
            user.country = "CA";
            user.province = "ON";
            user.postcode = "M5H 2N2";
            user.point = 500;
            saveAddress(store, user, "1 Yonge St", "Toronto", "ON", "M5E 1E5", 0);
            // dealQty is read as pairs of deal id and quantity: ("1001","1","1002","2") adds two
            // lines, 1001 x1 and 1002 x2. An odd count of arguments throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < dealQty.length; i += 2) {
                store.addCartLine(user.signin, dealQty[i], Integer.parseInt(dealQty[i + 1]), null);
            }
        }
        // These preferences let the launched app sign in on its own: region, a non-first run, the
        // sign-in type, the email and the MD5 of the password that the store user was created
        // with.
        App.getInstance().InitApplication(RuntimeEnvironment.getApplication());
        App.getInstance().dbOpr.setCOUNRY("CA");   // the region that the first run chose
        App.getInstance().dbOpr.setPROVINCE("ON");
        App.getInstance().dbOpr.setRUNTIME("NOTFIRSTTIME0219");
        App.getInstance().dbOpr.setSIGNINTYPE("HONGMALL");
        App.getInstance().dbOpr.setEMAIL(email);
        App.getInstance().dbOpr.setPWD(Store.md5("Cart1234"));
        // Cleared first, so the wait below can only pass once this launch has signed in, not
        // because an earlier test left the flag set.
        GlobalVar.User_bLogin = false;
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity top = host.launch(launcher);
        // The email is compared as well, so a sign-in left by another user in this JVM does not
        // end the wait early.
        StandIn.waitFor(() -> GlobalVar.User_bLogin && email.equals(GlobalVar.User_strEmail));
        if (top.findViewById(R.id.start_vwSkip) != null) top.findViewById(R.id.start_vwSkip).performClick();   // skip the splash advert
        return user;
    }

    /** A saved address of the user in the stand-in, under the next free id (default_flag 0 makes it the default). */
    static Store.Address saveAddress(Store store, Store.User user, String line1, String city, String province, String postal, int defaultFlag) {
        Store.Address a = new Store.Address();
        a.signin = user.signin;
        a.name = "Cart Tester";
        a.phone = "4165550123";
        a.addr_line1 = line1;
        a.addr_line2 = "";
        a.city = city;
        a.province_code = province;
        a.country_code = "CA";
        a.postal_code = postal;
        a.default_flag = defaultFlag;
        synchronized (store) {
            // The id is one more than the largest id in the store, or 1 when there are no
            // addresses, so ids never clash with addresses of other users.
            a.id = 1 + store.addresses.stream().mapToInt(x -> x.id).max().orElse(0);
            store.addresses.add(a);
        }
        return a;
    }

    /**
     * The store is fetched before signedInUser so that the field points to the same Store the new
     * user is added to.
     */
    private Activity openCart(String... dealQty) {
        store = StandIn.start().store();
        user = signedInUser(host, dealQty);
        Activity main = host.follow();
        assertEquals(MainActivity.class, main.getClass());
        BottomNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        // The third bottom-navigation item is the cart tab; host.follow() then lets its content
        // load before rows are looked up.
        tabs.findViewById(tabs.getMenu().getItem(2).getItemId()).performClick();
        host.follow();
        return main;
    }

    /** In the cart's list, the view of that id in the row that shows text. */
    static View find(Activity activity, int id, String text) {
        // Only the rows the list has laid out are children here, so a row scrolled out of view is
        // not found.
        ViewGroup list = activity.findViewById(R.id.cart_expandableListView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The first row holding both a view of that id and the text wins, so a text shared by
            // two rows picks the upper one.
            if (row.findViewById(id) != null && texts(row).contains(text)) return row.findViewById(id);
        }
        throw new AssertionError("no row showing " + text);
    }

    public static java.util.List<String> texts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // A hidden view is skipped along with all its children, so texts in collapsed or gone
        // parts never count.
        if (!view.isShown()) return out;
        // Texts are trimmed and blank ones dropped, in depth-first order, so equality checks can
        // use plain strings.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private String bottomAmount(Activity main) {
        return ((TextView) main.findViewById(R.id.cart_tvAmount)).getText().toString();
    }

    /** Taps the view of that id in the latest shown dialog that has one. */
    public static void tap(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The search runs from the newest dialog back. Dismissed dialogs stay in the shown list,
        // so isShowing is checked as well, and the first match gets the click.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).getWindow().getDecorView().findViewById(id);
            if (shown.get(i).isShowing() && v != null) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no dialog with that view");
    }

    static Dialog dialogWith(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // Unlike tap, the dialog's own findViewById is used, and the dialog is returned so the
            // test can reach further views in it.
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        throw new AssertionError("no dialog with that view");
    }

    @Test
    public void changeQuantitySaveAndDeleteInTheCart() {
        Activity main = openCart("1001", "1", "1002", "2", "1004", "1");
        assertTrue(Host.texts(main).toString(), Host.texts(main).containsAll(Arrays.asList("Food", "Jasmine Rice 2kg", "Green Tea 100 bags", "Home")));
        // The cart fills in three packages, so the first (Food) package alone is priced: 8.99 +
        // 10.98 = 19.97.
        assertEquals("CAD$19.97", bottomAmount(main));   // the first package (Food) is selected: 8.99 + 2 x 5.49

        find(main, R.id.cart_item_btnQty, "Jasmine Rice 2kg").performClick();
        Dialog sheet = dialogWith(R.id.wheel_view_wv);
        ((WheelView) sheet.findViewById(R.id.wheel_view_wv)).setSeletion(2);   // the user turns the wheel to 3
        host.follow();
        tap(R.id.wheel_view_btnOK);
        host.follow();
        // The first cart line is the rice line: 3 x 8.99 + 2 x 5.49 = 26.97 + 10.98 = 37.95 below.
        assertEquals(3, store.cartLine(user.signin, "L" + firstLog()).quantity);
        assertEquals("CAD$37.95", bottomAmount(main));

        find(main, R.id.cart_item_btnSave, "Green Tea 100 bags").performClick();
        host.follow();
        // Saving for later keeps the line in the store with saved set, and only takes it off the
        // shown cart.
        assertTrue(store.cart(user.signin).stream().anyMatch(l -> l.deal_id.equals("1002") && l.saved));
        assertFalse(Host.texts(main).contains("Green Tea 100 bags"));

        find(main, R.id.cart_group_Checkbox, "Home").performClick();   // select the other package
        host.follow();
        // With Home selected the amount is that package's single wok line, 39.99.
        assertEquals("CAD$39.99", bottomAmount(main));

        find(main, R.id.cart_item_btnDelete, "Non-stick Wok 32cm").performClick();
        // Deleting asks first; tapping Yes in that dialog is what removes the line from the store.
        tap(R.id.dialogYesNo_btnYes);
        host.follow();
        assertFalse(Host.texts(main).contains("Non-stick Wok 32cm"));
        assertFalse(store.cart(user.signin).stream().anyMatch(l -> l.deal_id.equals("1004")));
    }

    private int firstLog() {
        // Drops the first character of the first cart line's log_id and parses the rest as a
        // number; the test adds "L" back when it looks the line up again.
        return Integer.parseInt(store.cart(user.signin).get(0).log_id.substring(1));
    }

    @Test
    public void emptyCartShowsTheEmptyViewAndNoCheckout() {
        Activity main = openCart();
        assertTrue(Host.texts(main).contains(main.getString(R.string.empty_cart)));
        // With no cart lines, the bottom bar holding the amount and the checkout button is GONE
        // rather than only empty.
        assertEquals(View.GONE, main.findViewById(R.id.cart_vwBottom).getVisibility());
    }

    /** From the launcher to the checkout of the cart's first package; the delivery hint is closed. */
    private Activity checkout(String... dealQty) {
        Activity main = openCart(dealQty);
        main.findViewById(R.id.cart_btnCheckout).performClick();
        Activity checkout = host.follow();
        assertEquals(CheckoutActivity.class, checkout.getClass());
        // The checkout opens with a delivery hint dialog; its OK is tapped before any field is
        // used.
        tap(R.id.btnOk);
        host.follow();
        return checkout;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void checkoutSumsShippingPointsAndVoucher() {
        // The total is worked out as 35.96 + 7.99 = 43.95, then minus 1.00 for points, 5.00 for
        // the voucher and 2.00 for TEA2, which gives 42.95, 37.95 and 35.95 in turn.
        Activity checkout = checkout("1001", "4");   // 4 x 8.99 = 35.96, under the free-shipping 49
        assertEquals("CAD $43.95", text(checkout, R.id.checkout_tvTotal));   // + 7.99 shipping
        assertEquals("$35.96 + $7.99", text(checkout, R.id.checkout_tvSubtotal) + " + " + text(checkout, R.id.checkout_tvDeliveryFee));
        assertTrue(text(checkout, R.id.checkout_tvAddress), text(checkout, R.id.checkout_tvAddress).contains("1 Yonge St"));   // the default address
        assertEquals(checkout.getString(R.string.edit_address), text(checkout, R.id.checkout_btnAddress));
        assertTrue(checkout.findViewById(R.id.checkout_btnPickup).isShown());   // the Food package can be picked up
        // The item list is collapsed until toggled, and texts skips hidden views, so the toggle
        // must come before the item check.
        checkout.findViewById(R.id.checkout_ivToggleItems).performClick();
        assertTrue(texts(checkout.findViewById(R.id.checkout_vwItems)).contains("Jasmine Rice 2kg"));

        enter(checkout, R.id.checkout_etPoints, "100");
        assertEquals("CAD $42.95", text(checkout, R.id.checkout_tvTotal));   // 100 points = 1.00

        claim(checkout, "$5 off orders of $30");   // in the voucher sheet
        assertEquals("CAD $37.95", text(checkout, R.id.checkout_tvTotal));
        enter(checkout, R.id.checkout_etPromoCode, "TEA2");
        assertEquals("Promo code TEA2 applied: $2.00 off", text(checkout, R.id.checkout_tvPromoMsg));
        assertEquals("CAD $35.95", text(checkout, R.id.checkout_tvTotal));
        // The subtotal shows the goods after every discount: 35.96 - 1 - 5 - 2 = 27.96. Shipping
        // is shown apart.
        assertEquals("$27.96", text(checkout, R.id.checkout_tvSubtotal));   // 35.96 - 1 - 5 - 2, shipping on top
        assertTrue(checkout.findViewById(R.id.checkout_btnNext).isEnabled());

        checkout.findViewById(R.id.checkout_btnNext).performClick();   // no event reward: straight to payment
        Activity payment = host.follow();
        assertEquals(PaymentActivity.class, payment.getClass());
        // The payment screen shows the same 35.95 as the checkout total.
        assertEquals("CAD $35.95", text(payment, R.id.payment_tvAmount));
    }

    /** Types into a checkout field and presses the keyboard's Done, which recalculates the checkout. */
    private void enter(Activity checkout, int field, String text) {
        EditText et = checkout.findViewById(field);
        et.setText(text);
        // Setting the text alone does not recalculate; the Done action does, and follow lets the
        // result reach the views.
        et.onEditorAction(EditorInfo.IME_ACTION_DONE);
        host.follow();
    }

    /** Opens the checkout's address picker and waits for the user's saved addresses (two or more). */
    private RecyclerView addressPicker(Activity checkout) {
        checkout.findViewById(R.id.checkout_btnAddress).performClick();
        // The picker is a new activity; the wait needs at least two rows because the address list
        // loads after the screen opens.
        RecyclerView addresses = host.follow().findViewById(R.id.address_manage_recyclerView);
        StandIn.waitFor(() -> addresses.getChildCount() > 1);
        return addresses;
    }

    /** Opens the checkout's voucher sheet and claims the voucher of that title. */
    private void claim(Activity checkout, String title) {
        checkout.findViewById(R.id.checkout_btnVoucherNum).performClick();
        host.follow();
        ListView list = dialogWith(R.id.voucher_ListView).findViewById(R.id.voucher_ListView);
        // Each shown row whose texts include the title gets its Claim tapped, so two rows with the
        // same title would both be claimed.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) list.getChildAt(i).findViewById(R.id.voucher_item_tvClaim).performClick();
        }
        host.follow();
    }

    @Test
    public void voucherUnderItsMinimumAndTooManyPointsStopTheCheckout() {
        // 2 x 5.49 = 10.98, below the voucher's 30.00 minimum, so the voucher is refused and the
        // total stays 10.98 + 7.99 = 18.97.
        Activity checkout = checkout("1002", "2");   // 10.98
        claim(checkout, "$5 off orders of $30");
        assertEquals("This voucher needs an order of $30.00", text(checkout, R.id.checkout_tvDisable));
        assertFalse(checkout.findViewById(R.id.checkout_btnNext).isEnabled());
        assertEquals("CAD $18.97", text(checkout, R.id.checkout_tvTotal));   // no discount: 10.98 + 7.99

        // An unknown code only sets the message; the total is not asserted to change.
        enter(checkout, R.id.checkout_etPromoCode, "NOSUCHCODE");
        assertEquals("Promo code NOSUCHCODE is not valid", text(checkout, R.id.checkout_tvPromoMsg));
        assertTrue(texts(checkout.getWindow().getDecorView()).contains(checkout.getString(R.string.total_saved_comma)));

        // A second address is saved so that addressPicker's wait for two or more rows can pass.
        saveAddress(store, user, "555 W Hastings St", "Vancouver", "BC", "V6B 4N6", 1);
        RecyclerView addresses = addressPicker(checkout);   // the user's address can be chosen
        // The first address row's checkbox stays enabled, so the user can still pick an address
        // while Next is disabled.
        assertTrue(addresses.getChildAt(0).findViewById(R.id.address_item_cbCheck).isEnabled());
    }

    /**
     * From the launcher through checkout, where the user picks the other saved address, claims the $5 voucher and applies
     * 100 points and TEA2, to the payment screen, paying with the user's saved card.
     */
    private Activity payBySavedCard(boolean providerPays) {
        // 2 x 39.99 = 79.98, over the free-shipping mark, so no delivery fee is added.
        Activity checkout = checkout("1004", "2");   // 79.98, free shipping
        saveAddress(store, user, "555 W Hastings St", "Vancouver", "BC", "V6B 4N6", 1);
        Store.Card card = new Store.Card();
        card.signin = user.signin;
        card.customer_id = "cus_" + user.signin;
        card.brand = "Visa";
        card.last4 = "4242";
        synchronized (store) {
            store.cards.add(card);
        }
        // the saved card is read by the checkout's PaymentInfo: open the checkout again from the cart
        checkout.finish();
        // Finishing the checkout returns to the main screen, whose cart tab is still showing, so
        // checkout can be pressed again.
        Activity main = host.follow();
        main.findViewById(R.id.cart_btnCheckout).performClick();
        checkout = host.follow();
        tap(R.id.btnOk);
        host.follow();
        // The row whose text contains Hastings is chosen, and its checkbox makes that address the
        // checkout's.
        Host.row(addressPicker(checkout), v -> texts(v).toString().contains("Hastings"), "Vancouver").findViewById(R.id.address_item_cbCheck).performClick();
        host.follow();
        assertTrue(text(checkout, R.id.checkout_tvAddress).contains("555 W Hastings St"));
        claim(checkout, "$5 off orders of $30");
        enter(checkout, R.id.checkout_etPoints, "100");
        enter(checkout, R.id.checkout_etPromoCode, "TEA2");
        checkout.findViewById(R.id.checkout_btnNext).performClick();
        Activity payment = host.follow();
        assertEquals("4242", text(payment, R.id.payment_tvCardLast4));
        // The flag is set only once payment is reached, and reset in finally even when an
        // assertion fails, so no other test sees a paid answer.
        store.paymentsAnswerPaid = providerPays;
        try {
            payment.findViewById(R.id.payment_btnPay).performClick();
            // Pay asks for a confirmation first, and Yes starts the charge; follow then returns
            // whichever screen is on top.
            tap(R.id.dialogYesNo_btnYes);
            return host.follow();
        } finally {
            store.paymentsAnswerPaid = false;
        }
    }

    @Test
    public void cardPaymentThatIsNotChargedLeavesAnUnpaidOrderAndTheCart() {
        Activity top = payBySavedCard(false);
        assertEquals(PaymentActivity.class, top.getClass());
        // When the charge is not made, the app stays on the payment screen and shows the
        // provider's code and message as a toast.
        assertEquals("2003 Your card was not charged", ShadowToast.getTextOfLatestToast());
        // findFirst().get() throws when no order exists, so the test also fails if no order was
        // made at all.
        Store.Order order = store.orders.stream().filter(o -> o.signin.equals(user.signin)).findFirst().get();
        assertFalse(order.paid);
        // The cart keeps its one line, so an unpaid order does not empty the package.
        assertEquals(1, store.cart(user.signin).size());
    }

    @Test
    public void paidCardPaymentShowsTheResultAndEmptiesThePackage() {
        Activity result = payBySavedCard(true);   // only this test makes the provider answer paid
        assertEquals(PaymentResultActivity.class, result.getClass());
        assertTrue(Host.texts(result).contains(result.getString(R.string.paid_success)));
        Store.Order order = store.orders.stream().filter(o -> o.signin.equals(user.signin) && o.paid).findFirst().get();
        // 79.98 - 2.00 (TEA2) - 5.00 (voucher) - 1.00 (100 points) = 71.98; the delta allows for
        // double rounding.
        assertEquals(71.98, order.total, 0.001);   // 79.98 - 2 - 5 - 1
        assertTrue(store.cart(user.signin).isEmpty());

        Activity detail = orderDetail(result, order.order_id);
        assertTrue(text(detail, R.id.order_detail_tvAddress), text(detail, R.id.order_detail_tvAddress).contains("555 W Hastings St"));
        // The detail screen shows each saving as its own field; joined, they must form the same
        // sum as the order total.
        assertEquals("$79.98 -$2.00 -$5.00 -$1.00 = CAD $71.98", text(detail, R.id.order_detail_tvSubtotal) + " " + text(detail, R.id.order_detail_tvPromoSaved)
                + " " + text(detail, R.id.order_detail_tvVoucherSaved) + " " + text(detail, R.id.order_detail_tvPointRedeem) + " = " + text(detail, R.id.order_detail_tvTotal));
    }

    /** From the payment result through the My tab's "My Orders" to that order's detail. */
    private Activity orderDetail(Activity result, String orderId) {
        // Confirming the result returns to the main screen, from which the My tab (id R.id.my)
        // leads to the order list.
        result.findViewById(R.id.pay_result_btnConfirm).performClick();
        Activity main = host.follow();
        BottomNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        tabs.findViewById(R.id.my).performClick();
        Activity orders = OrderJobsTest.tap(host, OrderJobsTest.withText(host.follow(), "My Orders"));
        // The order row is found by order id, and its item view opens that order's detail.
        return OrderJobsTest.tap(host, OrderJobsTest.row(orders, orderId).findViewById(R.id.order_list_item_viewItem));
    }

    @Test
    public void withoutASavedAddressOnlyPickupGoesOnAndTheOrderIsPickedUpThere() {
        Activity main = openCart("1001", "1");
        synchronized (store) {
            // All the user's addresses are removed after the cart opens but before checkout, so
            // the checkout finds no address.
            store.addresses.removeIf(a -> a.signin.equals(user.signin));
        }
        main.findViewById(R.id.cart_btnCheckout).performClick();
        Activity checkout = host.follow();
        tap(R.id.btnOk);   // the delivery hint
        host.follow();
        assertEquals(checkout.getString(R.string.no_address), text(checkout, R.id.checkout_tvAddress));
        assertEquals("+ " + checkout.getString(R.string.create_address), text(checkout, R.id.checkout_btnAddress));
        assertEquals("Please add a shipping address to have your order delivered", text(checkout, R.id.checkout_tvDisable));
        // Without an address, delivery is blocked and Next stays disabled until pickup is chosen.
        assertFalse(checkout.findViewById(R.id.checkout_btnNext).isEnabled());

        // Choosing pickup shows its own hint dialog, and after OK, Next is enabled even though no
        // address exists.
        checkout.findViewById(R.id.checkout_btnPickup).performClick();
        tap(R.id.btnOk);   // the pickup hint
        host.follow();
        assertTrue(checkout.findViewById(R.id.checkout_btnNext).isEnabled());
        ((EditText) checkout.findViewById(R.id.checkout_etName)).setText("Pat Pickup");
        ((EditText) checkout.findViewById(R.id.checkout_etPhone)).setText("4165550177");
        checkout.findViewById(R.id.checkout_btnNext).performClick();
        Activity payment = host.follow();
        assertEquals(PaymentActivity.class, payment.getClass());
        PayTask.answerPaid(true);   // only test code makes Alipay and the provider answer paid
        store.paymentsAnswerPaid = true;
        Activity result;
        try {
            // The Alipay option is chosen before Pay, so both answers have to be set to paid for
            // the order to be paid.
            payment.findViewById(R.id.payment_vwAliPay).performClick();
            payment.findViewById(R.id.payment_btnPay).performClick();
            tap(R.id.dialogYesNo_btnYes);
            result = host.follow();
        } finally {
            // Both answers are reset in finally, whatever the outcome, so later tests start
            // unpaid.
            PayTask.answerPaid(false);
            store.paymentsAnswerPaid = false;
        }
        // Only a paid order of this user matches; findFirst().get() throws if payment did not
        // complete.
        Store.Order order = store.orders.stream().filter(o -> o.signin.equals(user.signin) && o.paid).findFirst().get();
        Activity detail = orderDetail(result, order.order_id);
        // For a pickup order the detail labels the address as the pickup address and shows the
        // pickup place, not a delivery address.
        assertEquals(detail.getString(R.string.order_pick_address_comma), text(detail, R.id.hintAddress));
        assertTrue(text(detail, R.id.order_detail_tvAddress), text(detail, R.id.order_detail_tvAddress).contains("88 Queens Quay W"));
        assertEquals("Pat Pickup", text(detail, R.id.order_detail_tvName));
    }
}

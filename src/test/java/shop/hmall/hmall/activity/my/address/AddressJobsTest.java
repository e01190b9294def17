/*
 * Covers address screens reached from an order's detail and from the My tab's address list. The
 * tests change an order's shipping address, edit a saved address, add one through the lookup
 * suggestions, enter one by hand against the field checks, and set a default before deleting.
 * Screens started for a result finish themselves, and returnResult passes their result code and
 * data back to the caller through Robolectric shadows before following. Navigation reuses
 * OrderJobsTest's openers and tap helpers. The tests that add addresses create their own user in
 * the Store, with an email made from nanoTime, so the address list starts empty.
 */
package shop.hmall.hmall.activity.my.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import shop.hmall.hmall.R;
import shop.hmall.hmall.StandIn;
import shop.hmall.hmall.activity.my.order.OrderDetailActivity;
import shop.hmall.hmall.activity.my.order.OrderJobsTest;
import shop.hmall.hmall.host.FirstRun;
import shop.hmall.hmall.host.Host;
import shop.hmall.stub.Store;

/** Shipping addresses, from the launcher, signed in as the demo user or a new user. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    private final Host host = new Host();

    @Before
    public void setUp() {
        StandIn.start();
    }

    /** Finishes a screen the app started for a result and hands its result back, as Android does. */
    private Activity returnResult(Activity caller, Activity screen) {
        // Waits until the screen has finished itself, which it does only after its save succeeds.
        StandIn.waitFor(screen::isFinishing);
        // Robolectric does not deliver results on its own; receiveResult calls the caller's
        // onActivityResult with the finished screen's intent, result code and result data.
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return host.follow();
    }

    @Test
    public void changeAnOrdersShippingAddress_aBadPostalCodeFirst() {
        Activity orders = OrderJobsTest.openMyOrders(host, "demo@hmall.test", "Demo1234");
        Activity detail = OrderJobsTest.tap(host, OrderJobsTest.row(orders, "HM24001").findViewById(R.id.order_list_item_viewItem));
        Activity change = OrderJobsTest.tap(host, detail.findViewById(R.id.order_detail_btnChangeAddress));
        assertTrue(change instanceof ChangeShippingAddressActivity);
        // The form opens filled with the order's current street.
        assertEquals("100 King St W", ((EditText) change.findViewById(R.id.change_address_etAddress)).getText().toString());

        ((EditText) change.findViewById(R.id.change_address_etAddress)).setText("250 Front St W");
        ((EditText) change.findViewById(R.id.change_address_etPostalCode)).setText("12345");
        change.findViewById(R.id.change_address_btnSave).performClick();
        // A five-digit postal code fails the check: the error is set on its layout and the screen
        // stays open.
        assertEquals("Please enter a valid postal code.",
                String.valueOf(((TextInputLayout) change.findViewById(R.id.change_address_layoutPostalCode)).getError()));
        assertFalse(change.isFinishing());

        ((EditText) change.findViewById(R.id.change_address_etPostalCode)).setText("M5V 3L9");
        change.findViewById(R.id.change_address_btnSave).performClick();
        Activity back = returnResult(detail, change);
        assertTrue(back instanceof OrderDetailActivity);
        String shown = ((TextView) detail.findViewById(R.id.order_detail_tvAddress)).getText().toString();
        assertTrue(shown, shown.contains("250 Front St W") && shown.contains("M5V 3L9,ON CA"));   // province and country apart
    }

    /** Opens "My Address" from the My tab. */
    private Activity openMyAddresses() {
        Activity main = OrderJobsTest.openMyTab(host, "demo@hmall.test", "Demo1234");
        return OrderJobsTest.tap(host, OrderJobsTest.withText(main, "My Address"));
    }

    private static View rowWith(Activity list, String text) {
        // Rows match on their address text, so part of a street is enough, and the first matching
        // row is used.
        return Host.row(list.findViewById(R.id.address_manage_recyclerView),
                v -> ((TextView) v.findViewById(R.id.address_item_tvAddress)).getText().toString().contains(text), text);
    }

    @Test
    public void editAnAddress() {
        Activity list = openMyAddresses();
        assertTrue(list instanceof AddressManageActivity);
        Activity edit = OrderJobsTest.tap(host, rowWith(list, "100 King St W").findViewById(R.id.address_item_btnEdit));
        assertEquals("Dana", ((EditText) edit.findViewById(R.id.add_address_etFirstName)).getText().toString());
        ((EditText) edit.findViewById(R.id.add_address_etFirstName)).setText("Dana-Lee");
        ((EditText) edit.findViewById(R.id.add_address_etMemo)).setText("Leave at the side door");
        edit.findViewById(R.id.add_address_btnSave).performClick();
        returnResult(list, edit);
        TextView name = rowWith(list, "100 King St W").findViewById(R.id.address_item_tvName);
        assertTrue(name.getText().toString(), name.getText().toString().startsWith("Dana-Lee"));
        Activity again = OrderJobsTest.tap(host, rowWith(list, "100 King St W").findViewById(R.id.address_item_btnEdit));
        assertEquals("Leave at the side door", ((EditText) again.findViewById(R.id.add_address_etMemo)).getText().toString());
    }

    /** A new Canadian user of this test alone, with no address yet; opens "My Address" from the My tab. */
    private Activity openMyAddressesAsNewUser(String email) {
        Store store = StandIn.start().store();
        synchronized (store) {
            // The user is added and given a Canadian region inside the Store's lock, before
            // sign-in reads it.
            Store.User user = store.addUser(email, "Addr1234");
            user.country = "CA";
            user.province = "ON";
            user.postcode = "M5H 2N2";
        }
        Activity main = OrderJobsTest.openMyTab(host, email, "Addr1234");
        return OrderJobsTest.tap(host, OrderJobsTest.withText(main, "My Address"));
    }

    /**
     * The user taps a field, which takes the focus, and types. Robolectric's activity answers
     * getCurrentFocus() only with the view given to its shadow's setCurrentFocus.
     */
    private static void type(Activity screen, int field, String text) {
        EditText edit = screen.findViewById(field);
        edit.requestFocus();
        shadowOf(screen).setCurrentFocus(edit);
        edit.setText(text);
    }

    private static View suggestion(LinearLayout found, String line1) {
        // Compares each suggestion's first line exactly and returns the first child that matches.
        for (int i = 0; i < found.getChildCount(); i++)
            if (((TextView) found.getChildAt(i).findViewById(R.id.ca_address_item_tvLine1)).getText().toString().equals(line1))
                return found.getChildAt(i);
        throw new AssertionError("no suggestion " + line1);
    }

    @Test
    public void addAnAddressByTheCanadaPostLookup() {
        // nanoTime gives a new email on each run, so the user has no addresses from earlier tests.
        String email = "addr" + System.nanoTime() + "@hmall.test";
        Activity list = openMyAddressesAsNewUser(email);
        assertTrue(Host.texts(list).contains("You have no saved addresses."));
        Activity add = OrderJobsTest.tap(host, list.findViewById(R.id.empty_btnGo));
        assertTrue(add instanceof AddAddressActivity);
        type(add, R.id.add_address_etFirstName, "Robin");
        type(add, R.id.add_address_etLastName, "Lee");
        type(add, R.id.add_address_etPhone, "4165550123");
        type(add, R.id.add_address_etBuzzCode, "1234");
        type(add, R.id.add_address_etAddress, "King");
        EditText street = add.findViewById(R.id.add_address_etAddress);
        LinearLayout found = add.findViewById(R.id.add_address_vwAddressList);
        // Suggestions arrive after typing, so the test waits until any are listed.
        StandIn.waitFor(() -> found.getChildCount() > 0);
        suggestion(found, "King St W").performClick();          // the street: its addresses come next
        // Picking a street replaces the list with that street's addresses, three of them here.
        StandIn.waitFor(() -> found.getChildCount() == 3);
        suggestion(found, "200 King St W").performClick();
        StandIn.waitFor(() -> street.getText().toString().startsWith("200 King St W"));
        // Choosing a full address fills the street field and hides the suggestion list.
        assertEquals(View.GONE, add.findViewById(R.id.add_address_scrAddressList).getVisibility());

        add.findViewById(R.id.add_address_btnSave).performClick();
        returnResult(list, add);
        TextView shown = rowWith(list, "200 King St W").findViewById(R.id.address_item_tvName);
        assertTrue(shown.getText().toString(), shown.getText().toString().startsWith("Robin Lee"));
        Store.Address saved = StandIn.start().store().addresses.stream().filter(a -> email.equals(a.signin)).findFirst().get();
        // The lookup filled city, province code and postal code into the saved record, and the
        // buzz code typed by hand is kept.
        assertEquals("Toronto ON M5H 3T4", saved.city + " " + saved.province_code + " " + saved.postal_code);
        assertEquals("1234", saved.buzz_code);
    }

    private static String error(Activity screen, int layout) {
        // String.valueOf turns a missing error into "null", so an absent error fails the
        // comparison instead of throwing.
        return String.valueOf(((TextInputLayout) screen.findViewById(layout)).getError());
    }

    @Test
    public void enterAnAddressByHand_emptyFieldsAndABadPostalCodeFirst() {
        Activity list = openMyAddressesAsNewUser("byhand" + System.nanoTime() + "@hmall.test");
        Activity add = OrderJobsTest.tap(host, list.findViewById(R.id.empty_btnGo));
        type(add, R.id.add_address_etAddress, "12 Maple");
        // The not-found button opens the manual form instead of the lookup.
        Activity input = OrderJobsTest.tap(host, add.findViewById(R.id.add_address_btnAddressNotFound));
        assertTrue(input instanceof InputAddressActivity);
        View check = input.findViewById(R.id.input_address_btnSave);
        check.performClick();
        assertEquals("Please enter the shipping address.", error(input, R.id.input_address_layoutAddress));
        assertEquals("Please enter the city.", error(input, R.id.input_address_layoutCity));
        // The province has no text field, so a missing province shows a hint view rather than a
        // layout error.
        assertEquals(View.VISIBLE, input.findViewById(R.id.input_address_tvProvinceHint).getVisibility());

        type(input, R.id.input_address_etAddress, "12 Maple Rd");
        type(input, R.id.input_address_etCity, "Guelph");
        input.findViewById(R.id.input_address_vwProvince).performClick();
        // The first row of the province picker is Ontario, as the next assertion checks.
        FirstRun.pickRow(0);
        assertEquals("Ontario", ((TextView) input.findViewById(R.id.input_address_tvRegion)).getText().toString());
        type(input, R.id.input_address_etPostalCode, "12345");
        check.performClick();
        assertEquals("Please enter a valid postal code.", error(input, R.id.input_address_layoutPostalCode));

        // a valid address opens the map panel with it; the map (getMapAsync's callback) needs Google Play services
        type(input, R.id.input_address_etPostalCode, "N1H 3T1");
        check.performClick();
        // Idles the main looper so the posted work that shows the panel runs before the check.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, input.findViewById(R.id.input_address__vwDialog).getVisibility());
        // The location text joins street and city with commas, then a newline, then province code
        // and postal code.
        assertEquals("12 Maple Rd,Guelph,\nON N1H 3T1", ((TextView) input.findViewById(R.id.input_address_tvLocation)).getText().toString());
    }

    @Test
    public void setTheDefaultThenDeleteAnAddress() {
        Activity list = openMyAddresses();
        View vancouver = rowWith(list, "555 W Hastings St");
        // Checking another row's box makes it the default, and the list then puts the default
        // first, which the wait at position 0 detects.
        vancouver.findViewById(R.id.address_item_cbDefault).performClick();
        StandIn.waitFor(() -> ((TextView) ((RecyclerView) list.findViewById(R.id.address_manage_recyclerView))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.address_item_tvAddress)).getText().toString().contains("Hastings"));
        assertTrue(((CheckBox) rowWith(list, "555 W Hastings St").findViewById(R.id.address_item_cbDefault)).isChecked());
        // Only one address stays marked default after the change.
        assertFalse(((CheckBox) rowWith(list, "100 King St W").findViewById(R.id.address_item_cbDefault)).isChecked());

        rowWith(list, "555 W Hastings St").findViewById(R.id.address_item_btnDelete).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        // Deleting asks for confirmation, and after confirming the row is gone once the list
        // reloads.
        sure.findViewById(R.id.dialog_btnPrimary).performClick();
        StandIn.waitFor(() -> !Host.texts(list).toString().contains("Hastings"));
    }
}

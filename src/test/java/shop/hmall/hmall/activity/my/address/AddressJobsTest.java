package shop.hmall.hmall.activity.my.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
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
import shop.hmall.hmall.host.Host;

/** Jobs 28 and 30 (shipping addresses), from the launcher, signed in as the demo user. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    private final Host host = new Host();

    @Before
    public void setUp() {
        StandIn.start();
    }

    /** Finishes a screen the app started for a result and hands its result back, as Android does. */
    private Activity returnResult(Activity caller, Activity screen) {
        StandIn.waitFor(screen::isFinishing);
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return host.follow();
    }

    @Test
    public void job28_changeAnOrdersShippingAddress_aBadPostalCodeFirst() {
        Activity orders = OrderJobsTest.openMyOrders(host, "demo@hmall.test", "Demo1234");
        Activity detail = OrderJobsTest.tap(host, OrderJobsTest.row(orders, "HM24001").findViewById(R.id.order_list_item_viewItem));
        Activity change = OrderJobsTest.tap(host, detail.findViewById(R.id.order_detail_btnChangeAddress));
        assertTrue(change instanceof ChangeShippingAddressActivity);
        assertEquals("100 King St W", ((EditText) change.findViewById(R.id.change_address_etAddress)).getText().toString());

        ((EditText) change.findViewById(R.id.change_address_etAddress)).setText("250 Front St W");
        ((EditText) change.findViewById(R.id.change_address_etPostalCode)).setText("12345");
        change.findViewById(R.id.change_address_btnSave).performClick();
        assertEquals("Please enter a valid postal code.",
                String.valueOf(((TextInputLayout) change.findViewById(R.id.change_address_layoutPostalCode)).getError()));
        assertFalse(change.isFinishing());

        ((EditText) change.findViewById(R.id.change_address_etPostalCode)).setText("M5V 3L9");
        change.findViewById(R.id.change_address_btnSave).performClick();
        Activity back = returnResult(detail, change);
        assertTrue(back instanceof OrderDetailActivity);
        String shown = ((TextView) detail.findViewById(R.id.order_detail_tvAddress)).getText().toString();
        assertTrue(shown, shown.contains("250 Front St W") && shown.contains("M5V 3L9"));
    }

    /** Opens "My Address" from the My tab. */
    private Activity openMyAddresses() {
        Activity main = OrderJobsTest.openMyTab(host, "demo@hmall.test", "Demo1234");
        return OrderJobsTest.tap(host, OrderJobsTest.withText(main, "My Address"));
    }

    private static View rowWith(Activity list, String text) {
        RecyclerView rv = list.findViewById(R.id.address_manage_recyclerView);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h != null && ((TextView) h.itemView.findViewById(R.id.address_item_tvAddress)).getText().toString().contains(text)) {
                return h.itemView;
            }
        }
        throw new AssertionError("no address row with " + text);
    }

    @Test
    public void job30_lookUpAnAddressThenEditOne() {
        Activity list = openMyAddresses();
        assertTrue(list instanceof AddressManageActivity);
        RecyclerView rv = list.findViewById(R.id.address_manage_recyclerView);
        int last = rv.getAdapter().getItemCount() - 1;
        rv.scrollToPosition(last);
        ShadowLooper.idleMainLooper();
        Activity add = OrderJobsTest.tap(host, rv.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.address_item_btnNew));
        assertTrue(add instanceof AddAddressActivity);
        EditText street = add.findViewById(R.id.add_address_etAddress);
        street.setText("Jasper");
        LinearLayout found = add.findViewById(R.id.add_address_vwAddressList);
        StandIn.waitFor(() -> found.getChildCount() > 0); // the Canada Post stand-in's suggestions
        assertTrue(Host.texts(add).contains("10235 Jasper Ave NW"));
        add.finish();
        host.follow();

        Activity edit = OrderJobsTest.tap(host, rowWith(list, "100 King St W").findViewById(R.id.address_item_btnEdit));
        assertEquals("Dana", ((EditText) edit.findViewById(R.id.add_address_etFirstName)).getText().toString());
        ((EditText) edit.findViewById(R.id.add_address_etFirstName)).setText("Dana-Lee");
        edit.findViewById(R.id.add_address_btnSave).performClick();
        returnResult(list, edit);
        TextView name = rowWith(list, "100 King St W").findViewById(R.id.address_item_tvName);
        assertTrue(name.getText().toString(), name.getText().toString().startsWith("Dana-Lee"));
    }

    @Test
    public void job30_setTheDefaultThenDeleteAnAddress() {
        Activity list = openMyAddresses();
        View vancouver = rowWith(list, "555 W Hastings St");
        vancouver.findViewById(R.id.address_item_cbDefault).performClick();
        StandIn.waitFor(() -> ((TextView) ((RecyclerView) list.findViewById(R.id.address_manage_recyclerView))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.address_item_tvAddress)).getText().toString().contains("Hastings"));

        rowWith(list, "555 W Hastings St").findViewById(R.id.address_item_btnDelete).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.dialog_btnPrimary).performClick();
        StandIn.waitFor(() -> !Host.texts(list).toString().contains("Hastings"));
    }
}

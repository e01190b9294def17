/*
 * Signs a user in through CartTest's helper with seeded cart lines, then edits that user's records
 * straight in the Store. It then drives the save-for-later list and the saved-cards screen from
 * the main screen's bottom tabs. Writes to the Store are made while holding its lock, so they do
 * not interleave with other code that synchronizes on it. Each check looks both at the rows shown
 * and at the Store afterwards. The tall screen qualifier lets every row lay out at once, so inRow
 * can find it among the list's attached children.
 */
package shop.hmall.hmall.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shop.hmall.hmall.R;
import shop.hmall.hmall.StandIn;
import shop.hmall.hmall.activity.cart.CartTest;
import shop.hmall.hmall.host.Host;
import shop.hmall.stub.Store;

/** Save-for-later back to the cart, and the saved payment cards, from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class SaveAndCardsTest {
    private final Host host = new Host();
    /**
     * JUnit builds a new instance for each test method, so StandIn.start() runs once per test and
     * store() is the Store the assertions read.
     */
    private final Store store = StandIn.start().store();

    private void tab(Activity main, int index) {
        BottomNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        // index is the menu position. It is clicked through the view of that item's id: 2 leads to
        // the cart and 3 to the My tab in these tests.
        tabs.findViewById(tabs.getMenu().getItem(index).getItemId()).performClick();
        host.follow();
    }

    /** In a RecyclerView, the view of that id in the row that shows text. */
    private static View inRow(ViewGroup list, int id, String text) {
        // Only attached rows are children, so a row scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (CartTest.texts(row).contains(text)) return row.findViewById(id);
        }
        // The failure message lists every text in the list, so it shows what was on screen instead
        // of the wanted row.
        throw new AssertionError("no row showing " + text + " in " + CartTest.texts(list));
    }

    @Test
    public void moveASavedItemBackToTheCartAndDeleteAnother() {
        // The extra arguments pair a deal id with a quantity, giving three cart lines: 1001×1,
        // 1005×2 and 1002×1.
        Store.User user = CartTest.signedInUser(host, "1001", "1", "1005", "2", "1002", "1");
        synchronized (store) {
            // Every line but 1002 becomes saved, so the cart keeps one line and the save list
            // shows two.
            for (Store.CartLine l : store.cart(user.signin)) l.saved = !l.deal_id.equals("1002");
        }
        Activity main = host.follow();
        tab(main, 2);
        main.findViewById(R.id.cart_btnSaveList).performClick();
        Activity save = host.follow();
        assertEquals(Save4LaterActivity.class, save.getClass());
        ViewGroup list = save.findViewById(R.id.save_recyclerView);

        inRow(list, R.id.save_list_item_btnAddToCart, "Bamboo Dish Cloths 6-pack").performClick();
        host.follow();
        assertFalse(CartTest.texts(list).contains("Bamboo Dish Cloths 6-pack"));
        // Moving the line back clears its saved flag and keeps its quantity of 2.
        assertTrue(store.cart(user.signin).stream().anyMatch(l -> l.deal_id.equals("1005") && !l.saved && l.quantity == 2));

        inRow(list, R.id.save_list_item_btnDelete, "Jasmine Rice 2kg").performClick();
        // Deleting a saved line asks for confirmation, and the Yes button confirms it.
        CartTest.tap(R.id.dialogYesNo_btnYes);
        host.follow();
        assertTrue(Host.texts(save).contains(save.getString(R.string.message_empty_save_list)));
        // Two cart lines remain, 1002 and the 1005 line moved back, while the deleted saved line
        // is gone from the Store.
        assertEquals(2, store.cart(user.signin).size());   // the two lines in the cart stay
    }

    @Test
    public void listAndDeleteSavedCards() {
        Store.User user = CartTest.signedInUser(host);
        synchronized (store) {
            for (String last4 : new String[]{"4242", "5454"}) {
                Store.Card card = new Store.Card();
                card.signin = user.signin;
                // The customer id joins last4 and the signin, so each card is distinct and can be
                // checked for after deletion.
                card.customer_id = "cus_" + last4 + "_" + user.signin;
                // The brand follows the first digit: 4242 becomes Visa and 5454 becomes
                // MasterCard.
                card.brand = last4.startsWith("4") ? "Visa" : "MasterCard";
                card.last4 = last4;
                store.cards.add(card);
            }
        }
        Activity main = host.follow();
        tab(main, 3);
        main.findViewById(R.id.my_tvPayment).performClick();
        Activity cards = host.follow();
        assertEquals(ManagePayActivity.class, cards.getClass());
        ViewGroup list = cards.findViewById(R.id.rvCards);
        // Cards are shown masked, with only their last four digits.
        assertTrue(CartTest.texts(list).containsAll(java.util.Arrays.asList("**** **** **** 4242", "**** **** **** 5454")));

        inRow(list, R.id.btnRemoveCard, "**** **** **** 4242").performClick();
        CartTest.tap(R.id.dialog_btnPrimary);
        host.follow();
        assertFalse(CartTest.texts(list).contains("**** **** **** 4242"));
        assertTrue(store.cards.stream().noneMatch(c -> c.customer_id.equals("cus_4242_" + user.signin)));

        inRow(list, R.id.btnRemoveCard, "**** **** **** 5454").performClick();
        CartTest.tap(R.id.dialog_btnPrimary);
        host.follow();
        // After the second removal no card is left, so the screen shows the empty-cards message.
        assertTrue(Host.texts(cards).contains(cards.getString(R.string.msg_empty_no_card)));
    }
}

/*
 * Robolectric tests of browsing and acting on deals, from the launcher to categories, brands,
 * search, deal lists, deal detail, the cart badge, likes, arrival notices, sharing, product
 * requests and barcode scans. Each test first calls start, which launches the app signed out or as
 * a fresh signed-in user, skips the splash advert and leaves the main screen in the main field.
 * Navigation then goes through tab, the tap overloads, search and openDeal, which click by menu
 * index, view id or shown text and follow the host to the next activity. Assertions compare what
 * is shown with the store's records, such as cart lines, wish, productNotis and desiredProducts.
 * The scan tests make a real EAN-13 image with ZXing, decode it and hand the Result straight to
 * ScanBarcodeActivity.handleResult.
 */
package shop.hmall.hmall.activity.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.RGBLuminanceSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Arrays;
import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.StandIn;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.activity.my.FavoriteActivity;
import shop.hmall.hmall.activity.my.ScanBarcodeActivity;
import shop.hmall.hmall.activity.my.ScanBarcodeResultActivity;
import shop.hmall.hmall.activity.my.signinup.SignInActivity;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.host.Host;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.stub.Store;

/** Categories, search, deal lists, deal detail, cart add, likes, arrival alerts, share, requests and barcode scans. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    /**
     * One Host per test instance; follow() gives the activity on top after each action, and the
     * tap helpers return it.
     */
    private final Host host = new Host();
    private Store store;
    /**
     * Set by start and replaced when the splash advert's skip leads on, so tab and the other
     * helpers always act on the main screen.
     */
    private Activity main;

    /** From the launcher to the main screen, signed out or as a new user of the stand-in remembered as signed in. */
    private Store.User start(boolean signedIn) {
        store = StandIn.start().store();
        App.getInstance().InitApplication(RuntimeEnvironment.getApplication());
        App.getInstance().dbOpr.setRUNTIME("NOTFIRSTTIME0219");
        // Cleared before launch, so the sign-in wait below can only pass once this launch has
        // signed in.
        GlobalVar.User_bLogin = false;
        Store.User user = null;
        if (signedIn) {
            // The nanoTime-based email keeps each signed-in user, and so its cart, likes and
            // notices, apart from other tests.
            String email = "cat" + System.nanoTime() + "@hmall.test";
            synchronized (store) {
                user = store.addUser(email, "Cat12345");
                user.country = "CA";
                user.province = "ON";
                user.postcode = "M5H 2N2";
            }
            App.getInstance().dbOpr.setSIGNINTYPE("HONGMALL");
            App.getInstance().dbOpr.setEMAIL(email);
            App.getInstance().dbOpr.setPWD(Store.md5("Cat12345"));
        }
        host.launch(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // Only the signed-in path waits; a signed-out start goes straight on to the first
        // activity.
        if (signedIn) StandIn.waitFor(() -> GlobalVar.User_bLogin);
        main = host.follow();
        if (main.findViewById(R.id.start_vwSkip) != null) {   // the splash advert: the user skips it
            main.findViewById(R.id.start_vwSkip).performClick();
            main = host.follow();
        }
        // The message is the activity itself, so a failure shows which screen was reached instead.
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        return user;
    }

    private void tab(int index) {
        BottomNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        // Menu items are picked by position: 1 is the category tab and 3 the My tab in these
        // tests.
        tabs.findViewById(tabs.getMenu().getItem(index).getItemId()).performClick();
        host.follow();
    }

    /** Taps what shows that text under root (the view, or its nearest parent that takes taps), then follows the app. */
    private Activity tap(View root, String text) {
        // Only shown views count, and the match is on the whole trimmed text, not on part of it.
        View v = find(root, text);
        assertNotNull("no '" + text + "' in " + texts(root), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        return host.follow();
    }

    private Activity tap(Activity on, String text) {
        return tap(on.getWindow().getDecorView(), text);
    }

    private Activity tap(Activity on, int id) {
        on.findViewById(id).performClick();
        return host.follow();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        // Depth-first: the first shown TextView whose trimmed text equals the target wins; hidden
        // subtrees are never searched.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        // Same walk as find, but it collects every non-blank trimmed text, which assertion
        // messages use to show what was on screen.
        if (!view.isShown()) return out;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Category tab, its search bar, then a keyword typed and searched; returns the screen reached. */
    private Activity search(String keyword) {
        tab(1);
        Activity search = tap(main, R.id.category_tvKeyword);
        assertTrue(search instanceof SearchActivity);
        EditText field = search.findViewById(R.id.searchbar_etSearch);
        field.setText(keyword);
        // The search is started by the keyboard's search action on the field, as the user presses
        // it; follow then returns the result list.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return host.follow();
    }

    /** The names the deal list shows, in order (each row bound as the list binds it when scrolled to). */
    @SuppressWarnings("unchecked")
    private static List<String> dealNames(Activity list) {
        RecyclerView rv = list.findViewById(R.id.deal_list_RecyclerView);
        List<String> out = new java.util.ArrayList<>();
        // Returns an empty list when the screen has no deal list, such as a not-found page.
        if (rv == null) return out;
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every position gets a new holder bound through the adapter, so all items are read,
            // not just those laid out on screen.
            RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            out.add(((TextView) row.itemView.findViewById(R.id.list_item_tvName2)).getText().toString());
        }
        return out;
    }

    private Activity openDeal(String keyword, String name) {
        Activity list = search(keyword);
        Activity detail = tap(list, name);
        // On failure the message lists the texts of the deal list, to show what rows were offered.
        assertTrue(Host.texts(list).toString(), detail instanceof DealDetailActivity);
        return detail;
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Returns null when no toast was shown. The app's toasts use a custom view, so the text is
        // read from its message view, not from the toast.
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.custom_toast_message)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // ---- categories and brands ----

    @Test
    public void categoriesThenTheBrandListByLetterAndFilter() {
        start(false);
        tab(1);
        // The category tab starts on the first class, Food; its product page loads later, hence
        // the wait.
        assertTrue(Host.texts(main).toString(), Host.texts(main).containsAll(Arrays.asList("New arrivals", "Brands A-Z")));
        StandIn.waitFor(() -> find(main.getWindow().getDecorView(), "Basmati Rice 5kg") != null);   // the first class, Food, shows its page
        tap(main, "Brands A-Z");
        StandIn.waitFor(() -> find(main.getWindow().getDecorView(), "Golden Field") != null);
        // each letter's first row has its section's top padding, so the I row is scrolled to
        ((RecyclerView) main.findViewById(R.id.brandList_rvBrands)).scrollToPosition(3);
        StandIn.waitFor(() -> find(main.getWindow().getDecorView(), "Iron Crane") != null);
        // No filter applies until a class is picked, so the label reads All brands.
        assertEquals("All brands", text(main, R.id.brandList_tvSelectedFilterItem));

        tap(main, R.id.brandList_btnShowFilter);
        // Only the filter's flexbox is searched, so "Food" matches the filter chip and not the
        // same word elsewhere on screen.
        tap(main.findViewById(R.id.brandList_flexboxItems), "Food");   // the filter narrows the brands to one class
        // Iron Crane is a Home brand, so picking Food removes it; Moon Bakery stays.
        StandIn.waitFor(() -> find(main.getWindow().getDecorView(), "Iron Crane") == null);
        assertNotNull(find(main.getWindow().getDecorView(), "Moon Bakery"));

        tap(main, R.id.brandList_btnShowFilter);
        tap(main.findViewById(R.id.brandList_flexboxItems), "Home");
        StandIn.waitFor(() -> find(main.getWindow().getDecorView(), "Iron Crane") != null);
        Activity list = tap(main, "Iron Crane");
        assertTrue(list instanceof DealListActivity);
        // The brand's deal list holds just its two deals, in this order.
        assertEquals(Arrays.asList("Non-stick Wok 32cm", "Rice Cooker 1.8L"), dealNames(list));
    }

    // ---- search ----

    @Test
    public void searchOffersHotWordsAndKeepsHistory() {
        start(false);
        tab(1);
        Activity search = tap(main, R.id.category_tvKeyword);
        // The hot words are shown before anything is typed.
        assertTrue(Host.texts(search).containsAll(Arrays.asList("rice", "tea", "wok")));
        Activity list = tap(search, "wok");   // a hot word
        assertEquals(Arrays.asList("Non-stick Wok 32cm"), dealNames(list));

        list = search("tea");
        assertEquals(3, dealNames(list).size());
        assertTrue(dealNames(list).contains("Oolong Tea 50 bags"));
        // The history is stored as words each followed by a comma; the hot word tapped before was
        // not added, only the typed "tea".
        assertEquals("tea,", App.getInstance().dbOpr.getSEARCHHISTORY());
        search = tap(main, R.id.category_tvKeyword);
        assertTrue(texts(search.findViewById(R.id.search_vwHistoryWord)).contains("tea"));

        search("x");   // a one-letter word is kept in the history, and so are the words beside it
        search = tap(main, R.id.category_tvKeyword);
        assertTrue(texts(search.findViewById(R.id.search_vwHistoryWord)).containsAll(Arrays.asList("x", "tea")));
    }

    @Test
    public void searchWithNothingTypedUsesThePromptAndFindsNothing() {
        start(false);
        // With nothing typed, the search still opens a deal list, which finds nothing and shows
        // the request button.
        Activity list = search("");
        assertTrue(list instanceof DealListActivity);
        assertNotNull(list.findViewById(R.id.emptyList_button));
        assertTrue(dealNames(list).isEmpty());
        // The history may be null when nothing was ever saved, so null is treated as empty.
        assertEquals("", App.getInstance().dbOpr.getSEARCHHISTORY() == null ? "" : App.getInstance().dbOpr.getSEARCHHISTORY());
    }

    // ---- deal lists ----

    @Test
    public void dealListNarrowedByCategoryTags() {
        start(false);
        Activity list = search("rice");
        // Four deals match "rice"; the class-A tags show All and each class present.
        assertEquals(4, dealNames(list).size());
        assertTrue(Host.texts(list).containsAll(Arrays.asList("All", "Food", "Home")));
        // Home keeps only the rice cooker; switching to Food gives the three Food matches, and the
        // class-B tag Staples then narrows them to two.
        tap(list.findViewById(R.id.deal_list_vwFilterClassATag), "Home");
        assertEquals(Arrays.asList("Rice Cooker 1.8L"), dealNames(list));

        tap(list.findViewById(R.id.deal_list_vwFilterClassATag), "Food");
        assertEquals(3, dealNames(list).size());
        tap(list.findViewById(R.id.deal_list_vwFilterClassBTag), "Staples");
        assertEquals(Arrays.asList("Jasmine Rice 2kg", "Basmati Rice 5kg"), dealNames(list));
    }

    @Test
    public void dealListSortsByPriceFiltersByPriceAndPages() {
        start(false);
        Activity list = search("rice");
        // Each tap on the price sort flips its order, starting with low to high, so the cheapest
        // and then the dearest come first.
        tap(list, R.id.deal_list_tvSortPrice);   // low to high
        assertEquals("Rice Crackers 200g", dealNames(list).get(0));
        tap(list, R.id.deal_list_tvSortPrice);   // high to low
        assertEquals("Rice Cooker 1.8L", dealNames(list).get(0));

        tap(list, R.id.deal_list_tvFilter);
        View popup = null;
        // The filter opens a popup window outside the activity's view tree, so it is found among
        // the window manager's views by its min-price field; the last match wins.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(list.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (v.findViewById(R.id.rightPopupWindow_tvPriceMin) != null) popup = v;
        }
        assertNotNull(popup);
        ((EditText) popup.findViewById(R.id.rightPopupWindow_tvPriceMin)).setText("10");
        ((EditText) popup.findViewById(R.id.rightPopupWindow_tvPriceMax)).setText("50");
        popup.findViewById(R.id.popupFilter_btnConfirm).performClick();
        host.follow();
        // Of the rice deals, only the one priced between 10 and 50 remains.
        assertEquals(Arrays.asList("Basmati Rice 5kg"), dealNames(list));

        list = search("food");   // 11 deals: a first page of 10, the rest when scrolled to the end
        RecyclerView rv = list.findViewById(R.id.deal_list_RecyclerView);
        assertEquals(10, rv.getAdapter().getItemCount());
        // A position near the end is scrolled to first, then a long scroll reaches the bottom,
        // which asks for the next page; the wait ends when the 11th deal is loaded.
        rv.scrollToPosition(9);
        host.follow();
        rv.smoothScrollBy(0, 100000);
        host.follow();
        StandIn.waitFor(() -> rv.getAdapter().getItemCount() == 11);
    }

    // ---- deal detail ----

    @Test
    public void dealDetailShowsPhotosOptionsSellerAndRelatedDeals() {
        start(false);
        Activity detail = openDeal("gift box", "Jasmine Tea Gift Box");
        // The related-deals section shows only after its own load, so the checks wait for it.
        StandIn.waitFor(() -> detail.findViewById(R.id.detail_vwRelated).getVisibility() == View.VISIBLE);
        assertEquals("Jasmine Tea Gift Box", text(detail, R.id.nav_tvTitle));
        assertTrue(Host.texts(detail).containsAll(Arrays.asList("Hill Leaf", "Small box", "Large box", "Hmall")));
        ViewPager2 photos = detail.findViewById(R.id.detail_vpPhotos);
        // The deal has two photos in its pager and a bundle section.
        assertEquals(2, photos.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_vwBundle).getVisibility());

        // Earlier started activities are cleared, so the next started intent is the one the AR
        // button sends.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        detail.findViewById(R.id.detail_tvAR).performClick();   // the AR model goes to Scene Viewer
        Intent ar = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.google.ar.core", ar.getPackage());
        // The intent targets the ARCore package, and its data URI's file parameter names this
        // deal's model.
        assertTrue(ar.getData().getQueryParameter("file").contains("model-1011"));
    }

    // ---- add to cart ----

    @Test
    public void addADealWithItsOptionToTheCart() {
        Store.User user = start(true);
        Activity detail = openDeal("gift box", "Jasmine Tea Gift Box");
        // For a deal that can be bought, the Add button is wider than the cart view beside it.
        assertTrue(detail.findViewById(R.id.detail_btnAdd).getWidth() > detail.findViewById(R.id.detail_vwCart).getWidth());
        tap(detail, R.id.detail_btnAdd);   // no option chosen yet
        // Without an option chosen, Add only shows a toast and writes nothing to the cart.
        assertEquals(detail.getString(R.string.message_no_option), toast());
        assertTrue(store.cart(user.signin).isEmpty());

        tap(detail.findViewById(R.id.detail_flOption), "Small box");
        tap(detail, R.id.detail_btnAdd);
        // The badge shows the cart count once the add request completes; the store line then holds
        // option 1011-S, quantity 1.
        StandIn.waitFor(() -> "1".equals(text(detail, R.id.detail_tvCartBadge)));
        Store.CartLine line = store.cart(user.signin).get(0);
        assertEquals("1011", line.deal_id);
        assertEquals(Arrays.asList("1011-S"), line.items);
        assertEquals(1, line.quantity);
        tap(detail, R.id.detail_btnAdd);
        // Adding the same option again raises the badge to 2.
        StandIn.waitFor(() -> "2".equals(text(detail, R.id.detail_tvCartBadge)));

        // The cart icon on the detail screen goes back to the main screen.
        assertTrue(tap(detail, R.id.detail_tvCart) instanceof MainActivity);
    }

    @Test
    public void addingWhileSignedOutAsksToSignInFirst() {
        start(false);
        Activity detail = openDeal("jasmine rice", "Jasmine Rice 2kg");
        tap(detail, R.id.detail_btnAdd);
        Dialog ask = ShadowDialog.getLatestDialog();
        // The signed-out add shows a dialog offering sign-in, and Yes is found by its text and
        // tapped.
        assertTrue(texts(ask.getWindow().getDecorView()).contains(detail.getString(R.string.message_have_account)));
        tap(ask.getWindow().getDecorView(), detail.getString(R.string._Yes));
        assertTrue(host.top() instanceof SignInActivity);
    }

    // ---- likes ----

    @Test
    public void likeAndUnlikeADealThenSeeTheLikes() {
        Store.User user = start(true);
        Activity detail = openDeal("jasmine rice", "Jasmine Rice 2kg");
        tap(detail, R.id.detail_tvLike);
        // Each tap toggles the like, and every state is awaited in the user's wish list before the
        // next tap, so the toggles cannot overlap.
        StandIn.waitFor(() -> user.wish.contains("1001"));
        tap(detail, R.id.detail_tvLike);
        StandIn.waitFor(() -> !user.wish.contains("1001"));
        tap(detail, R.id.detail_tvLike);
        StandIn.waitFor(() -> user.wish.contains("1001"));

        tab(3);
        // The My tab's likes entry opens the favorites screen listing the liked deal.
        Activity likes = tap(main, main.getString(R.string.my_likes));
        assertTrue(likes instanceof FavoriteActivity);
        assertTrue(Host.texts(likes).contains("Jasmine Rice 2kg"));
    }

    // ---- arrival notices ----

    @Test
    public void askToBeToldWhenASoldOutDealArrives() {
        Store.User user = start(true);
        Activity detail = openDeal("chili oil", "Chili Oil 250ml");
        TextView arrival = detail.findViewById(R.id.detail_btnArrival);
        assertEquals(View.VISIBLE, arrival.getVisibility());
        // A sold-out deal shows the arrival button in place of Add, enabled, with the alert text.
        assertEquals(View.GONE, detail.findViewById(R.id.detail_btnAdd).getVisibility());
        assertEquals(detail.getString(R.string.arrival_alert), arrival.getText().toString());
        assertTrue(arrival.isEnabled());

        tap(detail, R.id.detail_btnArrival);
        // After the request the button is disabled and its text changes, and the store records the
        // deal id for this user.
        StandIn.waitFor(() -> !arrival.isEnabled());
        assertEquals(detail.getString(R.string.arrival_notice_turn_on), arrival.getText().toString());
        assertTrue(store.productNotis.get(user.signin).contains("1013"));
    }

    @Test
    public void aSoldOutOptionTakesAnArrivalNoticeForThatOption() {
        Store.User user = start(true);
        Activity detail = openDeal("gift box", "Jasmine Tea Gift Box");
        // Choosing the sold-out option shows the arrival button too; the notice is kept as deal id
        // and option id joined by a slash.
        tap(detail.findViewById(R.id.detail_flOption), "Large box");
        TextView arrival = detail.findViewById(R.id.detail_btnArrival);
        assertEquals(View.VISIBLE, arrival.getVisibility());
        tap(detail, R.id.detail_btnArrival);
        StandIn.waitFor(() -> !arrival.isEnabled());
        assertTrue(store.productNotis.get(user.signin).contains("1011/1011-L"));
    }

    // ---- share ----

    @Test
    public void shareADealLinkFromTheShareSheet() {
        start(false);
        Activity detail = openDeal("jasmine rice", "Jasmine Rice 2kg");
        tap(detail, R.id.nav_ivRight);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.share_tvLink).performClick();
        host.follow();
        // Copying the link closes the share sheet and puts a URL ending in this deal's id on the
        // clipboard.
        assertFalse(sheet.isShowing());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("&dealId=1001"));
    }

    // ---- product requests ----

    @Test
    public void requestAProductThatWasNotFound() {
        start(false);
        Activity list = search("durian candy");
        // A search with no matches shows the request button, which opens the request form.
        Activity request = tap(list, R.id.emptyList_button);
        assertTrue(request instanceof DesiredProductActivity);
        tap(request, R.id.desired_btnSubmit);   // nothing typed
        // Submitting with nothing typed only shows the empty-content toast and keeps the form
        // open.
        assertEquals(request.getString(R.string.desired_product_msg_empty), toast());

        ((EditText) request.findViewById(R.id.desired_etContent)).setText("Durian candy 500g");
        tap(request, R.id.desired_btnSubmit);
        // A good submit finishes the form; the newest stored request holds the typed text.
        StandIn.waitFor(request::isFinishing);
        assertEquals(request.getString(R.string.desired_product_msg_success), toast());
        Store.DesiredProduct last = store.desiredProducts.get(store.desiredProducts.size() - 1);
        assertEquals("Durian candy 500g", last.description);
    }

    // ---- barcode scan ----

    /** What the scanner view decodes from a camera frame showing an EAN-13 barcode. */
    private static Result scanned(String code) throws Exception {
        // The code is drawn as a 400 x 120 EAN-13 bar matrix, then turned into opaque black and
        // white ARGB pixels so ZXing can read it back as a camera frame.
        BitMatrix bars = new EAN13Writer().encode(code, BarcodeFormat.EAN_13, 400, 120);
        int[] pixels = new int[bars.getWidth() * bars.getHeight()];
        for (int y = 0; y < bars.getHeight(); y++) {
            for (int x = 0; x < bars.getWidth(); x++) pixels[y * bars.getWidth() + x] = bars.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
        }
        // Decoding goes through the hybrid binarizer and the multi-format reader, the same Result
        // type the scanner passes to handleResult.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bars.getWidth(), bars.getHeight(), pixels))));
    }

    private Activity scan(String code) throws Exception {
        // Camera permission is granted before launch, so the scanner opens without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        start(false);
        tab(3);
        main.findViewById(R.id.my_unlogin_ivScan).performClick();
        Activity scanner = host.follow();
        assertTrue(scanner instanceof ScanBarcodeActivity);
        ((ScanBarcodeActivity) scanner).handleResult(scanned(code));
        return host.follow();
    }

    @Test
    public void scanABarcodeToFindItsDeal() throws Exception {
        Activity result = scan("6901234567809");
        assertTrue(result instanceof ScanBarcodeResultActivity);
        StandIn.waitFor(() -> Host.texts(result).contains("Basmati Rice 5kg"));
        // A known code lists its deal and keeps the not-found view gone; tapping the deal opens
        // its detail.
        assertEquals(View.GONE, result.findViewById(R.id.scanResult_vwNotFound).getVisibility());
        assertTrue(tap(result, "Basmati Rice 5kg") instanceof DealDetailActivity);
    }

    @Test
    public void anUnknownBarcodeOffersRecommendationsAndAProductRequest() throws Exception {
        Activity result = scan("0628910000011");
        StandIn.waitFor(() -> Host.texts(result).contains("Instant Noodles 5-pack"));   // the best seller
        // An unknown code shows the not-found view with recommendations, and its continue button
        // leads to the product request form.
        assertEquals(View.VISIBLE, result.findViewById(R.id.scanResult_vwNotFound).getVisibility());
        assertTrue(tap(result, R.id.noResult_btnContinue) instanceof DesiredProductActivity);
    }
}

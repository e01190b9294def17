/*
 * Robolectric tests that drive the app from its own entry points: the launcher, the home page,
 * notification taps, VIEW links and the target dispatcher on App. prepare() starts StandIn,
 * initialises the application and writes its saved settings, and can add a signed-in account to
 * the store. home() then launches through Host, skips the splash when it appears, waits for
 * MainActivity's list to fill and lays it out so rows can be tapped. Host tracks screens through
 * launch, follow and top. Static values in GlobalVar and HostCall outlive each test, so restore()
 * resets them after every test.
 */
package shop.hmall.hmall.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import shop.hmall.hmall.MyFirebaseMessagingService;
import shop.hmall.hmall.R;
import shop.hmall.hmall.StandIn;
import shop.hmall.hmall.activity.DrawActivity;
import shop.hmall.hmall.activity.FirstTimeActivity;
import shop.hmall.hmall.activity.InAppBrowserActivity;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.activity.FullScreenVideoActivity;
import shop.hmall.hmall.activity.category.DealDetailActivity;
import shop.hmall.hmall.activity.category.DealListActivity;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.enums.TargetType;
import com.google.gson.Gson;
import com.lorsavo.hmall.iface.marketing.mpage.MPageChannelInfo;
import androidx.viewpager.widget.ViewPager;
import shop.hmall.hmall.adapter.mpage.ViewHolderGrid;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.host.Host;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.stub.Store;

/** Pushed links and deep links, home pages, super page and share, app type, lottery, web link. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * JUnit 4 builds a new test instance for each test method, so every test gets its own Host and
     * starts with no tracked screens.
     */
    private final Host host = new Host();
    /**
     * Filled by prepare(); every test calls prepare(), directly or through home(), before it reads
     * this field.
     */
    private Store store;

    @After
    public void restore() {   // the app keeps these in static fields, which outlive a test
        GlobalVar._bOpenFromDeepLink = false;
        GlobalVar._bOpenFromNotification = false;
        // Both appTypeIconSwitchesTheTypeAndReturnsToMainInTheNewType and
        // dispatcherOpensEachTargetKind leave the type at JUSER, whose home page has a single
        // channel; without this reset a later home() would fail the seven-kind check.
        HostCall.setsAppType(RuntimeEnvironment.getApplication(), "HUSER");
    }

    private Intent launcher() {
        // This is the intent a home-screen icon sends, so the launch goes through whichever
        // activity the manifest marks as launcher, splash included.
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** The stand-in, a stored run marker and, when asked, a new user remembered as signed in. */
    private void prepare(boolean signedIn) {
        // Order matters: the store is started first, then the application is initialised, and only
        // then are dbOpr values written.
        store = StandIn.start().store();
        App.getInstance().InitApplication(RuntimeEnvironment.getApplication());
        App.getInstance().dbOpr.setRUNTIME("NOTFIRSTTIME0219");
        // Cleared so that home(true) waits for the app's own sign-in to set the flag, not for a
        // value left by an earlier test.
        GlobalVar.User_bLogin = false;
        HostCall.setsAppType(RuntimeEnvironment.getApplication(), "HUSER");
        if (signedIn) {
            // nanoTime makes each address unique, so addUser never receives the same email twice
            // within one process.
            String email = "home" + System.nanoTime() + "@hmall.test";
            // The new account and its address fields are filled while the store is locked, so code
            // that also locks the store sees either no user or the finished one.
            synchronized (store) {
                Store.User user = store.addUser(email, "Home1234");
                user.country = "CA";
                user.province = "ON";
                user.postcode = "M5H 2N2";
            }
            App.getInstance().dbOpr.setSIGNINTYPE("HONGMALL");
            App.getInstance().dbOpr.setEMAIL(email);
            // The saved password is the md5 of the same plaintext passed to addUser, so the app's
            // automatic sign-in matches the account.
            App.getInstance().dbOpr.setPWD(Store.md5("Home1234"));
        }
    }

    /** From the launcher to the home tab with its first page's channels drawn. */
    private RecyclerView home(boolean signedIn) {
        prepare(signedIn);
        host.launch(launcher());
        // Waits for sign-in before following the launch, so the home page is loaded for the
        // signed-in user.
        if (signedIn) StandIn.waitFor(() -> GlobalVar.User_bLogin);
        Activity main = host.follow();
        // The splash screen is optional; when it is not shown, follow() already returns Main.
        if (main instanceof StartActivity) {                 // the splash advert: the user skips it
            main.findViewById(R.id.start_vwSkip).performClick();
            main = host.follow();
        }
        // The failure message is the screen's toString, which names the activity that appeared
        // instead.
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        // A lambda can only capture effectively final locals, so the view found inside the wait is
        // passed out through this one-slot array.
        RecyclerView[] list = new RecyclerView[1];
        // main is reassigned above, so an effectively final copy is taken for the lambda.
        Activity home = main;
        StandIn.waitFor(() -> (list[0] = home.findViewById(R.id.fnpage_RecyclerView)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        // A 1080 by 20000 exact layout lets RecyclerView bind every row;
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 1080, 20000);
        return list[0];
    }

    /** Taps grid cell i of the home page's shortcut channel and follows the app. */
    private Activity tapShortcut(RecyclerView list, int i) {
        ViewHolderGrid grid = (ViewHolderGrid) list.findViewHolderForAdapterPosition(1);
        ((ViewGroup) grid.vwGridLayout.getChildAt(i)).getChildAt(0).performClick();
        return host.follow();
    }

    @Test
    public void homePageDrawsEachChannelKindAndAnItemOpensItsTarget() {
        RecyclerView list = home(false);
        List<Integer> kinds = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) kinds.add(list.getAdapter().getItemViewType(i));
        // Expected view types in page order, from the home data StandIn serves; position 6, the
        // last row, is only bound because of the tall layout in home().
        assertEquals(List.of(0, 5, 2, 3, 1, 4, 7), kinds);
        assertNotNull(list.findViewHolderForAdapterPosition(6));

        // Cell 2 is a deal-list target; the list id reaches the screen as the string extra arg2.
        Activity shown = tapShortcut(list, 2);
        assertEquals("DealListActivity", shown.getClass().getSimpleName());
        assertEquals("1", shown.getIntent().getStringExtra("arg2"));
    }

    @Test
    public void webLinkItemOpensInAppBrowser() {
        // Cell 1 is a web link; the URL passes unchanged to the browser screen as sUrl.
        Activity shown = tapShortcut(home(false), 1);
        assertTrue(shown instanceof InAppBrowserActivity);
        assertEquals("https://www.store.example/help", shown.getIntent().getStringExtra("sUrl"));
    }

    @Test
    public void lotteryFromHomeShortcutPlaysAndShowsHistory() {
        // Cell 0 opens the lottery, which needs a signed-in user, hence home(true).
        DrawActivity draw = (DrawActivity) tapShortcut(home(true), 0);
        TextView remain = draw.findViewById(R.id.tvRemain);
        // The remaining-plays text is filled once the server reply arrives, so the test waits for
        // it.
        StandIn.waitFor(() -> "2 plays left today".equals(remain.getText().toString()));

        View start = draw.findViewById(R.id.btnStart);
        start.performClick();
        StandIn.waitFor(() -> start.getVisibility() == View.GONE);   // both images in: the scratch card shows

        draw.actPlay(start);                                         // second and last play of the day
        host.follow();
        draw.actPlay(start);                                         // none left: the stand-in gives no card
        // Closes the dialog shown for the third play before the prize history is opened.
        Host.dialog().dismiss();

        draw.actViewReward(draw.findViewById(R.id.btnStart));
        Host.dialog();
        List<String> texts = dialogTexts();
        // Texts are trimmed by collect(); on failure the message lists every text found in the
        // dialog.
        assertTrue(texts.toString(), texts.contains("50 points") && texts.contains("$5 voucher"));
    }

    @Test
    public void pushedMessageShowsNotificationThatOpensItsTarget() {
        prepare(false);
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Spring sale");
        message.putString("gcm.n.body", "Up to 30% off");
        message.putString("message_url", "SUPERPAGE:sp-spring");
        // setupService builds the service through its normal lifecycle, and the message is then
        // passed straight to onMessageReceived; message_url carries the target as kind and id
        // split by a colon.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // get(0) expects this to be the first notification posted in the test.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Spring sale", shadowOf(shown).getContentTitle().toString());
        // getSavedIntent returns the intent wrapped by the notification's PendingIntent, which is
        // launched as a tap would launch it.
        Activity page = host.launch(shadowOf(shown.contentIntent).getSavedIntent());   // the user taps it
        assertTrue(String.valueOf(page), page instanceof SpPageActivity);
        // The text after the colon in SUPERPAGE:sp-spring reaches the page as spageid.
        assertEquals("sp-spring", page.getIntent().getStringExtra("spageid"));
    }

    @Test
    public void deepLinksOpenDealDealListAndSuperPage() {
        prepare(false);
        // Each link's path picks the screen and its query id passes through: SHAREDEAL?id=1001
        // becomes dealid 1001.
        assertEquals(DealDetailActivity.class, openLink("https://www.store.example/SHAREDEAL?id=1001").getClass());
        assertEquals("1001", host.top().getIntent().getStringExtra("dealid"));
        assertEquals(DealListActivity.class, openLink("https://www.store.example/DEALLIST?type=102&keyword=tea").getClass());
        assertEquals(TargetType.DealList_Type, host.top().getIntent().getSerializableExtra("arg1"));
        assertEquals(SpPageActivity.class, openLink("https://www.store.example/SUPERPAGE?id=sp-spring").getClass());
        // No intent filter takes the CART path, so the package manager resolves nothing and the
        // system would not open the app for it.
        assertNull(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store.example/CART")), 0));
        // A missing deal still opens the deal screen, which then shows a not-found dialog.
        assertEquals(DealDetailActivity.class, openLink("https://www.store.example/SHAREDEAL?id=9999").getClass());   // a deal that is gone
        assertEquals("This deal could not be found.", ((TextView) Host.dialog().findViewById(R.id.tvMsg)).getText().toString());
    }

    /** A VIEW link as the system delivers it: to the activity whose intent filter takes it. */
    private Activity openLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Flags 0 asks the package manager which activity's intent filter accepts this VIEW
        // intent; every link tested here must land on FirstTimeActivity.
        android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(FirstTimeActivity.class.getName(), info.activityInfo.name);
        // Making the intent explicit matches what the system delivers once it has chosen the
        // activity.
        view.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return host.launch(view);
    }

    @Test
    public void superPageFromHomeBannerSharesToWeChat() {
        RecyclerView list = home(false);
        // Row 0, view type 0, is the banner; its ViewPager sits somewhere inside the row's views.
        ViewPager banner = findPager(list.findViewHolderForAdapterPosition(0).itemView);
        View current = null;
        // A ViewPager keeps neighbouring pages as children, so the visible page is the one whose
        // left edge equals the pager's scroll offset.
        for (int i = 0; i < banner.getChildCount(); i++)
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) current = banner.getChildAt(i);
        current.performClick();
        Activity page = host.follow();
        assertTrue(String.valueOf(page), page instanceof SpPageActivity);
        TextView title = page.findViewById(R.id.nav_tvTitle);
        // Either title text is accepted.
        StandIn.waitFor(() -> title.getText().toString().equals("Spring sale") || title.getText().toString().equals("春季特卖"));

        // Clearing the log means the wait below only counts messages written by this share.
        ShadowLog.clear();
        page.findViewById(R.id.nav_ivRight).performClick();
        // The share dialog is the most recent dialog; share_tvWeChat is its option tapped here.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_tvWeChat).performClick();
        StandIn.waitFor(() -> ShadowLog.getLogsForTag("WXPresenter").stream().anyMatch(l -> l.msg.startsWith("share sent")));
    }

    private static ViewPager findPager(View view) {
        // Depth-first search that returns the first ViewPager in child order, or null when the
        // tree has none.
        if (view instanceof ViewPager) return (ViewPager) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = findPager(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void appTypeIconSwitchesTheTypeAndReturnsToMainInTheNewType() {
        home(false);
        Activity main = host.top();
        main.findViewById(R.id.searchbar_ivAppType).performClick();
        // Confirming the dialog starts the switch screen and finishes the current Main.
        ShadowDialog.getLatestDialog().findViewById(R.id.appType_btnOk).performClick();
        Activity switching = host.follow();
        assertTrue(String.valueOf(switching), switching instanceof SwitchAppTypeActivity);
        assertTrue(main.isFinishing());
        // the window manager shows the screen's window (Robolectric leaves app windows hidden, and a hidden GIF
        // does not play); the user watches the GIF play once as the clock moves on, then the app goes back to Main
        ReflectionHelpers.callInstanceMethod(switching.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        ImageView gif = switching.findViewById(R.id.ivSwitch);
        // Each poll moves the main looper clock on by 100 ms, so the GIF advances until the screen
        // finishes itself.
        StandIn.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return switching.isFinishing();
        });
        GifDrawable played = (GifDrawable) gif.getDrawable();
        // The GIF has stopped on its last frame, meaning it played through once.
        assertTrue(!played.isRunning() && played.getFrameIndex() == played.getFrameCount() - 1);
        Activity back = host.follow();
        // A new Main instance, not the finished one, shows the new type.
        assertTrue(String.valueOf(back), back instanceof MainActivity && back != main);
        // The chosen type is saved under appType in the sp_hongmall preferences and in GlobalVar.
        assertEquals("JUSER", RuntimeEnvironment.getApplication().getSharedPreferences("sp_hongmall", Context.MODE_PRIVATE).getString("appType", null));
        assertEquals("JUSER", GlobalVar._strAppType);
        StandIn.waitFor(() -> {   // the JUSER home page: its one banner channel
            RecyclerView page = back.findViewById(R.id.fnpage_RecyclerView);
            return page != null && page.getAdapter() != null && page.getAdapter().getItemCount() == 1;
        });
    }

    /** The dispatcher's target kinds, from a message link, a target JSON and an mpage item. */
    @Test
    public void dispatcherOpensEachTargetKind() {
        prepare(false);
        // A plain activity serves as the starting point; its shadow records each activity it is
        // asked to start.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The prefix before the colon picks the screen, and the text after it becomes the screen's
        // extra.
        assertEquals("1001", opened(from, () -> App.gotoNextIntent(from, "DEAL:1001", "1", "", "", "mnotice"), DealDetailActivity.class).getStringExtra("dealid"));
        Intent list = opened(from, () -> App.gotoNextIntent(from, "dealclass:5", "1", "Food", "", "mnotice"), DealListActivity.class);
        assertEquals(TargetType.DEALCLASS, list.getSerializableExtra("arg1"));
        assertEquals("5", list.getStringExtra("arg2"));
        assertEquals("https://www.store.example/a?b=1", opened(from, () -> App.gotoNextIntent(from, "https://www.store.example/a?b=1", "1", "", "", "mnotice"), InAppBrowserActivity.class).getStringExtra("sUrl"));
        opened(from, () -> App.gotoNextIntent(from, "App_Page:lottery", "1", "", "", "mnotice"), DrawActivity.class);
        // An unknown app page and a link that matches no prefix both fall back to Main.
        opened(from, () -> App.gotoNextIntent(from, "App_Page:NOPAGE", "1", "", "", "mnotice"), MainActivity.class);
        opened(from, () -> App.gotoNextIntent(from, "nonsense", "1", "", "", "mnotice"), MainActivity.class);

        // Neither malformed JSON nor a FreeUrl with empty content starts anything; opened() pops
        // each intent it checks, so the queue is empty at this point.
        App.addAppTarget(from, "{not json", null);
        App.addAppTarget(from, "{\"type\":\"FreeUrl\",\"content\":\"\"}", null);
        assertNull(shadowOf(from).getNextStartedActivity());
        // A Video target carries only an id; the screen receives the full address built by
        // HostCall.getVideoURL.
        assertEquals(HostCall.getVideoURL("v1"), opened(from, () -> App.addAppTarget(from, "{\"type\":\"Video\",\"content\":\"v1\"}", null), FullScreenVideoActivity.class).getStringExtra("videourl"));
        opened(from, () -> App.addAppTarget(from, "{\"type\":\"App_Type\",\"content\":\"JUSER\"}", null), SwitchAppTypeActivity.class);
        // An App_Type target also changes the static HostCall.sAppType, which restore() sets back.
        assertEquals("JUSER", HostCall.sAppType);

        // a deal item without a target opens its deal; a position outside the channel opens nothing
        List<MPageChannelInfo> channels = List.of(new Gson().fromJson(
                "{\"channel\":{\"id\":\"c\",\"mpage_id\":\"p\"},\"l_item\":[{\"item\":{\"id\":\"i\"},\"saleDealInfo\":{\"id\":\"1002\",\"name\":\"Tea\"}}]}", MPageChannelInfo.class));
        // Item position 1 is past the single item at position 0, so nothing is started.
        App.MpageAppTargetSetUp(from, channels, 0, 1, LogSourceType.mpage);
        assertNull(shadowOf(from).getNextStartedActivity());
        assertEquals("1002", opened(from, () -> App.MpageAppTargetSetUp(from, channels, 0, 0, LogSourceType.mpage), DealDetailActivity.class).getStringExtra("dealid"));
    }

    /**
     * Runs the action, then takes the next started intent from the shadow queue and checks its
     * component class against the expected screen.
     */
    private static Intent opened(Activity from, Runnable action, Class<?> screen) {
        action.run();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened for " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        // Reads the most recent dialog shown, starting from its window's root view.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Walks the view tree depth-first; any TextView, Buttons included since Button extends
     * TextView, adds its trimmed text.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}

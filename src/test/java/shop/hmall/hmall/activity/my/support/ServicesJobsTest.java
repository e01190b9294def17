/*
 * Runs the customer service flows end to end under Robolectric: the ticket list and its chat,
 * filing a ticket from an order with text, gallery photos and video or a camera photo, the refusal
 * of empty or orderless tickets, and the contact, FAQ and legal screens. Most tests sign in
 * through OrderJobsTest helpers and move between screens with Host, whose tap and follow return
 * whichever activity is now on top. Server work finishes asynchronously, so checks poll with
 * StandIn.waitFor. The private helpers at the end read chat rows, ticket requests and loaded URLs
 * back out of the views.
 */
package shop.hmall.hmall.activity.my.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorsavo.hmall.iface.entity.CustCaseDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.StandIn;
import shop.hmall.hmall.activity.FullScreenPhotoActivity;
import shop.hmall.hmall.activity.FullScreenVideoActivity;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.activity.PhotoSelector.PreviewSelectedPhotoActivity;
import shop.hmall.hmall.activity.my.ContactUsActivity;
import shop.hmall.hmall.activity.my.LegalActivity;
import shop.hmall.hmall.activity.my.WebViewActivity;
import shop.hmall.hmall.activity.my.order.OrderJobsTest;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.host.Host;
import shop.hmall.hmall.host.PhotoPicker;
import shop.hmall.hmall.host.ShadowCameraX;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.utility.GlobalVar;

/** Customer service tickets and chat; contact us, FAQ and legal; from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {
    /** Seeded in store.json for these tests only, with orders HM25001 (no ticket) and HM25002 (ticket CS900). */
    private static final String EMAIL = "support@hmall.test";
    private static final String PASSWORD = "Support1234";
    /**
     * JUnit makes a new instance of this class for each test method, so every test starts with a
     * fresh Host.
     */
    private final Host host = new Host();

    @Before
    public void setUp() {
        // Runs before each test; ticketCalls and the orderless chat test call StandIn.start()
        // again to reach the recorded requests.
        StandIn.start();
    }

    @Test
    public void myTicketsOpenATicketsChat() throws Exception {
        // Signs in with the seeded account and returns the activity showing the My tab, where the
        // support entry opens ServicesActivity.
        Activity my = OrderJobsTest.openMyTab(host, EMAIL, PASSWORD);
        Activity services = OrderJobsTest.tap(host, my.findViewById(R.id.my_tvSupport));
        assertTrue(services instanceof ServicesActivity);

        // The row is matched on its shown ID text, which includes the leading hash, and its view
        // button is tapped.
        Activity chat = OrderJobsTest.tap(host, ticketRow(services, "#HM25002").findViewById(R.id.case_item_btnView));
        assertTrue(chat instanceof ServicesChatActivity);
        assertTrue(Host.texts(chat).toString(), Host.texts(chat).contains("HM25002"));
        // The history loads asynchronously, so the wait ensures both seeded messages are listed
        // before they are read by position.
        StandIn.waitFor(() -> chatContents(chat).size() >= 2);
        assertEquals("Where is my green tea?", chatContents(chat).get(0));
        assertEquals("It ships tomorrow with Canada Post.", chatContents(chat).get(1));

        // two photos picked together: each upload sends its own reply
        int before = chatContents(chat).size();
        chat.findViewById(R.id.chat_dialog_btnMedia).performClick();
        // The media button opens a dialog whose album entry starts the system picker; host.follow
        // moves to it before PhotoPicker answers with both files.
        ShadowDialog.getLatestDialog().findViewById(R.id.media_selector_vwAlbum).performClick();
        host.follow();
        PhotoPicker.pick(chat, "image/png", png("label.png"), png("dent.png"));
        OrderJobsTest.tap(host, host.follow().findViewById(R.id.preview_btnDone));
        StandIn.waitFor(() -> chatContents(chat).size() == before + 2);
        // Different content in the two new rows shows that each upload produced its own message
        // rather than the same one twice.
        assertNotEquals(chatContents(chat).get(before), chatContents(chat).get(before + 1));
    }

    @Test
    public void ticketAboutAnOrderWithTextPhotoAndVideoFromTheGallery() throws Exception {
        Activity orders = OrderJobsTest.openMyOrders(host, EMAIL, PASSWORD);
        // HM25001 has no ticket, so the type list opened from its service button leads to a chat
        // with no history.
        Activity types = OrderJobsTest.tap(host, OrderJobsTest.row(orders, "HM25001").findViewById(R.id.order_list_item_btnService));
        assertTrue(types instanceof ServicesTypeActivity);
        Activity chat = OrderJobsTest.tap(host, askAbout(types, 0)); // "Missing or damaged item": no ticket yet
        assertTrue(chat instanceof ServicesChatActivity);

        ((EditText) chat.findViewById(R.id.chat_dialog_etMessage)).setText("The box arrived crushed");
        chat.findViewById(R.id.chat_dialog_btnSubmit).performClick(); // creates the ticket, then sends
        StandIn.waitFor(() -> chatContents(chat).contains("The box arrived crushed"));
        // An empty field after the message shows up means the text was taken and cleared once
        // sent.
        assertEquals("", ((EditText) chat.findViewById(R.id.chat_dialog_etMessage)).getText().toString());

        // a photo from the gallery: the system picker hands back a content Uri, the preview sends it
        chat.findViewById(R.id.chat_dialog_btnMedia).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.media_selector_vwAlbum).performClick();
        host.follow();
        File photo = png("crushed-box.png");
        PhotoPicker.pick(chat, "image/png", photo);
        Activity preview = host.follow();
        assertTrue(preview instanceof PreviewSelectedPhotoActivity);
        // Done on the preview must return to the very same chat instance, not a new one.
        assertSame(chat, OrderJobsTest.tap(host, preview.findViewById(R.id.preview_btnDone)));
        StandIn.waitFor(() -> chatContents(chat).size() == 2);
        // In these chats a type of 2 marks an image and 1 marks a video.
        assertEquals(2, last(chat).getType()); // an image
        String url = last(chat).getContent();
        // The content is a URL; downloading it must give back the picked file byte for byte, so
        // the upload is stored unchanged.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes()); // kept and served back
        }

        ListView list = chat.findViewById(R.id.lvwServiceChat);
        // getView builds a fresh row for the last position rather than relying on laid-out
        // children, then taps its photo.
        list.getAdapter().getView(list.getCount() - 1, null, list).findViewById(R.id.chat_item_ivPhoto).performClick();
        Activity full = host.follow();
        assertTrue(full instanceof FullScreenPhotoActivity);
        // The viewer receives the photos under the "lstPhoto" extra, and the tapped image comes
        // first.
        assertEquals(url, full.getIntent().getStringArrayListExtra("lstPhoto").get(0));

        // a video from the gallery plays full screen
        full.finish();
        // Finishing the viewer must bring back the same chat instance.
        assertSame(chat, host.follow());
        chat.findViewById(R.id.chat_dialog_btnMedia).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.media_selector_vwAlbum).performClick();
        host.follow();
        File clip = new File(photo.getParentFile(), "unboxing.mp4");
        // A few fixed bytes are enough for a file here; the test checks only the message type and
        // URL, never playback.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        PhotoPicker.pick(chat, "video/mp4", clip);
        OrderJobsTest.tap(host, host.follow().findViewById(R.id.preview_btnDone));
        StandIn.waitFor(() -> chatContents(chat).size() == 3);
        assertEquals(1, last(chat).getType()); // a video
        // Position 2 is the video: the text sits at 0 and the photo at 1.
        list.getAdapter().getView(2, null, list).findViewById(R.id.chat_item_iBtnVideo).performClick();
        Activity video = host.follow();
        assertTrue(video instanceof FullScreenVideoActivity);
        assertEquals(last(chat).getContent(), video.getIntent().getStringExtra("videourl"));

        // the same order and type again opens that ticket's chat
        video.finish();
        chat.finish();
        // With the video and chat closed, the case types screen is on top again; asking about type
        // 0 now has to reopen the ticket made above.
        assertSame(types, host.follow());
        Activity again = OrderJobsTest.tap(host, askAbout(types, 0));
        StandIn.waitFor(() -> chatContents(again).size() == 3);
        assertEquals("The box arrived crushed", chatContents(again).get(0));
        // Position 1 still holding the earlier photo URL shows this is the same ticket's history.
        assertEquals(url, chatContents(again).get(1));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // as the start command runs
    public void newTicketWithAPhotoFromTheCamera() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO); // allowed before
        // Installed before any activity starts, so it is already in place when the camera screen
        // appears.
        ShadowCameraX.installMediaStore();
        Activity orders = OrderJobsTest.openMyOrders(host, EMAIL, PASSWORD);
        Activity types = OrderJobsTest.tap(host, OrderJobsTest.row(orders, "HM25001").findViewById(R.id.order_list_item_btnService));
        Activity chat = OrderJobsTest.tap(host, askAbout(types, 1)); // "Delivery": no ticket yet

        chat.findViewById(R.id.chat_dialog_btnMedia).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.media_selector_vwCamera).performClick();
        host.follow();
        // The camera controls appear inside the chat activity itself, so the shutter is looked up
        // on chat.
        View shutter = chat.findViewById(R.id.services_camera_btnCamera);
        assertNotNull(shutter);
        // Delivered as a raw press and release 50 ms apart at point (10,10), not as a click.
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // The preview image turning visible marks that a photo has been taken.
        StandIn.waitFor(() -> chat.findViewById(R.id.services_camera_ivPreview).getVisibility() == View.VISIBLE);
        chat.findViewById(R.id.services_camera_btnConfirm).performClick(); // kept in the gallery, back to the chat

        StandIn.waitFor(() -> chatContents(chat).size() == 1);
        assertEquals(2, last(chat).getType());
        String url = last(chat).getContent();
        // The camera photo must be the only file in DCIM/Camera and must match the uploaded bytes.
        File[] gallery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").listFiles();
        assertEquals(1, gallery.length);
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(gallery[0].toPath()), in.readAllBytes()); // the photo, kept and served back
        }
    }

    @Test
    public void chatSendsNoEmptyMessageAndNoTicketWithoutAnOrder() {
        Activity main = OrderJobsTest.openMyTab(host, EMAIL, PASSWORD);
        assertTrue(main instanceof MainActivity);
        // A chat opened directly for an order number that is not among the seeded orders, with
        // isTicketExist false, so a submit must first try to create a ticket.
        Intent intent = new Intent(main, ServicesChatActivity.class)
                .putExtra("sOrderID", "HM99999").putExtra("iTypeID", 1).putExtra("isTicketExist", false);
        Activity chat = host.launch(intent);
        // Requests already made are counted here, so ticketCalls looks only at those made
        // afterwards.
        int seen = StandIn.start().requests().size();

        chat.findViewById(R.id.chat_dialog_btnSubmit).performClick(); // empty: nothing is sent
        host.follow();
        assertFalse(ticketCalls(seen).toString(), ticketCalls(seen).contains("create"));

        ((EditText) chat.findViewById(R.id.chat_dialog_etMessage)).setText("Where is it?");
        chat.findViewById(R.id.chat_dialog_btnSubmit).performClick(); // no such order: no ticket, no reply
        // Waits for the create call itself, then checks that no reply followed and that the typed
        // text stayed in the field.
        StandIn.waitFor(() -> ticketCalls(seen).contains("create"));
        host.follow();
        assertTrue(ticketCalls(seen).toString(), !ticketCalls(seen).contains("reply"));
        assertEquals("Where is it?", ((EditText) chat.findViewById(R.id.chat_dialog_etMessage)).getText().toString());

        // the case types screen needs an order to file against
        assertTrue(Robolectric.buildActivity(ServicesTypeActivity.class, new Intent(main, ServicesTypeActivity.class)).setup().get().isFinishing());
    }

    @Test
    public void contactUsFaqAndLegal() {
        Activity main = openMyTabSignedOut();
        Activity contact = OrderJobsTest.tap(host, OrderJobsTest.withText(main, "Contact Us"));
        assertTrue(contact instanceof ContactUsActivity);

        assertTrue(Host.texts(contact).toString(), Host.texts(contact).contains("Mon-Fri 9:00-18:00 ET"));
        contact.findViewById(R.id.contact_us_vwPhone).performClick();
        // getNextStartedActivity reads the intent the click started without launching it.
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:1-800-555-0199"), dial.getData());

        // clickable climbs from the address text to whichever ancestor actually handles the tap.
        clickable(OrderJobsTest.withText(contact, "service@hmall.test")).performClick();
        Intent chooser = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real mail intent under EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The subject continues after "Contact Us-", so only that prefix is checked.
        assertTrue(email.getData().toString(), email.getData().toString().startsWith("mailto:service@hmall.test?subject=Contact Us-"));

        Activity business = OrderJobsTest.tap(host, contact.findViewById(R.id.contact_us_vwCoop));
        assertEquals("https://sysweb.store.example/business.html", shownUrl(business));
        business.finish();
        contact.finish();
        // Finishing both screens must bring back the same main activity instance, whose FAQ and
        // Legal entries are used next.
        assertSame(main, host.follow());

        Activity faq = OrderJobsTest.tap(host, OrderJobsTest.withText(main, "FAQ"));
        assertEquals("https://sysweb.store.example/faq-CA.html", shownUrl(faq));
        faq.finish();
        host.follow();

        Activity legal = OrderJobsTest.tap(host, OrderJobsTest.withText(main, "Legal"));
        assertTrue(legal instanceof LegalActivity);
        Activity terms = OrderJobsTest.tap(host, OrderJobsTest.withText(legal, "Terms of Service"));
        assertEquals("https://sysweb.store.example/terms_of_use.html", shownUrl(terms));
    }

    /** Launches the app as a returning user who is not signed in and opens the My tab. */
    private Activity openMyTabSignedOut() {
        Application app = RuntimeEnvironment.getApplication();
        // The application is initialised by hand and its stored region and run marker are written
        // before the launch intent starts, so the first screen sees them already set.
        App.getInstance().InitApplication(app);
        App.getInstance().dbOpr.setCOUNRY("CA");
        App.getInstance().dbOpr.setPROVINCE("ON");
        App.getInstance().dbOpr.setPOSTALCODE("M5H 2N2");
        App.getInstance().dbOpr.setRUNTIME("NOTFIRSTTIME0219");
        HostCall.setsToken(""); // a new run: nobody signed in
        GlobalVar.User_bLogin = false;
        Activity splash = host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // If launch does not land on MainActivity, the Skip control is tapped to get past the
        // first screen.
        if (!(splash instanceof MainActivity)) OrderJobsTest.tap(host, clickable(OrderJobsTest.find(splash.getWindow().getDecorView(), "Skip", true)));
        Activity main = host.top();
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).findViewById(R.id.my).performClick();
        return host.follow();
    }

    /** The ticket calls (create, reply...) the stand-in has heard since the seen-th request. */
    private static List<String> ticketCalls(int seen) {
        // Only requests after index seen are scanned; each that contains custservice/case/ keeps
        // its last path segment, so one ending in custservice/case/create adds "create".
        List<String> all = StandIn.start().requests();
        List<String> out = new ArrayList<>();
        for (String r : all.subList(seen, all.size())) {
            if (r.contains("custservice/case/")) out.add(r.substring(r.lastIndexOf('/') + 1));
        }
        return out;
    }

    private static View ticketRow(Activity services, String packageId) {
        // Matches the row whose case ID text equals packageId exactly, including the leading hash.
        return Host.row(services.findViewById(R.id.services_RecyclerView),
                v -> packageId.equals(((android.widget.TextView) v.findViewById(R.id.case_item_tvID)).getText().toString()), packageId);
    }

    /** The "ask" button of the position-th case type. */
    private static View askAbout(Activity types, int position) {
        ListView list = types.findViewById(R.id.services_type_ListView);
        // Fails with an assertion when the list has no adapter or fewer types than position + 1.
        assertTrue(list.getAdapter() != null && list.getAdapter().getCount() > position);
        return list.getAdapter().getView(position, null, list).findViewById(R.id.services_type_item_VwAsk);
    }

    private static List<String> chatContents(Activity chat) {
        ListView list = chat.findViewById(R.id.lvwServiceChat);
        List<String> out = new ArrayList<>();
        // A missing list or adapter yields an empty list instead of an exception, so waitFor can
        // poll before the chat has loaded.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.add(((CustCaseDetail) list.getAdapter().getItem(i)).getContent());
        }
        return out;
    }

    private static CustCaseDetail last(Activity chat) {
        ListView list = chat.findViewById(R.id.lvwServiceChat);
        // An empty adapter makes the index -1 and throws, so this is called only after waiting for
        // messages.
        return (CustCaseDetail) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
    }

    private static String shownUrl(Activity web) {
        assertTrue(web instanceof WebViewActivity);
        return shadowOf((WebView) web.findViewById(R.id.webViewMain)).getLastLoadedUrl();
    }

    /** The view that takes the tap for a text: the text or the nearest parent with a click listener. */
    private static View clickable(View v) {
        assertNotNull(v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    private static File png(String name) throws Exception {
        // Makes an 8x8 single-colour PNG in the app cache directory; reusing a name overwrites the
        // file, and PNG compression ignores the quality of 100.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF8B4513);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

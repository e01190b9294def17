/*
 * Tests the profile, account settings, language and region screens, driven from the My page that
 * MyPageTest.openMyPage opens. Each test moves between screens with host.follow() after a click
 * and reads dialogs through ShadowDialog. It then checks three things: the screen text, the values
 * kept locally in App's dbOpr and GlobalVar, and the user or terminal record in the store.
 * Language choices live in static state, so plainProcess puts the language back after every test.
 */
package shop.hmall.hmall.activity.my.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shop.hmall.hmall.activity.my.MyPageTest.openMyPage;
import static shop.hmall.hmall.activity.my.MyPageTest.tapText;
import static shop.hmall.hmall.activity.my.MyPageTest.text;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import shop.hmall.hmall.R;
import shop.hmall.hmall.StandIn;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.host.FirstRun;
import shop.hmall.hmall.host.Host;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.StringUtils;
import shop.hmall.hmall.views.WheelView;
import shop.hmall.stub.Store;

/** Edit the profile, account settings, language and region, from the My page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Host host = new Host();

    @After
    public void plainProcess() {
        // Runs after every test, because a language chosen in one test would otherwise stay in
        // GlobalVar and HostCall for the next. The language is reset to English.
        GlobalVar.User_Language = null;
        HostCall.setsLang("en");
    }

    private static Store.User user(String email) {
        // Looks the user up by email on each call, so asserts see the store's current record; it
        // gives null once the account has been deleted.
        return StandIn.start().store().userByEmail(email);
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** Taps the settings row that holds the view with this id. */
    private static void tapRow(Activity a, int id) {
        ((View) a.findViewById(id).getParent()).performClick();
        // Idles the main looper so work the click posted, such as a dialog opening, has run before
        // the test looks for it.
        ShadowLooper.idleMainLooper();
    }

    private Activity settings(String email, String password) {
        Activity main = openMyPage(host, email, password);
        // The My page can appear before sign-in completes, so the login flag is awaited before
        // Settings is opened.
        StandIn.waitFor(() -> GlobalVar.User_bLogin);
        main.findViewById(R.id.my_tvSetting).performClick();
        return host.follow();
    }

    @Test
    public void editsNicknameGenderBirthdayAndPreferences() {
        Activity main = openMyPage(host, "profile@hmall.test", "Profile1234");
        // The nickname shows in the my_tvEmail slot once the profile has loaded, so the test waits
        // for it before tapping.
        StandIn.waitFor(() -> "Pat Profile".equals(text(main, R.id.my_tvEmail)));
        main.findViewById(R.id.my_tvEmail).performClick();
        Activity profile = host.follow();

        tapRow(profile, R.id.setting_profile_tvNickname);
        Activity nick = host.follow();
        type(nick, R.id.nickName_EtNickName, "Pat Newname");
        nick.findViewById(R.id.nickname_btnSave).performClick();
        // Goes back to the profile after saving, where the new nickname is then read.
        host.follow();
        assertEquals("Pat Newname", text(profile, R.id.setting_profile_tvNickname));

        tapRow(profile, R.id.setting_profile_tvGender);
        Dialog genders = ShadowDialog.getLatestDialog();
        ((WheelView) genders.findViewById(R.id.gender_picker_wheelView)).setSeletion(1);
        // Idled before Done, so work posted by the selection has run before Done reads the wheel.
        ShadowLooper.idleMainLooper();
        genders.findViewById(R.id.btnDone).performClick();
        StandIn.waitFor(() -> "Male".equals(text(profile, R.id.setting_profile_tvGender)));

        tapRow(profile, R.id.setting_profile_tvBirthday);
        Dialog dates = ShadowDialog.getLatestDialog();
        ((DatePicker) dates.findViewById(R.id.datePicker)).updateDate(1990, 4, 17);
        dates.findViewById(R.id.btnDone).performClick();
        StandIn.waitFor(() -> "1990-05-17".equals(text(profile, R.id.setting_profile_tvBirthday)));
        assertEquals(profile.getString(R.string.hint_change_birthday), text(profile, R.id.setting_profile_tvBirthdayMsg));
        tapRow(profile, R.id.setting_profile_tvBirthday);           // set once: no picker any more
        // The latest dialog is still the picker that Done closed, so its not showing means no new
        // picker opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        tapRow(profile, R.id.setting_profile_tvPreference);
        Activity prefs = host.follow();
        // Taps the "Home" preference, which the store later holds as id 2.
        tapText(prefs.getWindow().getDecorView(), "Home");
        prefs.findViewById(R.id.preference_btnSave).performClick();
        host.follow();
        // The preference row is expected to show "..." rather than the chosen names.
        assertEquals("...", text(profile, R.id.setting_profile_tvPreference));

        Store.User u = user("profile@hmall.test");
        assertEquals("Pat Newname", u.nickname);
        assertEquals("1", u.gender);
        assertEquals("[2]", u.shopping_pref_ids.toString());
        // Filling these fields is expected to mark the personal info as completed in the cached
        // user info.
        assertTrue(GlobalVar.mUserInfo.getUserPersonalInfo().isIs_personal_info_completed());
    }

    @Test
    public void changesThePasswordNewsletterAndEmail() {
        Activity settings = settings("settings@hmall.test", "Settings1234");
        settings.findViewById(R.id.settings_vwChangePwd).performClick();
        Activity pwd = host.follow();
        type(pwd, R.id.textInputEditTextPwd, "Settings1234");
        type(pwd, R.id.textInputEditTextPwdNew, "Settings5678");
        type(pwd, R.id.textInputEditTextPwdConfirm, "Settings5678");
        pwd.findViewById(R.id.change_pwd_btnConfirm).performClick();
        // Host.dialog() gives the dialog shown once the change succeeds, and its message must be
        // the success string.
        assertEquals(pwd.getString(R.string.change_pwd_success),
                ((TextView) Host.dialog().findViewById(R.id.dialog_tvMessage)).getText().toString());
        // Both hashes are checked: the store accepts the new password and no longer accepts the
        // old one.
        assertTrue(Store.passwordMatches(user("settings@hmall.test"), StringUtils.toMD5("Settings5678")));
        assertFalse(Store.passwordMatches(user("settings@hmall.test"), StringUtils.toMD5("Settings1234")));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btnPrimary).performClick();
        // Dismissing the dialog returns to the same Settings instance, compared by reference.
        assertTrue(host.follow() == settings);

        settings.findViewById(R.id.settings_tvSubscription).performClick();
        Activity sub = host.follow();
        ((CompoundButton) sub.findViewById(R.id.subscribe_switch)).setChecked(true);
        StandIn.waitFor(() -> user("settings@hmall.test").newsletter);
        sub.findViewById(R.id.nav_ivLeft).performClick();
        host.follow();

        settings.findViewById(R.id.settings_vwChangeEmail).performClick();
        Activity email = host.follow();
        type(email, R.id.textInputEditTextEmail, "settings.new@hmall.test");
        type(email, R.id.textInputEditTextEmailConfirm, "settings.new@hmall.test");
        type(email, R.id.textInputEditTextPwd, "Settings5678");
        email.findViewById(R.id.change_email_btnConfirm).performClick();
        // The remembered email only changes once the server accepts the change, so it is polled
        // for.
        StandIn.waitFor(() -> "settings.new@hmall.test".equals(App.getInstance().dbOpr.getEMAIL()));
        assertEquals(email.getString(R.string.change_email_success),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tvMessage)).getText().toString());
        // The account is now found by the new email while its signin still holds the old one.
        assertEquals("settings@hmall.test", user("settings.new@hmall.test").signin);
    }

    @Test
    public void rulesWrongOldPasswordTakenEmailAndDeletingTheAccount() {
        Activity settings = settings("leave@hmall.test", "Leave1234");
        settings.findViewById(R.id.settings_vwChangePwd).performClick();
        Activity pwd = host.follow();
        type(pwd, R.id.textInputEditTextPwd, "Wrong1234");
        type(pwd, R.id.textInputEditTextPwdNew, "Leave5678");
        type(pwd, R.id.textInputEditTextPwdConfirm, "Leave5678");
        pwd.findViewById(R.id.change_pwd_btnConfirm).performClick();
        // The screen stays where it is, and the wrong old password shows as an error on its field.
        host.follow();
        assertEquals(pwd.getString(R.string.hint_invalid_password),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) pwd.findViewById(R.id.textInputLayoutPwd)).getError()));
        // The wrong old password is caught before any request: the request log must not hold the
        // change-password POST.
        assertFalse(StandIn.start().requests().contains("POST v1/user/userchgpwd"));
        pwd.findViewById(R.id.nav_ivLeft).performClick();
        host.follow();

        settings.findViewById(R.id.settings_vwChangeEmail).performClick();
        Activity email = host.follow();
        type(email, R.id.textInputEditTextEmail, "demo@hmall.test");
        type(email, R.id.textInputEditTextEmailConfirm, "demo@hmall.test");
        type(email, R.id.textInputEditTextPwd, "Leave1234");
        email.findViewById(R.id.change_email_btnConfirm).performClick();
        // The taken email is refused with a toast starting "1201", and GlobalVar keeps the old
        // email.
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("1201"));
        assertEquals("leave@hmall.test", GlobalVar.User_strEmail);
        email.findViewById(R.id.nav_ivLeft).performClick();
        host.follow();

        tapText(settings.getWindow().getDecorView(), "Delete account");
        Dialog ask = ShadowDialog.getLatestDialog();
        type(ask, R.id.textInputEditTextPwd, "Leave1234");
        ask.findViewById(R.id.delete_account_btnConfirm).performClick();
        // Waits for both things: the account gone from the store, and a new dialog in place of the
        // one asking for the password.
        StandIn.waitFor(() -> user("leave@hmall.test") == null && ShadowDialog.getLatestDialog() != ask);
        // Confirming the last dialog returns to the main screen signed out, where the guest
        // settings row appears.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        Activity main = host.follow();
        assertFalse(GlobalVar.User_bLogin);
        StandIn.waitFor(() -> main.findViewById(R.id.my_unlogin_tvSetting) != null);
    }

    /**
     * Dialog overload of type, for fields such as the delete-account password.
     */
    private static void type(Dialog d, int id, String s) {
        ((TextView) d.findViewById(id)).setText(s);
    }

    @Test
    public void ratesTheAppAndClearsTheCache() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Writes a 1 MiB file into the cache directory, so the cache size shown is at least 1.00
        // MB.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "old-images.bin"))) {
            out.write(new byte[1024 * 1024]);
        }
        Activity fresh = settings("my@hmall.test", "Mine1234");
        // Compared as strings: in the same "d.dd MB" form, "1.05 MB" sorts after "1.00 MB" and
        // "0.99 MB" before it.
        assertTrue(text(fresh, R.id.settings_tvClearCache).compareTo("1.00 MB") >= 0);
        fresh.findViewById(R.id.setting_vwClearCache).performClick();
        StandIn.waitFor(() -> {
            // Each poll advances the main looper by 100 ms so delayed work from the clear can run,
            // then reads the shown size.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "0.00 MB".equals(text(fresh, R.id.settings_tvClearCache));
        });

        fresh.findViewById(R.id.settings_tvRateUs).performClick();
        Intent store = shadowOf(app).peekNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=shop.hmall.hmall", store.getDataString());
    }

    @Test
    public void showsTheScreensInTheChosenLanguage() {
        // Opened with null credentials, so the guest my_unlogin views are the ones used below.
        Activity main = openMyPage(host, null, null);
        main.findViewById(R.id.my_unlogin_tvLanguage).performClick();
        Activity language = host.follow();
        language.findViewById(R.id.change_language_rbSC).performClick();
        language = host.follow();                                   // the screen restarts in that language
        // The restarted screen's title is expected in the chosen language.
        assertEquals("语言", text(language, R.id.nav_tvTitle));
        language.findViewById(R.id.nav_ivLeft).performClick();
        Activity my = host.follow();                                // the main screen restarts on the My tab

        assertTrue(my != main);
        assertEquals("设置", text(my, R.id.my_unlogin_tvSetting));
        // The language code stored locally for this choice is "0".
        assertEquals("0", App.getInstance().dbOpr.getLANG());
        my.findViewById(R.id.my_unlogin_tvSetting).performClick();
        Activity settings = host.follow();
        assertEquals("简体中文", text(settings, R.id.settings_tvLanguage));
        assertEquals("清除缓存", text(settings, R.id.settings_tvClearCacheHint));   // a layout's own label too
    }

    @Test
    public void changesTheRegionByHandAndByLocation() {
        // Granted up front so the location button can read a location without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = openMyPage(host, null, null);
        main.findViewById(R.id.my_unlogin_vwLocation).performClick();
        Activity region = host.follow();

        region.findViewById(R.id.setting_region_vwProvince).performClick();
        FirstRun.pickRow(1);                                         // British Columbia
        // The province dialog is closed with its OK button, which keeps the picked row.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        type(region, R.id.setting_region_etPostalCode, "V6B 1A1");
        region.findViewById(R.id.setting_region_btnSave).performClick();
        host.follow();
        assertEquals("BC", text(main, R.id.my_unlogin_tvRegion));
        assertEquals("BC", App.getInstance().dbOpr.getPROVINCE());
        // The new province reaches three places: the My page, the local store, and the store's
        // terminal record for HostCall.sTermId.
        assertEquals("BC", StandIn.start().store().terminal(HostCall.sTermId).province);

        main.findViewById(R.id.my_unlogin_vwLocation).performClick();
        region = host.follow();
        // A GPS fix is set on the shadow LocationManager, and the screen is expected to fill in QC
        // and H2Y 1C6 from it.
        Location montreal = new Location(LocationManager.GPS_PROVIDER);
        montreal.setLatitude(45.5017);
        montreal.setLongitude(-73.5673);
        LocationManager lm = (LocationManager) region.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(montreal);
        region.findViewById(R.id.setting_region_btnGetCurrentLocation).performClick();
        // region was reassigned above, so the lambda gets this copy, which is never reassigned and
        // so is effectively final.
        Activity shown = region;
        StandIn.waitFor(() -> "QC".equals(text(shown, R.id.setting_region_tvProvince)));
        assertEquals("H2Y 1C6", text(region, R.id.setting_region_etPostalCode));
        region.findViewById(R.id.setting_region_btnSave).performClick();
        host.follow();
        assertEquals("QC", text(main, R.id.my_unlogin_tvRegion));
    }

    @Test
    public void refusesAPostalCodeOutsideTheProvince() {
        Activity main = openMyPage(host, null, null);
        main.findViewById(R.id.my_unlogin_vwLocation).performClick();
        Activity region = host.follow();
        region.findViewById(R.id.setting_region_vwProvince).performClick();
        FirstRun.pickRow(1);                                         // British Columbia
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        type(region, R.id.setting_region_etPostalCode, "M5H 2N2");   // a Toronto code
        region.findViewById(R.id.setting_region_btnSave).performClick();
        // The mismatch is refused with a toast starting "1103"; the region screen stays in front
        // and GlobalVar keeps the province ON.
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("1103"));
        assertTrue(host.follow() == region);
        assertEquals("ON", GlobalVar.User_strProvince);
    }
}

/*
 * Tests account upkeep reached from the Me tab. Each test adds its own user to the store, most
 * with a random email and the password Acct1234, and starts the app through SignInTest.launchToMe
 * with remembered credentials. It then taps through to the verify-email, verify-phone or
 * account-information screen. After that it checks both what the screen shows and what the store
 * recorded: the mail sent, the phone code and verification flag, or the email and password saved.
 */
package shop.hmall.hmall.activity.my.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static shop.hmall.hmall.activity.my.signinup.SignInTest.dialogWith;
import static shop.hmall.hmall.activity.my.signinup.SignInTest.launchToMe;
import static shop.hmall.hmall.activity.my.signinup.SignInTest.tap;
import static shop.hmall.hmall.activity.my.signinup.SignInTest.type;

import android.app.Activity;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import shop.hmall.hmall.R;
import shop.hmall.hmall.StandIn;
import shop.hmall.hmall.activity.my.VerifyEmailActivity;
import shop.hmall.hmall.host.Host;
import shop.hmall.hmall.utility.StringUtils;
import shop.hmall.stub.Store;

/** Verify the email, verify and bind a phone, complete a social account; signed in from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    private final Host host = new Host();
    /**
     * Assigned again in setUp before every test; the tests read mail, phone codes and users from
     * it once the app has acted.
     */
    private Store store;

    @Before
    public void setUp() {
        store = StandIn.start().store();
    }

    private Store.User newUser() {
        // A random UUID in the address keeps each user's email unique within the store, and every
        // user made here shares the password Acct1234.
        return store.addUser("acct-" + UUID.randomUUID() + "@hmall.test", "Acct1234");
    }

    private Activity me(Store.User u) {
        // Signs in with the same password newUser set, passed as its MD5 hash because launchToMe
        // stores it as the remembered password.
        return launchToMe(host, "HONGMALL", "", u.email, StringUtils.toMD5("Acct1234"));
    }

    @Test
    public void verifyTheEmailAddress() {
        Store.User u = newUser();
        Activity verify = tap(host, me(u).findViewById(R.id.my_tvUnverify));
        assertTrue(verify instanceof VerifyEmailActivity);
        assertTrue(Host.texts(verify).contains(u.email));

        verify.findViewById(R.id.verify_email_btnVerify).performClick();
        String sent = verify.getString(R.string.message_verify_email_success);
        // The success dialog only appears after the request answers, so it is polled for before
        // the sent mail is checked.
        StandIn.waitFor(() -> dialogWith(sent) != null);
        // The mail the store recorded for this address must contain a verify link.
        assertTrue(store.lastMail(u.email).text.contains("/verify?signin="));
        dialogWith(sent).findViewById(R.id.dialog_btnPrimary).performClick();
        // Pressing the dialog's primary button is expected to finish the verify screen.
        StandIn.waitFor(verify::isFinishing);
    }

    @Test
    public void verifyAndBindAPhone_aWrongCodeIsRefused() {
        Store.User u = newUser();
        Activity phone = tap(host, me(u).findViewById(R.id.my_tvUnverifyPhone));
        assertTrue(phone instanceof VerifyPhoneActivity);
        type(phone, R.id.verify_phone_etPhone, "4165550123");
        phone.findViewById(R.id.verify_phone_btnGetCode).performClick();
        // The code is waited for in the store, where it is keyed by the user's signin.
        StandIn.waitFor(() -> store.phone_codes.containsKey(u.signin));
        String code = store.phone_codes.get(u.signin)[1]; // the text message the user reads

        // Any code other than the real one is refused. If the real code happens to be 000000,
        // 111111 is typed instead, so the wrong code can never equal the right one.
        type(phone, R.id.verify_phone_etCode, code.equals("000000") ? "111111" : "000000");
        phone.findViewById(R.id.verify_phone_btnVerify).performClick();
        StandIn.waitFor(() -> "1203 Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!u.phoneVerification);

        type(phone, R.id.verify_phone_etCode, code);
        phone.findViewById(R.id.verify_phone_btnVerify).performClick();
        StandIn.waitFor(phone::isFinishing);
        assertTrue(u.phoneVerification);
        // Non-digits are stripped first, so spaces or dashes in the stored phone don't affect the
        // comparison.
        assertEquals("4165550123", u.phone.replaceAll("[^0-9]", ""));
    }

    @Test
    public void completeASocialAccountWithEmailAndPassword() {
        String googleId = "g-" + UUID.randomUUID();
        // A social-only account: a null password, then no email and a GOOGLE id in third_party,
        // which launchToMe signs in with the GOOGLE type.
        Store.User u = store.addUser("GOOGLE:" + googleId, null);
        u.email = null;
        u.third_party.put("GOOGLE", googleId);
        Activity me = launchToMe(host, "GOOGLE", googleId, "", "");
        Activity settings = tap(host, me.findViewById(R.id.my_tvSetting));
        Activity info = tap(host, settings.findViewById(R.id.settings_vwAccountInfo));
        assertTrue(info instanceof AccountInformationActivity);

        // Saving with both fields empty must show both field errors at once.
        info.findViewById(R.id.account_info_btnSave).performClick();
        assertEquals(info.getString(R.string.hint_empty_email_address),
                ((TextInputLayout) info.findViewById(R.id.textInputLayoutEmail)).getError());
        assertEquals(info.getString(R.string.hint_empty_password),
                ((TextInputLayout) info.findViewById(R.id.textInputLayoutPwd)).getError());

        type(info, R.id.textInputEditTextEmail, "demo@hmall.test");
        type(info, R.id.textInputEditTextPwd, "Mine1234");
        info.findViewById(R.id.account_info_btnSave).performClick();
        // An email the demo user already holds is refused with code 1201, and the screen stays
        // open for another try.
        StandIn.waitFor(() -> "1201 An account already uses demo@hmall.test".equals(ShadowToast.getTextOfLatestToast()));

        String email = "completed-" + UUID.randomUUID() + "@hmall.test";
        type(info, R.id.textInputEditTextEmail, email);
        info.findViewById(R.id.account_info_btnSave).performClick();
        StandIn.waitFor(info::isFinishing);
        assertEquals(email, u.email);
        // Checked against the MD5 of the new password, the form Store.passwordMatches is given
        // here.
        assertTrue(Store.passwordMatches(u, StringUtils.toMD5("Mine1234")));
        assertNotNull(store.userByEmail(email));
    }
}

/*
 * Tests sign-in by email with remember-me, by Google, by Facebook and by WeChat, then linking or
 * adding an email, password reset and sign-up with a referral code. launchToMe starts a new app
 * run with the chosen remembered credentials and returns the Me tab; most tests begin as a guest
 * through openSignIn. The outside providers are answered in-process. Their started intents are
 * read from the shadow application, and results come back through receiveResult or, for WeChat,
 * MMessageActV2.send. AccountSettingsTest uses tap, type, launchToMe and dialogWith from here.
 */
package shop.hmall.hmall.activity.my.signinup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import shop.hmall.hmall.R;
import shop.hmall.hmall.StandIn;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.host.Host;
import shop.hmall.hmall.host.ShadowFacebookGraph;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.wxapi.WXEntryActivity;
import shop.hmall.stub.Store;

/** Sign in (email, Google, Facebook, WeChat), add or link an email, reset a password, sign up; from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final Host host = new Host();
    /**
     * Set again in setUp before each test; users, mails and codes are read from it after the app
     * acts.
     */
    private Store store;

    @Before
    public void setUp() {
        store = StandIn.start().store();
    }

    /**
     * A new run of the app: the run marker stored (and remembered credentials when signinType is
     * set), launched from the launcher to the main screen, then the "Me" tab.
     */
    public static Activity launchToMe(Host host, String signinType, String signinId, String email, String pwdMd5) {
        Application app = RuntimeEnvironment.getApplication();
        App.getInstance().InitApplication(app);
        AppCall.logoutAction(); // a new process: no session kept in memory
        // Cleared as well, so the wait below passes only after the new sign-in has fetched user
        // info again.
        GlobalVar.mUserInfo = null;
        App.getInstance().dbOpr.setCOUNRY("CA");
        App.getInstance().dbOpr.setPROVINCE("ON");
        App.getInstance().dbOpr.setPOSTALCODE("M5H 2N2");
        App.getInstance().dbOpr.setRUNTIME("NOTFIRSTTIME0219");
        // An empty signinType means a guest launch: nothing is signed in, and the token wait below
        // is skipped.
        App.getInstance().dbOpr.setSIGNINTYPE(signinType);
        App.getInstance().dbOpr.setSIGNINID(signinId);
        App.getInstance().dbOpr.setEMAIL(email);
        App.getInstance().dbOpr.setPWD(pwdMd5);
        host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        StandIn.waitFor(() -> { // the splash advert counts down its seconds
            // Each poll advances the main looper by one second so the countdown moves on, then
            // checks whether MainActivity is in front.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return host.follow() instanceof MainActivity;
        });
        // Signed-in launches wait for both a token and the user info before the tab opens, so the
        // Me page shows the signed-in state.
        if (!signinType.isEmpty()) StandIn.waitFor(() -> !HostCall.getsToken().isEmpty() && GlobalVar.mUserInfo != null);
        BottomNavigationView tabs = host.top().findViewById(R.id.main_bottom_navigation);
        tabs.findViewById(R.id.my).performClick();
        return host.follow();
    }

    /** As a guest from the launcher: "Me" tab, then "Sign In". */
    private Activity openSignIn() {
        Activity main = launchToMe(host, "", "", "", "");
        // The sign-in entry is found by the app's R.string.login text, so the match follows the
        // current language.
        Activity signIn = tap(host, withText(main, main.getString(R.string.login)));
        assertTrue(signIn instanceof SignInActivity);
        return signIn;
    }

    /**
     * Fails on a missing view, clicks it, and returns the activity in front; tests compare that
     * with assertSame to show the click opened nothing.
     */
    public static Activity tap(Host host, View view) {
        assertNotNull(view);
        view.performClick();
        return host.follow();
    }

    /**
     * Sets the text directly, with no key events.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static View withText(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * Exact-text, depth-first search over shown TextViews, checking a view before its children; it
     * gives null when nothing matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The latest dialog, when it is showing the text. */
    public static Dialog dialogWith(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives null when there is no dialog, when the latest one is closed, or when it lacks the
        // text, so it can be polled with waitFor.
        return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null ? d : null;
    }

    /**
     * The error text on a TextInputLayout; null while no error is set.
     */
    private static CharSequence error(Activity activity, int layoutId) {
        return ((TextInputLayout) activity.findViewById(layoutId)).getError();
    }

    private Activity signInWith(Activity signIn, String email, String password) {
        type(signIn, R.id.textInputEditTextEmail, email);
        type(signIn, R.id.textInputEditTextPwd, password);
        // Returns the activity in front after the tap: MainActivity on success, signIn itself when
        // the sign-in is refused.
        return tap(host, signIn.findViewById(R.id.signin_btnLogin));
    }

    @Test
    public void signInWithEmailAndRememberMe() {
        Activity signIn = openSignIn();
        // Remember-me is ticked, so the sign-in type and email stay stored for the next run.
        signIn.findViewById(R.id.signin_cbRemember).performClick();
        Activity main = signInWith(signIn, "sign@hmall.test", "Sign1234");

        assertTrue(main instanceof MainActivity);
        assertTrue(GlobalVar.User_bLogin);
        // The store maps the session token back to its user, which shows the token belongs to this
        // account.
        assertEquals("sign@hmall.test", store.userByToken(HostCall.getsToken()).email);
        assertEquals("HONGMALL", App.getInstance().dbOpr.getSIGNINTYPE()); // remembered for the next start
        assertEquals("sign@hmall.test", App.getInstance().dbOpr.getEMAIL());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        Activity signIn = openSignIn();
        // Only the email is set to empty here; both the email and the password errors are expected
        // after the tap.
        type(signIn, R.id.textInputEditTextEmail, "");
        assertSame(signIn, tap(host, signIn.findViewById(R.id.signin_btnLogin)));
        assertEquals(signIn.getString(R.string.hint_empty_email_address), error(signIn, R.id.textInputLayoutEmail));
        assertEquals(signIn.getString(R.string.hint_empty_password), error(signIn, R.id.textInputLayoutPwd));

        // A wrong password keeps the sign-in screen and is refused with code 1002.
        assertSame(signIn, signInWith(signIn, "sign@hmall.test", "Wrong999"));
        assertEquals("1002 Incorrect email or password", ShadowToast.getTextOfLatestToast());
        assertFalse(signIn.isFinishing());
    }

    /**
     * Compares by reference and names both activities in the message; JUnit's assertSame isn't
     * imported, so this one is used.
     */
    private static void assertSame(Activity expected, Activity actual) {
        assertTrue("still on " + expected.getClass().getSimpleName() + ", got " + actual, expected == actual);
    }

    @Test
    public void googleSignInThenLinkTheExistingEmail() throws Exception {
        Activity signIn = openSignIn();
        signIn.findViewById(R.id.signin_ibGoogle).performClick();
        // getNextStartedActivity removes the intent from the queue, and the same intent is handed
        // to receiveResult as the request being answered.
        Intent toGoogle = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the app opens Google's sign-in", toGoogle);

        // The host part answers as Google Sign-In does: an account in the activity result.
        String googleId = "g-" + UUID.randomUUID();
        // zab builds the account from this JSON. Its email matches an existing user, and its
        // expirationTime is one hour after now, in seconds.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"" + googleId + "\",\"email\":\"sign@hmall.test\","
                + "\"displayName\":\"Sign Tester\",\"givenName\":\"Sign\",\"familyName\":\"Tester\",\"expirationTime\":\""
                + (System.currentTimeMillis() / 1000 + 3600) + "\",\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[\"email\",\"profile\"]}");
        // The account goes back in the result under the googleSignInAccount extra.
        shadowOf(signIn).receiveResult(toGoogle, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        Activity link = host.follow();
        assertTrue(link instanceof AccountLinkActivity); // sign@hmall.test has an account: link it
        assertTrue(Host.texts(link).contains("sign@hmall.test"));

        type(link, R.id.textInputEditTextPwd, "Wrong999");
        assertSame(link, tap(host, link.findViewById(R.id.account_link_btnLink)));
        assertEquals("1002 Incorrect email or password", ShadowToast.getTextOfLatestToast());

        type(link, R.id.textInputEditTextPwd, "Sign1234");
        assertTrue(tap(host, link.findViewById(R.id.account_link_btnLink)) instanceof MainActivity);
        // Linking records the Google id under GOOGLE in that user's third_party map.
        assertEquals(googleId, store.userByEmail("sign@hmall.test").third_party.get("GOOGLE"));
    }

    /** A tap on Facebook opens Facebook's login screen (FacebookActivity) for a result; the host part answers for it. */
    private static Intent openFacebook(Activity signIn) {
        // Called before the tap so that the click leads to Facebook's login screen.
        ShadowFacebookGraph.noSession();
        signIn.findViewById(R.id.signin_ibFacebook).performClick();
        Intent toFacebook = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checked by the class name of the started component.
        assertEquals("the app opens Facebook's login", FacebookActivity.class.getName(), toFacebook.getComponent().getClassName());
        return toFacebook;
    }

    @Test
    public void facebookSignInWithANewEmail() throws Exception {
        Activity signIn = openSignIn();
        Intent toFacebook = openFacebook(signIn);
        String facebookId = "fb-" + UUID.randomUUID(), email = "facebook-" + UUID.randomUUID() + "@hmall.test";
        // The profile handed back for the login; the app is expected to keep name as the nickname
        // and id under META.
        JSONObject account = new JSONObject().put("id", facebookId).put("email", email).put("name", "Fay Book")
                .put("first_name", "Fay").put("last_name", "Book").put("birthday", "05/06/1990").put("gender", "female");
        shadowOf(signIn).receiveResult(toFacebook, Activity.RESULT_OK, ShadowFacebookGraph.signIn(toFacebook, account));
        StandIn.waitFor(() -> host.follow() instanceof MainActivity); // Graph's "me", then the app's UserSignIn

        assertTrue(GlobalVar.User_bLogin);
        Store.User user = store.userByToken(HostCall.getsToken());
        assertEquals(email, user.email);
        assertEquals(facebookId, user.third_party.get("META"));
        assertEquals("Fay Book", user.nickname);
    }

    @Test
    public void facebookLoginCancelledStaysOnSignIn() {
        Activity signIn = openSignIn();
        Intent toFacebook = openFacebook(signIn);
        // A cancelled result leaves the sign-in screen in front, no access token and no login.
        shadowOf(signIn).receiveResult(toFacebook, Activity.RESULT_CANCELED, ShadowFacebookGraph.cancel(toFacebook));
        assertSame(signIn, host.follow());
        assertNull(AccessToken.getCurrentAccessToken());
        assertFalse(GlobalVar.User_bLogin);
    }

    /** The host part as WeChat: after the app's login request, WeChat opens <package>.wxapi.WXEntryActivity with the auth code. */
    static Activity weChatAnswers(Host host, Store store, String openId) {
        // The WeChat request shows up as a started activity in the com.tencent.mm package.
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("the app asks WeChat to sign in", "com.tencent.mm", toWeChat.getComponent().getPackageName());
        String code = "wx-code-" + UUID.randomUUID();
        store.wechat_codes.put(code, openId); // what WeChat's server answers the backend for this code
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        // errCode 0 marks success, and state carries the wechat_login value.
        resp.state = "wechat_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The token key is added to the bundle beside the response fields before sending.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        // send delivers the bundle to the app, which opens its WXEntryActivity; it must report
        // true.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        return host.follow();
    }

    @Test
    public void weChatSignInThenAddAnEmail() {
        Activity signIn = openSignIn();
        signIn.findViewById(R.id.signin_ibWechat).performClick();
        String openId = "wx-" + UUID.randomUUID();
        Activity addEmail = weChatAnswers(host, store, openId);
        assertTrue(addEmail instanceof AddEmailActivity);
        // The sign-in screen must be finishing once WeChat answers; the assertion message names
        // WXEntryActivity.
        assertTrue(WXEntryActivity.class.getName(), signIn.isFinishing());

        // An empty email keeps the add-email screen and sets the empty-email error.
        type(addEmail, R.id.textInputEditTextEmail, "");
        assertSame(addEmail, tap(host, addEmail.findViewById(R.id.add_email_btnContinue)));
        assertEquals(addEmail.getString(R.string.hint_empty_email_address), error(addEmail, R.id.textInputLayoutEmail));

        String email = "wechat-" + UUID.randomUUID() + "@hmall.test";
        type(addEmail, R.id.textInputEditTextEmail, email);
        assertTrue(tap(host, addEmail.findViewById(R.id.add_email_btnContinue)) instanceof MainActivity);
        // The WeChat open id is recorded under WECHAT for the user with the new email.
        assertEquals(openId, store.userByEmail(email).third_party.get("WECHAT"));
    }

    @Test
    public void resetAForgottenPassword_unknownEmailRefused() {
        Activity signIn = openSignIn();
        type(signIn, R.id.textInputEditTextEmail, "nobody@hmall.test");
        // Forgot password copies the email already typed into the dialog's field.
        withText(signIn, "Forgot password?").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("nobody@hmall.test", ((EditText) dialog.findViewById(R.id.forgetPwd_etEmail)).getText().toString());
        dialog.findViewById(R.id.forgetPwd_btnSubmit).performClick();
        // An unknown email is refused with code 1001, naming the address, and the same dialog
        // stays open.
        StandIn.waitFor(() -> "1001 No account for nobody@hmall.test".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) dialog.findViewById(R.id.forgetPwd_etEmail)).setText("sign@hmall.test");
        // The same dialog is reused with a known email; success shows a dialog, and the store
        // records a reset mail.
        dialog.findViewById(R.id.forgetPwd_btnSubmit).performClick();
        StandIn.waitFor(() -> dialogWith("A link to reset your password was sent to sign@hmall.test") != null);
        assertTrue(store.lastMail("sign@hmall.test").text.contains("/reset?key="));
    }

    private Activity openSignUp(String email, String password, String code) {
        // Starts from a guest sign-in screen and opens sign-up with its register button; the
        // fields are filled, but nothing is submitted yet.
        Activity signUp = tap(host, openSignIn().findViewById(R.id.signin_btnRegister));
        assertTrue(signUp instanceof SignUpActivity);
        type(signUp, R.id.textInputEditTextEmail, email);
        type(signUp, R.id.textInputEditTextPwd, password);
        type(signUp, R.id.signup_etCode, code);
        return signUp;
    }

    @Test
    public void signUpWithAReferralCodeThenPickPreferences() {
        String email = "new-" + UUID.randomUUID() + "@hmall.test";
        Activity signUp = openSignUp(email, "New12345", "HMSIGN01");
        signUp.findViewById(R.id.signup_btnCreate).performClick();
        StandIn.waitFor(() -> dialogWith(signUp.getString(R.string.signup_success_message)) != null);
        assertEquals("sign@hmall.test", store.userByEmail(email).referred_by);

        Activity prefs = tap(host, dialogWith(signUp.getString(R.string.signup_success_message)).findViewById(R.id.dialog_btnPrimary));
        assertTrue(prefs instanceof UserPreferencesActivity);
        StandIn.waitFor(() -> GlobalVar.mUserInfo != null); // the new account's info, fetched after sign-up
        View item = withText(prefs, "Home");
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        assertTrue(tap(host, prefs.findViewById(R.id.preference_btnDone)) instanceof MainActivity);
        // The "Home" pick is saved as id 2, both in the store and in the cached user info.
        assertEquals(java.util.List.of(2), store.userByEmail(email).shopping_pref_ids);
        assertEquals(java.util.List.of(2), GlobalVar.mUserInfo.getUserPersonalInfo().getShopping_pref_ids());
    }

    @Test
    public void aBadReferralCodeAndATakenEmailAreRefused() {
        String email = "new-" + UUID.randomUUID() + "@hmall.test";
        Activity signUp = openSignUp(email, "New12345", "NOSUCH99");
        signUp.findViewById(R.id.signup_btnCreate).performClick();
        // The bad code is refused on the code field, and no user is created for the email.
        StandIn.waitFor(() -> error(signUp, R.id.signup_layoutCode) != null);
        assertEquals(signUp.getString(R.string.hint_invalid_referral_code), error(signUp, R.id.signup_layoutCode));
        assertNull(store.userByEmail(email));

        type(signUp, R.id.textInputEditTextEmail, "demo@hmall.test");
        // The code is cleared, so the next attempt can fail only on the taken email.
        type(signUp, R.id.signup_etCode, "");
        signUp.findViewById(R.id.signup_btnCreate).performClick();
        StandIn.waitFor(() -> "1201 An account already uses demo@hmall.test".equals(ShadowToast.getTextOfLatestToast()));
    }
}

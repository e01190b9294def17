/*
 * Runs the sign-in screen: email and password sign-in, plus Google, Facebook and WeChat buttons
 * that appear only when the general info's third-party flags are true. Email sign-in validates
 * both fields, hashes the password with MD5 and passes the request to AppCall.UserSignIn along
 * with the remember checkbox. Each third-party path fills a ThirdPartyUserInfo and goes through
 * signinRequest, which sends an empty password. Google and Facebook answers come back through
 * onActivityResult, and the WeChat answer arrives as an EventBus event. sEmail is shared: it is
 * first filled from the stored email, then overwritten from the field on validation and on login.
 */
package shop.hmall.hmall.activity.my.signinup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsavo.hmall.iface.IUserSignInReq;
import com.lorsavo.hmall.iface.ThirdPartyUserInfo;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.my.ContactUsActivity;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.ActivitySignInBinding;
import shop.hmall.hmall.enums.SignInFlags;
import shop.hmall.hmall.enums.SignInStage;
import shop.hmall.hmall.enums.SignInType;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.StringUtils;
import shop.hmall.hmall.wxapi.WXPresenter;
import shop.hmall.hmall.wxapi.bean.WeiXin;

public class SignInActivity extends BaseActivity<ActivitySignInBinding> {

    /**
     * Request code that tags the Google sign-in launch, so onActivityResult can tell that answer
     * apart from the results it forwards to Facebook.
     */
    private static final int RC_SIGN_IN = 9001;
    private TextInputLayout signinLayoutEmail, signinLayoutPwd;
    private TextInputEditText signinEtEmail, signinEtPwd;
    private String sEmail;

    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Created when the field is initialized, so it exists before onActivityResult forwards to it,
     * even when the Facebook button stays hidden.
     */
    private final CallbackManager mFacebookCallbackManager = CallbackManager.Factory.create();

    @Override
    protected ActivitySignInBinding getViewBinding() {
        return ActivitySignInBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        getWindow().setNavigationBarColor(getColor(R.color.bg));
        initHeaderView(findViewById(R.id.nav_ivLeft), findViewById(R.id.nav_tvTitle), R.string.title_sign_in);
        // The four input views are looked up by id rather than through the binding; initSignInView
        // reads them, so these assignments must come before it.
        signinLayoutEmail = (TextInputLayout) findViewById(R.id.textInputLayoutEmail);
        signinEtEmail = (TextInputEditText) findViewById(R.id.textInputEditTextEmail);
        signinLayoutPwd = (TextInputLayout) findViewById(R.id.textInputLayoutPwd);
        signinEtPwd = (TextInputEditText) findViewById(R.id.textInputEditTextPwd);

        initSignInView();
        // WXEntryActivity posts WeChat's login answer while this screen waits below it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops WeChat events reaching a destroyed screen; it
        // pairs with the registration in initViews.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //region Sign In
    public void initSignInView() {
        // A failure reading the stored email is only logged, so the email field stays blank and
        // the rest of the setup still runs.
        try{
            sEmail = App.getInstance().dbOpr.getEMAIL();
            // The field is filled only for a non-null, non-empty stored email; otherwise the
            // layout's default text remains.
            if(sEmail != null && !sEmail.isEmpty())
                signinEtEmail.setText(sEmail);
        }
        catch (Exception e) {
            Log.e(TAG, "initViews: get user email failed.  " + e.getMessage());
        }

        AppView.setEditTextListener(mContext, signinLayoutEmail, signinEtEmail);
        AppView.setEditTextListener(mContext, signinLayoutPwd, signinEtPwd);

        // The Next key on the email field moves focus to the password field; returning true
        // consumes the action, and any other action falls back to the default handling.
        signinEtEmail.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                signinEtPwd.requestFocus();
                return true;
            }
            return false;
        });

        // The Done key on the password field clicks the login button, so submitting from the
        // keyboard takes the same path as a tap.
        signinEtPwd.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.signinBtnLogin.performClick();
                return true;
            }
            return false;
        });

        // init button sign in
        binding.signinTvOtherSignIn.setVisibility(View.GONE);
        // All third-party controls start hidden, and each is shown only on an explicit TRUE flag,
        // so a missing key, a null value or false keeps it hidden.
        binding.signinIbGoogle.setVisibility(View.GONE);
        binding.signinIbFacebook.setVisibility(View.GONE);
        binding.signinIbWechat.setVisibility(View.GONE);

        if(GlobalVar._iGeneralInfo != null) {
            Map<String, Boolean> third_party_signin_flags = GlobalVar._iGeneralInfo.getThird_party_signin_flags();
            // A null flag map returns early, leaving the header text and all three buttons hidden.
            if (third_party_signin_flags == null) return;

            // mGoogleSignInClient is created only on this branch, which is also the one branch
            // that shows the Google button that uses it.
            if (Boolean.TRUE.equals(third_party_signin_flags.get(SignInFlags.GOOGLE))) {
                binding.signinTvOtherSignIn.setVisibility(View.VISIBLE);
                binding.signinIbGoogle.setVisibility(View.VISIBLE);
                // init google auth
                initGoogleLoginView();
            }

            if (Boolean.TRUE.equals(third_party_signin_flags.get(SignInFlags.META))) {
                binding.signinTvOtherSignIn.setVisibility(View.VISIBLE);
                binding.signinIbFacebook.setVisibility(View.VISIBLE);
                // init facebook login: Facebook's login screen answers through onActivityResult
                LoginManager.getInstance().registerCallback(mFacebookCallbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        signInWithFacebook(loginResult.getAccessToken());
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException e) {
                        Log.e(TAG, "Facebook login: " + e.getMessage());
                    }
                });
            }

            // WeChat needs no setup here, because actSigInWechat creates its presenter on each
            // tap.
            if (Boolean.TRUE.equals(third_party_signin_flags.get(SignInFlags.WECHAT))) {
                binding.signinTvOtherSignIn.setVisibility(View.VISIBLE);
                binding.signinIbWechat.setVisibility(View.VISIBLE);
            }
        }
    }

    public void initGoogleLoginView(){
        // Requests the id, profile and email scopes, which supply the id, names, photo and email
        // that onActivityResult reads from the account.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestProfile()
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    private void signInWithFacebook(AccessToken accessToken) {
        // Fetches the signed-in user's profile asynchronously; the lambda receives the JSON object
        // and the full response.
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                (response, graphResponse) -> {
                        // JSONObject.getString throws when a key is absent, for example when the
                        // user did not grant email or birthday, so the whole sign-in is dropped
                        // with only a log line.
                        if (graphResponse.getError() == null) {
                            try {
                                String email     = response.getString("email");
                                String id        = response.getString("id");
                                String birthday  = response.getString("birthday");
                                String firstName = response.getString("first_name");
                                String lastName  = response.getString("last_name");
                                String name      = response.getString("name");
                                String gender    = response.getString("gender");
                                // The avatar address is built from the user id rather than
                                // requested as a Graph field.
                                String avatar = "https://graph.facebook.com/" + id + "/picture?type=normal";

                                ThirdPartyUserInfo userInfo = new ThirdPartyUserInfo();
                                userInfo.setFacebookInfo(id, birthday, firstName, lastName, name, gender, avatar);
                                signinRequest(SignInType.META, email, userInfo);
                            } catch (JSONException e) {
                                Log.e(TAG, "signInWithFacebook: " + e.getMessage());
                            }
                        } else {
                            Log.e(TAG, "signInWithFacebook: Handle errors ");
                        }
                    });

        Bundle parameters = new Bundle();
        // These are exactly the keys the callback reads with getString.
        parameters.putString("fields", "id,email,birthday,first_name,last_name,name,gender");
        request.setParameters(parameters);
        request.executeAsync();
    }
    //endregion

    //region Event
    private boolean validationCheck() {
        // Every check runs even after one fails, so all field warnings appear at once.
        boolean bResult   = true;

        // Trimmed text overwrites sEmail; requireNonNull throws if the field has no Editable.
        sEmail = Objects.requireNonNull(signinEtEmail.getText()).toString().trim();
        String sPwd = Objects.requireNonNull(signinEtPwd.getText()).toString().trim();

        if (sEmail.isEmpty()) {
            AppView.editTextShowWarning(mContext, signinLayoutEmail, signinEtEmail,
                                        getString(R.string.hint_empty_email_address));
            bResult = false;
        } else {
            // The format check runs only on a non-empty email, so each field shows at most one
            // warning.
            if (!App.isValidEmail(sEmail)) {
                AppView.editTextShowWarning(mContext, signinLayoutEmail, signinEtEmail,
                                            getString(R.string.hint_invalid_email_address));
                bResult = false;
            }
        }

        // The password is only checked for being empty after trimming, so a password of only
        // spaces counts as empty.
        if (sPwd.isEmpty()) {
            AppView.editTextShowWarning(mContext, signinLayoutPwd, signinEtPwd,
                                        getString(R.string.hint_empty_password));
            bResult = false;
        }

        return bResult;
    }

    public void actForgetPwd(View view) {
        AppView.avoidReClicked(view);
        // The literal result "forget" opens Contact Us, and any other result string goes to
        // AppCall.forgetPwdRequest.
        DialogUtils.DialogCallback call = result -> {
            if(result.equals("forget")) {
                navigateTo(ContactUsActivity.class);
            }
            else {
                AppCall.forgetPwdRequest(this, result);
            }
        };

        // Fills the dialog with whatever the email field currently holds.
        DialogUtils.ForgetPwdDialog(mActivity, StringUtils.getEtContent(signinEtEmail), call);
    }

    public void actSignIn(View view) {
        AppView.avoidReClicked(view);
        // loginRequest runs only when both fields pass validation.
        if(validationCheck()) {
            loginRequest();
        }
    }

    public void actGotoRegister(View view) {
        AppView.avoidReClicked(view);
        navigateTo(SignUpActivity.class);
    }

    public void actGotoTerms(View view) {
        AppView.avoidReClicked(view);
        navigateToWebView(R.string.legal_terms);
    }

    public void actGotoPolicy(View view) {
        AppView.avoidReClicked(view);
        navigateToWebView(R.string.legal_policy);
    }

    public void actSigInGoogle(View view) {
        AppView.avoidReClicked(view);

        // The answer comes back to onActivityResult under RC_SIGN_IN.
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    public void actSigInFacebook(View view) {
        AppView.avoidReClicked(view);
        // A cached token that has not expired skips Facebook's login screen. Otherwise
        // LoginManager opens it, and success reaches the callback registered in initSignInView.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null && !accessToken.isExpired())
            signInWithFacebook(accessToken);
        else // the permissions for the fields that signInWithFacebook reads
            LoginManager.getInstance().logInWithReadPermissions(this,
                    Arrays.asList("public_profile", "email", "user_birthday", "user_gender"));
    }

    public void actSigInWechat(View view) {
        AppView.avoidReClicked(view);

        // init WeChat login
        WXPresenter weixinLogin = new WXPresenter(mContext);
        // The result arrives later as a WeiXin event delivered to onWeiXin.
        weixinLogin.login();
    }

    /** WeChat's login answer (type 1): the auth code signs in, the backend resolving its account. */
    @Subscribe
    public void onWeiXin(WeiXin weiXin) {
        // A non-zero error code, or any other type, is ignored without feedback. The auth code
        // goes into the id slot, and the email is sent empty.
        if (weiXin.getType() == 1 && weiXin.getErrCode() == 0) {
            ThirdPartyUserInfo userInfo = new ThirdPartyUserInfo();
            userInfo.setId(weiXin.getCode());
            signinRequest(SignInType.WECHAT, "", userInfo);
        }
    }

    /**
     * Assemble transaction
     * @param type . Operate type
     * @return String
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is forwarded, so Facebook's own request codes reach its callback
        // manager; the Google branch below is checked separately.
        mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Google sign-in Intent
        if (requestCode == RC_SIGN_IN) {
            // The Task returned by this method is always completed, no need to attach a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // A failed task shows a toast and sends no request.
            if(task.isSuccessful()) {
                GoogleSignInAccount account = task.getResult();
                Uri uri = account.getPhotoUrl();
                // An account with no photo sends an empty avatar string rather than null.
                String avatar = (uri == null)? "" : uri.toString();

                ThirdPartyUserInfo userInfo = new ThirdPartyUserInfo();
                userInfo.setGoogleInfo(account.getId(), account.getGivenName(), account.getFamilyName(), account.getDisplayName(), avatar);
                signinRequest(SignInType.GOOGLE, account.getEmail(), userInfo);
            }
            else
                AppView.ToastMessage(this, "SignIn Unsuccessfully");
        }
    }
    //endregion

    //region Web Request
    private void loginRequest() {
        // Re-reads the fields instead of relying on the sEmail set during validation. The password
        // is sent only as its MD5 hash.
        sEmail = Objects.requireNonNull(signinEtEmail.getText()).toString().trim();
        String sPwd     = Objects.requireNonNull(signinEtPwd.getText()).toString().trim();
        String sPwdMD5  = StringUtils.toMD5(sPwd);


        //send request
        IUserSignInReq signInReq = new IUserSignInReq();
        signInReq.setSignin_type(SignInType.HONGMALL);
        signInReq.setEmail(sEmail);
        signInReq.setPassword(sPwdMD5);
        signInReq.setFrom_signin_page(SignInStage.SIGNIN);
        // The remember flag comes from the checkbox here, while signinRequest always passes true.
        AppCall.UserSignIn(this, signInReq, binding.signinCbRemember.isChecked());
    }

    /**
     * A shared exit for Google, Facebook and WeChat: the third-party info carries the identity, so
     * the password is sent as an empty string.
     */
    public void signinRequest(String sType, String sEmail, ThirdPartyUserInfo iUser) {
        //send request
        IUserSignInReq signInReq = new IUserSignInReq();
        signInReq.setSignin_type(sType);
        signInReq.setEmail(sEmail);
        signInReq.setPassword("");
        signInReq.setThird_party_user_info(iUser);
        signInReq.setFrom_signin_page(SignInStage.SIGNIN);
        AppCall.UserSignIn(this, signInReq, true);
    }
    //endregion
}

/*
 * Registers a new account from an email, a password and an optional referral code. actRegister
 * validates the input, then asks the server to check the code first when referral is enabled and a
 * code was typed; otherwise it registers directly. Server callbacks post what to mHandler: 0
 * registers, 1 warns of an invalid code, and 2 loads user info and shows the success sheet, which
 * leads on to UserPreferencesActivity. A successful registration stores the token and credentials
 * in HostCall and GlobalVar before sending what 2.
 */
package shop.hmall.hmall.activity.my.signinup;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserSignUpReq;
import com.lorsavo.hmall.iface.IUserSignUpRsp;
import com.lorsavo.hmall.iface.referral.IReferralCheckRsp;

import java.util.HashMap;
import java.util.Objects;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivitySignUpBinding;
import shop.hmall.hmall.enums.SignInType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.BottomSheetDialogUtils;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.StringUtils;

public class SignUpActivity extends BaseActivity<ActivitySignUpBinding> {

    private TextInputLayout signupLayoutEmail, signupLayoutPwd;
    private TextInputEditText signupEtEmail, signupEtPwd;
    /**
     * Read once in initViews from the general info, and left false when that info is null. It
     * decides whether the code field shows, what the password Done key does, and whether a typed
     * code gets checked.
     */
    private boolean bUserReferral = false;

    @Override
    protected ActivitySignUpBinding getViewBinding() {
        return ActivitySignUpBinding.inflate(getLayoutInflater());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        getWindow().setNavigationBarColor(getColor(R.color.bg));
        initHeaderView(findViewById(R.id.nav_ivLeft), findViewById(R.id.nav_tvTitle), R.string.title_sign_up);
        signupLayoutEmail = (TextInputLayout) findViewById(R.id.textInputLayoutEmail);
        signupEtEmail = (TextInputEditText) findViewById(R.id.textInputEditTextEmail);
        signupLayoutPwd = (TextInputLayout) findViewById(R.id.textInputLayoutPwd);
        signupEtPwd = (TextInputEditText) findViewById(R.id.textInputEditTextPwd);

        if(GlobalVar._iGeneralInfo != null)
            bUserReferral = GlobalVar._iGeneralInfo.referral;

        // init EditText
        AppView.setEditTextListener(mContext, signupLayoutEmail, signupEtEmail);
        AppView.setEditTextListener(mContext, signupLayoutPwd, signupEtPwd);

        signupEtEmail.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                signupEtPwd.requestFocus();
                return true;
            }
            return false;
        });

        signupEtPwd.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // With referral on, Done on the password field moves to the code field instead of
                // submitting.
                if(bUserReferral)
                    binding.signupEtCode.requestFocus();
                else
                    binding.signupBtnCreate.performClick();
                return true;
            }
            return false;
        });

        // init referral view
        if(bUserReferral) {
            binding.signupLayoutCode.setVisibility(View.VISIBLE);
            // The Done key on the code field submits, which closes the referral path.
            AppView.setEditTextListener(mContext, binding.signupLayoutCode, binding.signupEtCode);
            binding.signupEtCode.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.signupBtnCreate.performClick();
                    return true;
                }
                return false;
            });
        }
        else {
            binding.signupLayoutCode.setVisibility(View.GONE);
        }
    }

    //region Sign Up
    private boolean validationCheck(String sEmail, String sPwd) {
        // Every check runs even after one fails, so all warnings appear together, and each field
        // shows at most one warning.
        boolean bResult   = true;

        if (sEmail.isEmpty()) {
            AppView.editTextShowWarning(mContext, signupLayoutEmail, signupEtEmail,
                                        getString(R.string.hint_empty_email_address));
            bResult = false;
        }
        else {
            if (!App.isValidEmail(sEmail)) {
                AppView.editTextShowWarning(mContext, signupLayoutEmail, signupEtEmail,
                                            getString(R.string.hint_invalid_email_address));
                bResult = false;
            }
        }

        if (sPwd.isEmpty()) {
            AppView.editTextShowWarning(mContext, signupLayoutPwd, signupEtPwd,
                                        getString(R.string.hint_empty_password));
            bResult = false;
        }
        return bResult;
    }

    /**
     * The Handler is created during activity construction without a Looper argument, so it uses
     * that thread's looper. Network callbacks post here so that registration and UI work run on
     * it. Returning true marks each message as handled.
     */
    private final Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case 0:     // register
                // Reached after a valid referral code; registerRequest reads the fields again at
                // this point.
                registerRequest();
                break;

            case 1:     // invalid code
                AppView.editTextShowWarning(mContext, binding.signupLayoutCode, binding.signupEtCode,
                                            getString(R.string.hint_invalid_referral_code));
                break;

            case 2:     // success
                // Refreshes user info before showing the success sheet.
                AppCall.getUserInfo(mActivity);
                showSuccessDialog();
                break;

            default:
                break;
        }
        return true;
    });
    //endregion

    //region Event
    private void referralCodeCheck(String sEmail, String sCode) {
        // Sends the email together with the code, so the server checks the pair.
        HashMap<String, String> params = new HashMap<>();
        params.put("email", sEmail);
        params.put("code", sCode);

        HostCall.config(HostCallRequest.ReferralCheck, params, null)
                .getRequest(mActivity, false, IReferralCheckRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object response) {
                        HeadRsp headRsp = (HeadRsp) response;
                        // The response is cast to HeadRsp and its body to IReferralCheckRsp.
                        IReferralCheckRsp referralCheckRsp = (IReferralCheckRsp) headRsp.body;

                        // A valid code continues to registration (what 0); anything else shows the
                        // invalid-code warning (what 1).
                        if(referralCheckRsp.isValid())
                            mHandler.sendEmptyMessage(0);
                        else
                            mHandler.sendEmptyMessage(1);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                    }
                });
    }

    private void showSuccessDialog() {
        BottomSheetDialogUtils.DialogCallback call = result -> {
            // Only the "dismiss" result moves to UserPreferencesActivity and finishes this screen;
            // a null or any other result keeps it open.
            if(result != null && result.equals("dismiss"))
                navigateToWithFinish(UserPreferencesActivity.class);
        };

        Drawable image = mActivity.getDrawable(R.drawable.kiwi_love_you);
        String content = mActivity.getString(R.string.signup_success_message);
        BottomSheetDialogUtils.openDialogConfirmMessage(mActivity, image, content, call);
    }

    public void actRegister(View view) {
        AppView.avoidReClicked(view);

        String sEmail = Objects.requireNonNull(signupEtEmail.getText()).toString().trim();
        String sPwd = Objects.requireNonNull(signupEtPwd.getText()).toString().trim();
        String sCode = Objects.requireNonNull(binding.signupEtCode.getText()).toString().trim();

        if(validationCheck(sEmail, sPwd)) {
            // An empty code registers without a check even when referral is on, and a non-empty
            // code must pass the server check first.
            if(bUserReferral && !Objects.requireNonNull(binding.signupEtCode.getText()).toString().trim().isEmpty())
                referralCodeCheck(sEmail, sCode);
            else
                registerRequest();
        }
    }

    public void actGotoTerms(View view) {
        AppView.avoidReClicked(view);
        navigateToWebView(R.string.legal_terms);
    }

    public void actGotoPolicy(View view) {
        AppView.avoidReClicked(view);
        navigateToWebView(R.string.legal_policy);
    }
    //endregion

    //region Web Request
    private void registerRequest() {
        String sEmail = Objects.requireNonNull(signupEtEmail.getText()).toString().trim();
        String sPwd = Objects.requireNonNull(signupEtPwd.getText()).toString().trim();
        String sPwdMD5 = StringUtils.toMD5(sPwd);
        // The code field is read and sent whether or not referral is enabled.
        String sCode = Objects.requireNonNull(binding.signupEtCode.getText()).toString().trim();

        IUserSignUpReq signUpReq = new IUserSignUpReq();
        signUpReq.email = sEmail;
        signUpReq.password = sPwdMD5;
        signUpReq.referral_code = sCode;

        HostCall.config(HostCallRequest.UserSignUp, signUpReq)
                .postRequest(mContext, true, IUserSignUpRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object response) {
                        HeadRsp headRsp = (HeadRsp) response;
                        IUserSignUpRsp rsp = (IUserSignUpRsp) headRsp.body;

                        // The token is set first, then the credentials and sign-in type in
                        // GlobalVar. isChangeLoginStatus is raised before what 2 triggers the
                        // success steps.
                        HostCall.setsToken(rsp.token);
                        GlobalVar.User_strEmail = sEmail;
                        GlobalVar.User_strPwdMD5 = sPwdMD5;
                        GlobalVar._strUserSigninType = SignInType.HONGMALL;
                        GlobalVar.isChangeLoginStatus = true;
                        mHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                    }
                });
    }
    //endregion
}

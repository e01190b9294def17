/*
 * Links a third-party sign-in to an existing email account by asking for that account's password.
 * loadData shows the email stored in GlobalVar and closes the screen when there is none. The
 * password is trimmed and checked for emptiness, then MD5-hashed and sent in a sign-in request.
 * That request also carries the stored sign-in type and third-party user info, with stage
 * BIND_EMAIL. A forgot-password dialog either opens the contact screen or starts a reset request.
 */
package shop.hmall.hmall.activity.my.signinup;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsavo.hmall.iface.IUserSignInReq;

import java.util.Objects;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.my.ContactUsActivity;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.ActivityAccountLinkBinding;
import shop.hmall.hmall.enums.SignInStage;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.StringUtils;

public class AccountLinkActivity extends BaseActivity<ActivityAccountLinkBinding> {
    /**
     * These two views are looked up with findViewById rather than through the binding, and
     * validationCheck writes its warning to them.
     */
    private TextInputLayout accountLinkLayoutPwd;
    private TextInputEditText accountLinkEtPwd;

    @Override
    protected ActivityAccountLinkBinding getViewBinding(){
        return ActivityAccountLinkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_account_link;
    }

    @Override
    protected void initViews() {
        initHeaderView((ImageButton) findViewById(R.id.nav_ivLeft), (TextView) findViewById(R.id.nav_tvTitle), R.string.title_account_link);

        accountLinkLayoutPwd = (TextInputLayout)findViewById(R.id.textInputLayoutPwd);
        accountLinkEtPwd = (TextInputEditText)findViewById(R.id.textInputEditTextPwd);
        AppView.setEditTextListener(mContext, accountLinkLayoutPwd, accountLinkEtPwd);
        // Done on the keyboard clicks the link button, so the same validation and request run.
        accountLinkEtPwd.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId== EditorInfo.IME_ACTION_DONE){
                binding.accountLinkBtnLink.performClick();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void loadData() {
        // A null or empty email closes the screen; the return skips the setText that would follow.
        if(GlobalVar.User_strEmail == null || GlobalVar.User_strEmail.isEmpty()) {
            finish();
            return;
        }
        binding.accountLinkTvEmail.setText(GlobalVar.User_strEmail);
    }

    public void actForgetPwd(View v){
        AppView.avoidReClicked(v);
        // A dialog result of exactly "forget" opens the contact screen; any other result is passed
        // to forgetPwdRequest.
        DialogUtils.DialogCallback mCallback = result -> {
            if(result.equals("forget")){
                navigateTo(ContactUsActivity.class);
            }else{
                AppCall.forgetPwdRequest(this, result);
            }
        };
        DialogUtils.ForgetPwdDialog(mActivity, Objects.requireNonNull(binding.accountLinkTvEmail.getText()).toString().trim(), mCallback);
    }

    public void actLinkAccount(View v){
        AppView.avoidReClicked(v);
        // The text is trimmed first, so a password of only spaces counts as empty.
        String sPassword = Objects.requireNonNull(accountLinkEtPwd.getText()).toString().trim();
        if(validationCheck(sPassword)){
            // Validation runs on the plain text, and only the MD5 hash is put in the request.
            linkAccountRequest(StringUtils.toMD5(sPassword));
        }
    }

    private void linkAccountRequest(String sPassword){
        IUserSignInReq req = new IUserSignInReq();
        req.signin_type = GlobalVar._strUserSigninType;
        req.email = GlobalVar.User_strEmail;
        req.password = sPassword;
        req.third_party_user_info = GlobalVar._thirdUserInfo;
        req.from_signin_page = SignInStage.BIND_EMAIL;
        AppCall.UserSignIn(this, req, true);
    }

    private boolean validationCheck(String sPassword) {
        boolean bValidated = true;
        if (sPassword.isEmpty()) {
            bValidated = false;
            AppView.editTextShowWarning(mContext, accountLinkLayoutPwd, accountLinkEtPwd, getString(R.string.hint_empty_password));
        }
        return bValidated;
    }
}

/*
 * Lets a user add an email address and password to their account, or shows the already stored
 * email as read-only. initViews finds the four input widgets, and loadData decides from
 * GlobalVar.User_strEmail whether the email field can be edited. actSaveAccountInfo validates both
 * fields and posts the email with the MD5 hash of the password. On a response with a user, the
 * global email and hash are updated, saved locally, and actBack returns to the caller.
 */
package shop.hmall.hmall.activity.my.settings;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserInfoCompletionReq;
import com.lorsavo.hmall.iface.IUserInfoCompletionRsp;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityAccountInformationBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.StringUtils;

public class AccountInformationActivity extends BaseActivity<ActivityAccountInformationBinding> {
    private TextInputLayout    signinLayoutEmail;
    private TextInputEditText  signinEtEmail;
    private TextInputLayout    signinLayoutPwd;
    private TextInputEditText  signinEtPwd;

    @Override
    protected ActivityAccountInformationBinding getViewBinding() {
        return ActivityAccountInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_information;
    }

    @Override
    protected void initViews() {
        initHeaderView((ImageButton) findViewById(R.id.nav_ivLeft), (TextView) findViewById(R.id.nav_tvTitle), R.string.settings_account_info);
        signinLayoutEmail = (TextInputLayout) findViewById(R.id.textInputLayoutEmail);
        signinEtEmail = (TextInputEditText) findViewById(R.id.textInputEditTextEmail);
        signinLayoutPwd = (TextInputLayout) findViewById(R.id.textInputLayoutPwd);
        signinEtPwd = (TextInputEditText) findViewById(R.id.textInputEditTextPwd);

        AppView.setEditTextListener(mContext, signinLayoutEmail, signinEtEmail);
        AppView.setEditTextListener(mContext, signinLayoutPwd, signinEtPwd);
    }

    @Override
    protected void loadData() {
        // The email field is editable only while no email is stored; a null or empty global email
        // leaves it blank and typed as an email address.
        if (GlobalVar.User_strEmail == null || GlobalVar.User_strEmail.isEmpty()) {
            signinEtEmail.getText().clear();
            signinEtEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else {
            signinEtEmail.setText(GlobalVar.User_strEmail);
            signinEtEmail.setInputType(InputType.TYPE_NULL); // It will disable edit text
        }
    }

    /**
     * Only the MD5 hash of the password is passed on to saveInfoRequest; nothing is sent when any
     * check fails.
     */
    public void actSaveAccountInfo(View view) {
        AppView.avoidReClicked(view);
        // Get email and password string from UI
        String sEmail = StringUtils.getEtContent(signinEtEmail);
        String sPwd = StringUtils.getEtContent(signinEtPwd);

        if (validationCheck(sEmail, sPwd))
            saveInfoRequest(sEmail, StringUtils.toMD5(sPwd));
    }

    private void saveInfoRequest(String sEmail, String sPwd) {
        IUserInfoCompletionReq req = new IUserInfoCompletionReq();
        req.setEmail(sEmail);
        req.setPassword(sPwd);

        // A null body returns at once, leaving the screen open and the globals unchanged.
        HostCall.config(HostCallRequest.UserInfoCompletion, req).postRequest(this, true, IUserInfoCompletionRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                IUserInfoCompletionRsp body = (IUserInfoCompletionRsp) ((HeadRsp) response).body;
                if (body == null) return;

                // mUserInfo is replaced before the user check, so it changes even when the
                // response has no user and the screen stays open.
                GlobalVar.mUserInfo = body.getUser_info();
                if(GlobalVar.mUserInfo.getUser() != null) { // save to local db
                    // The new email and password hash are written to the globals first, then
                    // persisted through AppCall.saveUserInfoToDB.
                    GlobalVar.User_strEmail = sEmail;
                    GlobalVar.User_strPwdMD5 = sPwd;
                    AppCall.saveUserInfoToDB();

                    actBack();
                }
            }

            // On failure nothing is updated and the screen stays open with the typed values.
            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
            }
        });
    }

    /**
     * Every check runs without stopping early, so each bad field gets its own warning in one pass.
     * For example, an empty email and an empty password give two warnings and return false. An
     * empty email and a badly formed email get different messages, and the password is only
     * checked for being non-empty.
     */
    private boolean validationCheck(String sEmail, String sPwd) {
        boolean isValid = true;

        if (sEmail.isEmpty()) {
            AppView.editTextShowWarning(mContext, signinLayoutEmail, signinEtEmail, getString(R.string.hint_empty_email_address));
            isValid = false;
        } else if (!App.isValidEmail(sEmail)) {
            AppView.editTextShowWarning(mContext, signinLayoutEmail, signinEtEmail, getString(R.string.hint_invalid_email_address));
            isValid = false;
        }

        if (sPwd.isEmpty())  {
            AppView.editTextShowWarning(mContext, signinLayoutPwd, signinEtPwd, getString(R.string.hint_empty_password));
            isValid = false;
        }

        return isValid;
    }

    /**
     * Asks for fresh general info, then hands RESULT_OK with extra refresh=account to the calling
     * screen before closing.
     */
    public void actBack() {
        AppCall.getGeneralInfo(this);
        Intent data = new Intent();
        data.putExtra("refresh", "account");
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}

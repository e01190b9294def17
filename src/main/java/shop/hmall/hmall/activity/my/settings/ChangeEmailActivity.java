/*
 * Changes the account email once the user has entered the new address twice and typed the current
 * password. actChangeEmail reads the three fields, and validationCheck checks the password locally
 * by comparing its MD5 with the stored hash. requestChangeEmail then posts the old email, the new
 * email and the stored hash. On success the callback updates GlobalVar.User_strEmail and posts an
 * empty message to mHandler. The handler writes the email to the local database and shows a
 * confirmation sheet that closes the screen when it is dismissed.
 */
package shop.hmall.hmall.activity.my.settings;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorsavo.hmall.iface.IUserChgEmailReq;
import com.lorsavo.hmall.iface.IUserChgEmailRsp;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityChangeEmailBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.BottomSheetDialogUtils;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.StringUtils;

public class ChangeEmailActivity extends BaseActivity<ActivityChangeEmailBinding> {

    /**
     * The Handler is built on the looper of the thread creating the activity, and message contents
     * are ignored. A database write failure is only logged, so the success sheet still appears.
     * Returning true marks the message as handled.
     */
    private final Handler mHandler = new Handler(msg -> {
        try {
            App.getInstance().dbOpr.setEMAIL(GlobalVar.User_strEmail);
        } catch (Exception e) {
            Log.e(TAG, "change email to db failed");
        }

        BottomSheetDialogUtils.openDialogConfirmMessage(ChangeEmailActivity.this,
                mContext.getDrawable(R.drawable.circle_right),
                mContext.getString(R.string.change_email_success),
                obj -> {
                    // Only a "dismiss" result closes the screen; null or any other value leaves it
                    // open.
                    if (obj != null && obj.equals("dismiss")) {
                        finish();
                    }
                });
        return true;
    });

    @Override
    protected ActivityChangeEmailBinding getViewBinding() {
        return ActivityChangeEmailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        initHeaderView((ImageButton) findViewById(R.id.nav_ivLeft), (TextView) findViewById(R.id.nav_tvTitle), R.string.settings_change_email);
        addExtraSpaceForKeyboard(findViewById(R.id.extra_space));
        binding.changeEmailTvCurrent.setText(GlobalVar.User_strEmail);
        AppView.setEditTextListener(mContext, binding.textInputLayoutEmail, binding.textInputEditTextEmail);
        AppView.setEditTextListener(mContext, binding.textInputLayoutEmailConfirm, binding.textInputEditTextEmailConfirm);
        AppView.setEditTextListener(mContext, binding.textInputLayoutPwd, binding.textInputEditTextPwd);
        // Pressing Done on the password keyboard clicks the confirm button, so keyboard submission
        // takes the same path as a tap.
        binding.textInputEditTextPwd.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                binding.changeEmailBtnConfirm.performClick();
                return true;
            }
            return false;
        });
    }

    public void actChangeEmail(View view) {
        // Reduce clicking frequency
        AppView.avoidReClicked(view);
        final String sEmail = StringUtils.getEtContent(binding.textInputEditTextEmail);
        String sConfirm = StringUtils.getEtContent(binding.textInputEditTextEmailConfirm);
        String sPwd = StringUtils.getEtContent(binding.textInputEditTextPwd);

        if (validationCheck(sEmail, sConfirm, sPwd))
            requestChangeEmail(sEmail);
    }

    /**
     * All three checks run, so each invalid field is flagged together.
     */
    private boolean validationCheck(String sEmail, String sConfirm, String sPwd) {
        boolean isValid = true;

        if (sEmail.isEmpty()) {
            AppView.editTextShowWarning(mContext, binding.textInputLayoutEmail, binding.textInputEditTextEmail, getString(R.string.hint_empty_email_address));
            isValid = false;
        } else if (!App.isValidEmail(sEmail)) {
            AppView.editTextShowWarning(mContext, binding.textInputLayoutEmail, binding.textInputEditTextEmail, getString(R.string.hint_invalid_email_address));
            isValid = false;
        }

        if (sConfirm.isEmpty() || !sConfirm.equals(sEmail)) {
            AppView.editTextShowWarning(mContext, binding.textInputLayoutEmailConfirm, binding.textInputEditTextEmailConfirm, getString(R.string.hint_confirm_email_not_match));
            isValid = false;
        }

        if (sPwd.isEmpty()) {
            AppView.editTextShowWarning(mContext, binding.textInputLayoutPwd, binding.textInputEditTextPwd, getString(R.string.hint_empty_password));
            isValid = false;
        } else if (!StringUtils.toMD5(sPwd).equals(GlobalVar.User_strPwdMD5)) {
            AppView.editTextShowWarning(mContext, binding.textInputLayoutPwd, binding.textInputEditTextPwd, getString(R.string.hint_invalid_password));
            isValid = false;
        }

        return isValid;
    }

    private void requestChangeEmail(String sEmail) {
        IUserChgEmailReq req = new IUserChgEmailReq();
        // The request identifies the account by the stored email and stored hash, which the
        // validation has just proved equal to the typed password's hash.
        req.setEmail(GlobalVar.User_strEmail);
        req.setNew_email(sEmail);
        req.setPassword(GlobalVar.User_strPwdMD5);

        HostCall.config(HostCallRequest.UserChangeEmail, req).postRequest(this, true, IUserChgEmailRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                // The global email is set before the message is posted, so the handler's database
                // write and later screens see the new address.
                GlobalVar.User_strEmail = sEmail;
                mHandler.sendEmptyMessage(0);
            }

            // On failure the email stays unchanged and the screen stays open.
            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_email;
    }

    @Override
    protected void loadData() {
    }
}

/*
 * Lets the signed-in user change their password and offers a forgotten-password route.
 * actChangePwd reads the three fields and validates them, checking the old password by comparing
 * its MD5 hash with the cached GlobalVar.User_strPwdMD5. It then posts the old and new hashes to
 * the server. On success the network callback updates the cached hash and signals mHandler. The
 * handler saves that hash to the local database and shows a confirmation sheet, and dismissing the
 * sheet closes the screen.
 */
package shop.hmall.hmall.activity.my.settings;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.lorsavo.hmall.iface.IUserChgPwdReq;
import com.lorsavo.hmall.iface.IUserChgPwdRsp;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.my.ContactUsActivity;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityChangePasswordBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.BottomSheetDialogUtils;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.StringUtils;

public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding> {
    /**
     * Built while the activity is constructed, so it runs on the main thread. The success callback
     * only sends it an empty message, which keeps the database write and the dialog here.
     */
    private final Handler mHandler = new Handler(msg -> {
        BottomSheetDialogUtils.DialogCallback dialogCallback = action -> {
           // The null check runs first so a null action never reaches equals; only "dismiss"
           // closes the screen.
           if (action != null && action.equals("dismiss")){
               finish();
           }
        };
        try {
            // Reads the global hash that the success callback set just before sending the message,
            // so the new password is the one stored. A database error is only logged, and the
            // success sheet is still shown.
            App.getInstance().dbOpr.setPWD(GlobalVar.User_strPwdMD5);
        }catch (Exception ignored){
            Log.e(TAG, "change password to db failed");
        }
        BottomSheetDialogUtils.openDialogConfirmMessage(ChangePasswordActivity.this,
          mContext.getDrawable(R.drawable.circle_right),
          mContext.getString(R.string.change_pwd_success),dialogCallback
        );
        // Returning true marks the message as handled.
        return true;
    });

    @Override
    protected ActivityChangePasswordBinding getViewBinding() {
        return ActivityChangePasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initViews() {
        // Init toolbar
        initHeaderView(findViewById(R.id.nav_ivLeft), findViewById(R.id.nav_tvTitle), R.string.settings_change_pwd);

        // Set password field listeners
        AppView.setEditTextListener(mContext, binding.textInputLayoutPwd, binding.textInputEditTextPwd);
        AppView.setEditTextListener(mContext, binding.textInputLayoutPwdNew, binding.textInputEditTextPwdNew);
        AppView.setEditTextListener(mContext, binding.textInputLayoutPwdConfirm, binding.textInputEditTextPwdConfirm);

        // Pressing the keyboard's Done action on the old-password field taps the confirm button,
        // running whatever click handler it has.
        binding.textInputEditTextPwd.setOnEditorActionListener((v, ac, event) -> {
            if (ac == EditorInfo.IME_ACTION_DONE) {
                binding.changePwdBtnConfirm.performClick();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void loadData() {

    }

    public void actForgetPwd(View v) {
        AppView.avoidReClicked(v);

        DialogUtils.DialogCallback dialogCallback = action -> {
            // "forget" opens the contact screen; any other string is handed to forgetPwdRequest as
            // its argument.
            if (action.equals("forget")) {
                navigateTo(ContactUsActivity.class);
            } else {
                AppCall.forgetPwdRequest(ChangePasswordActivity.this, action);
            }
        };
        DialogUtils.ForgetPwdDialog(mActivity,"", dialogCallback);
    }

    public void actChangePwd(View v) {
        AppView.avoidReClicked(v);
        String sPwdOld = StringUtils.getEtContent(binding.textInputEditTextPwd);
        String sPwdNew = StringUtils.getEtContent(binding.textInputEditTextPwdNew);
        String sPwdConf = StringUtils.getEtContent(binding.textInputEditTextPwdConfirm);

        if (validationCheck(sPwdOld, sPwdNew, sPwdConf)) {
            requestChangePws(StringUtils.toMD5(sPwdNew));
        }
    }

    /**
     * Every check runs without returning early, so each bad field gets its own warning in one
     * pass. For example, an empty old password plus a mismatched confirmation marks both fields
     * and returns false.
     */
    private boolean validationCheck(String sPwdOld, String sPwdNew, String sPwdConf) {
        boolean bRes = true;

        if (sPwdOld.isEmpty()) {
            AppView.editTextShowWarning(mContext, binding.textInputLayoutPwd, binding.textInputEditTextPwd,
                    getString(R.string.hint_empty_password));
            bRes = false;
        } else {
            // The typed old password is never sent. It is hashed and compared locally with the
            // cached hash, so this check depends on GlobalVar.User_strPwdMD5 already holding the
            // current hash.
            if (!StringUtils.toMD5(sPwdOld).equals(GlobalVar.User_strPwdMD5)) {
                AppView.editTextShowWarning(mContext, binding.textInputLayoutPwd, binding.textInputEditTextPwd,
                        getString(R.string.hint_invalid_password));
                bRes = false;
            }
        }
        if (sPwdNew.isEmpty()) {
            AppView.editTextShowWarning(mContext, binding.textInputLayoutPwdNew, binding.textInputEditTextPwdNew,
                    getString(R.string.hint_empty_password));
            bRes = false;
        }
        // An empty confirmation fails even if the new password is also empty, so both of those
        // fields are flagged.
        if (sPwdConf.isEmpty() || !sPwdConf.equals(sPwdNew)) {
            AppView.editTextShowWarning(mContext, binding.textInputLayoutPwdConfirm, binding.textInputEditTextPwdConfirm,
                    getString(R.string.hint_password_not_match));
            bRes = false;
        }
        return bRes;
    }

    private void requestChangePws(String sPwdNewMD5) {
        IUserChgPwdReq reqData = new IUserChgPwdReq();
        // Sends the cached hash as the old password; validation has already shown that it matches
        // what the user typed.
        reqData.setPassword(GlobalVar.User_strPwdMD5);
        reqData.setNew_password(sPwdNewMD5);

        HostCall.config(HostCallRequest.UserChangePassword, reqData)
                .postRequest(ChangePasswordActivity.this,true, IUserChgPwdRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object res) {
                // The global hash is set before the message is sent, because the handler writes
                // this value to the database.
                GlobalVar.User_strPwdMD5 = sPwdNewMD5;
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
            }
        });
    }
}

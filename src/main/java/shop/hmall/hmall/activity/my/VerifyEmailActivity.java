/*
 * Lets the user send an email address for verification. initViews reads the stored email from
 * GlobalVar.mUserInfo. If there is one, the field is filled and made read-only; otherwise it gets
 * input listeners, and the keyboard Done action presses the verify button. actVerifyEmail
 * validates the trimmed input and then posts it to the server. On success, mHandler shows a
 * confirmation sheet that closes the activity when dismissed.
 */
package shop.hmall.hmall.activity.my;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsavo.hmall.iface.IUserVerifyEmailReq;
import com.lorsavo.hmall.iface.IUserVerifyEmailRsp;

import java.util.Objects;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityVerifyEmailBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.BottomSheetDialogUtils;
import shop.hmall.hmall.utility.GlobalVar;

public class VerifyEmailActivity extends BaseActivity<ActivityVerifyEmailBinding> {
    private TextInputLayout layoutEmail;
    private TextInputEditText etEmail;
    /**
     * Holds the stored email after initViews; validationCheck then replaces it with the trimmed
     * field text, which is the value sent in the request.
     */
    private String sUserEmail = "";

    @Override
    protected ActivityVerifyEmailBinding getViewBinding() {
        return ActivityVerifyEmailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_email;
    }

    @Override
    protected void initViews() {
        initHeaderView((ImageButton) findViewById(R.id.nav_ivLeft), (TextView) findViewById(R.id.nav_tvTitle), R.string.title_verify_email);
        layoutEmail = findViewById(R.id.textInputLayoutEmail);
        etEmail = findViewById(R.id.textInputEditTextEmail);

        if (GlobalVar.mUserInfo != null && GlobalVar.mUserInfo.getUser() != null) {
            sUserEmail = GlobalVar.mUserInfo.getUser().getEmail();
        }

        // getEmail may give null, so both null and empty count as having no email; the read-only
        // text shown comes from GlobalVar.User_strEmail, not from sUserEmail.
        if (sUserEmail != null && !sUserEmail.isEmpty()) {
            etEmail.setText(GlobalVar.User_strEmail);
            etEmail.setFocusable(false);
            etEmail.setKeyListener(null);
        } else {
            AppView.setEditTextListener(mContext, layoutEmail, etEmail);
            etEmail.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done goes through the button's click path, so the same validation and
                    // repeat-click handling apply.
                    binding.verifyEmailBtnVerify.performClick();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    protected void loadData() {
    }

    /**
     * avoidReClicked is applied to the clicked view before validation, and the request is sent
     * only when validationCheck passes.
     */
    public void actVerifyEmail(View view) {
        AppView.avoidReClicked(view);
        if (validationCheck()) {
            verifyEmailRequest();
        }
    }

    private boolean validationCheck() {
        // requireNonNull throws if the field has no Editable; only one warning is shown, and an
        // empty entry is reported before format is checked.
        sUserEmail = Objects.requireNonNull(etEmail.getText()).toString().trim();
        boolean bResult = false;

        if (sUserEmail.isEmpty()) {
            AppView.editTextShowWarning(mContext, layoutEmail, etEmail, getString(R.string.hint_empty_email_address));
        } else if (!App.isValidEmail(sUserEmail)) {
            AppView.editTextShowWarning(mContext, layoutEmail, etEmail, getString(R.string.hint_invalid_email_address));
        } else {
            bResult = true;
        }

        return bResult;
    }

    private void verifyEmailRequest() {
        IUserVerifyEmailReq iReq = new IUserVerifyEmailReq();
        iReq.setEmail(sUserEmail);

        HostCall.config(HostCallRequest.UserVerifyEmail, iReq).postRequest(this, true, IUserVerifyEmailRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object objRsp) {
                // The response body is not read; any successful reply shows the success sheet, and
                // a failure leaves the user on this screen with no change.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
            }
        });
    }

    private final Handler mHandler = new Handler(msg -> {
        // Dismissing the sheet finishes the activity and returns to the previous screen.
        BottomSheetDialogUtils.openDialogConfirmMessage(this, mContext.getDrawable(R.drawable.icon_success_mark), mContext.getString(R.string.message_verify_email_success), dialog -> finish());
        return true;
    });
}

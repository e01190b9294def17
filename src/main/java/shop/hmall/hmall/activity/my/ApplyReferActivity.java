/*
 * Lets a signed-in user submit a referral code. loadData copies the term id and sign-in value from
 * the global user info into fields, and applyReferSubmit sends them with the typed code to the
 * UserReferApply host call. The response callback does not touch views directly; it posts message
 * 1 or 2 to mHandler, whose handler shows the failure warning or the success dialog. On success
 * the dialog's callback returns RESULT_OK with a "result" extra of "success" to the caller and
 * closes the screen.
 */
package shop.hmall.hmall.activity.my;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorsavo.entity.db.User;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IApplyReferRsp;
import com.lorsavo.hmall.iface.entity.UserInfo;

import java.util.HashMap;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityApplyReferBinding;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;

public class ApplyReferActivity extends BaseActivity<ActivityApplyReferBinding> {
    /**
     * Filled by loadData; it stays null when the global user info, its User or the field itself is
     * missing, and is then sent as a null map value.
     */
    private String termId;
    private String signIn;

    @Override
    protected ActivityApplyReferBinding getViewBinding() {
        return ActivityApplyReferBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId(){return R.layout.activity_apply_refer;}

    @Override
    protected void initViews(){
        ImageButton nav_ivLeft = findViewById(R.id.nav_ivLeft);
        TextView nav_tvTitle = findViewById(R.id.nav_tvTitle);
        initHeaderView(nav_ivLeft, nav_tvTitle, R.string.apply_refer_text_title);

        binding.textInputEditTextApplyRefer.setHint(getString(R.string.apply_refer_text_hint));
        binding.applyReferBtnSubmit.setText(getString(R.string._Submit));
        binding.tvApplyReferDesc.setText(getString(R.string.apply_refer_text_desc));
    }

    @Override
    protected void loadData(){
        // Each level is checked for null, so a missing user leaves termId and signIn unset rather
        // than throwing.
        if (GlobalVar.mUserInfo != null) {
            UserInfo userInfo = GlobalVar.mUserInfo;
            if(userInfo.getUser() != null) {
                User user = userInfo.getUser();
                if (user.getTerm_id() != null) termId = user.getTerm_id();
                if (user.getSignin() != null) signIn = user.getSignin();
            }
        }
    }

    public void applyReferSubmit(View view){
        AppView.avoidReClicked(view);
        String referCode = binding.textInputEditTextApplyRefer.getText().toString();
        // An empty code makes no request; the else branch marks the input field with the hint text
        // as a warning instead.
        if(!referCode.isEmpty()) {
            HashMap<String, String> parWebApi = new HashMap<>();
            parWebApi.put("referCode", referCode);
            parWebApi.put("sCountry", GlobalVar.User_strCountry);
            parWebApi.put("sSignIn", signIn);
            parWebApi.put("sTermId", termId);
            parWebApi.put("sSourceType", LogSourceType.listclass.getsType());

            HostCall.config(HostCallRequest.UserReferApply, parWebApi, null)
                    .getRequest(this, true, IApplyReferRsp.class, new ICallBack() {
                        @Override
                        public void CallBack(Object response) {
                            HeadRsp headRsp = (HeadRsp) response;
                            IApplyReferRsp iApplyReferRsp = (IApplyReferRsp) headRsp.body;

                            // A failure with a null or empty errorMessage shows nothing, and
                            // CallBackFail below has an empty body, so a failed call leaves the
                            // form as it was.
                            if (iApplyReferRsp.success) {
                                mHandler.sendEmptyMessage(2);
                            } else {
                                if(iApplyReferRsp.errorMessage != null && !iApplyReferRsp.errorMessage.isEmpty()) {
                                    // Message 1 puts the generic failure warning on the field,
                                    // while the server's own text is shown separately as a short
                                    // toast.
                                    mHandler.sendEmptyMessage(1);
                                    AppView.showShortToastSync(mContext, iApplyReferRsp.errorMessage);
                                }
                            }
                        }

                        @Override
                        public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        }
                    });
        }else{
            AppView.editTextShowWarning(mContext, binding.textInputLayoutApplyRefer, binding.textInputEditTextApplyRefer, getString(R.string.apply_refer_text_hint));
        }
    }

    // 1: apply failed, 2: apply succeeded
    private final Handler mHandler = new Handler(msg -> {
        switch (msg.what){
            case 1:
                AppView.editTextShowWarning(mContext, binding.textInputLayoutApplyRefer, binding.textInputEditTextApplyRefer, getString(R.string.apply_refer_fail));
                break;
            case 2:
                showOK();
                break;
            default:break;
        }
        return true;
    });

    private void showOK(){
        // Runs when the OK dialog calls back, whatever its result value; only then is the result
        // set and the activity finished.
        DialogUtils.DialogCallback callback = result -> {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("result", "success");
            setResult(RESULT_OK, returnIntent);
            finish();
        };
        DialogUtils.DialogOK(this, getString(R.string.apply_refer_success), callback);
    }
}

/*
 * Lets the user enter a phone number, request a verification code for it, and then bind the number
 * with that code. Each edit reformats the phone field for the user's country. A number counts as
 * complete only when its formatted length equals the country mask's length. Network callbacks do
 * not touch the views directly: they post message codes to mHandler, which starts the resend
 * countdown, re-enables the get-code button, or finishes the screen. A successful bind stores the
 * phone in GlobalVar and returns RESULT_OK with a "refresh" extra set to "phone".
 */
package shop.hmall.hmall.activity.my.settings;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IBindPhoneReq;
import com.lorsavo.hmall.iface.IBindPhoneRsp;
import com.lorsavo.hmall.iface.IPhoneVerificationCodeReq;
import com.lorsavo.hmall.iface.IPhoneVerificationCodeRsp;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityVerifyPhoneBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.StringUtils;

public class VerifyPhoneActivity extends BaseActivity<ActivityVerifyPhoneBinding> {
    /**
     * Set while the phone watcher rewrites its own field, so that the rewrite's own change event
     * is ignored.
     */
    private boolean bIgnorePhoneEditChanged = false;
    /**
     * Only the length of this mask is used, as the length of a complete formatted number; it is
     * read once from the user's country during initViews.
     */
    private String sPhoneMask = "";
    private CountDownTimer mTimer;
    /**
     * True only after a code request succeeds; the verify button can be enabled only while this is
     * set.
     */
    private boolean bGetCode = false;
    /**
     * Countdown length in seconds before the get-code button can be used again; it is multiplied
     * by 1000 for the timer.
     */
    private final long lShowingTime = 59;

    @Override
    protected ActivityVerifyPhoneBinding getViewBinding(){
        return ActivityVerifyPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_verify_phone;
    }

    @Override
    protected void initViews() {
        initHeaderView((ImageButton) findViewById(R.id.nav_ivLeft), (TextView) findViewById(R.id.nav_tvTitle), R.string.verify_phone);

        addExtraSpaceForKeyboard(findViewById(R.id.extra_space));
        sPhoneMask = App.getPhoneMask(GlobalVar.User_strCountry);
        AppView.setEditTextListener(mContext, binding.verifyPhoneLayoutPhone, binding.verifyPhoneEtPhone);
        binding.verifyPhoneEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(bIgnorePhoneEditChanged){
                    return;
                }

                // The whole current text is reformatted, not just the inserted characters, so
                // pasted or deleted input is normalised the same way.
                String sOldPhone = StringUtils.getEtContent(binding.verifyPhoneEtPhone);
                String sNewPhone = App.getFormatPhoneNumber(sOldPhone,GlobalVar.User_strCountry);

                // setText below fires this same watcher synchronously, so the flag must be raised
                // first; without it each rewrite would trigger another rewrite without end.
                bIgnorePhoneEditChanged = true;
                binding.verifyPhoneEtPhone.setText(sNewPhone);
                // Puts the caret after the last character, because setText would otherwise move it
                // and break further typing.
                binding.verifyPhoneEtPhone.setSelection(sNewPhone.length());

                // With a 12-character mask, an 11-character formatted number shows in the primary
                // colour as incomplete, while a 12-character one shows in the normal text colour.
                if(sNewPhone.length() != sPhoneMask.length()){
                    binding.verifyPhoneEtPhone.setTextColor(getColor(R.color.primary_color));
                }else{
                    binding.verifyPhoneEtPhone.setTextColor(getColor(R.color.text));
                }

                bIgnorePhoneEditChanged = false;
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {}
        });
        // Pressing Done on the keyboard clicks the verify button, so submission goes through
        // actVerifyPhone's checks.
        binding.verifyPhoneEtCode.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE){
                binding.verifyPhoneBtnVerify.performClick();
                return true;
            }
            return false;
        });
        binding.verifyPhoneEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sCode = StringUtils.getEtContent(binding.verifyPhoneEtCode);
                // Fewer than 6 characters always disables verify. At 6 or more it is enabled only
                // if a code was sent and the phone is non-empty; otherwise the button's current
                // state is left unchanged. For example, "12345" disables it, and "123456" enables
                // it after a successful code request.
                if(sCode.isEmpty() || sCode.length()<6) {
                    binding.verifyPhoneBtnVerify.setEnabled(false);
                }else{
                    String sPhone = StringUtils.getEtContent(binding.verifyPhoneEtPhone);
                    if(bGetCode && !sPhone.isEmpty()){
                        binding.verifyPhoneBtnVerify.setEnabled(true);
                    }
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    protected void loadData() {}

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from writing to the button after the activity is
        // gone.
        if(mTimer != null){
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    public void actGetCode(View v){
        AppView.avoidReClicked(v);
        String sPhone = StringUtils.getEtContent(binding.verifyPhoneEtPhone);
        if(!validationCheckPhone(sPhone)){
            return;
        }
        // The button stays disabled while the request is in flight; message 1 re-enables it on
        // failure, and the countdown's onFinish re-enables it after success.
        binding.verifyPhoneBtnGetCode.setEnabled(false);
        getVerificationCode(sPhone);
    }

    public void actVerifyPhone(final View v){
        AppView.avoidReClicked(v);
        String sPhone = StringUtils.getEtContent(binding.verifyPhoneEtPhone);
        String sCode = StringUtils.getEtContent(binding.verifyPhoneEtCode);
        // Here the code only has to be non-empty; the 6-character minimum applies only to enabling
        // the button through the code watcher.
        if(!validationCheckPhone(sPhone) || sCode.isEmpty()){
            return;
        }
        bindPhone(sPhone, sCode);
    }

    /**
     * Compares the formatted text, separators included, against the mask length. The first failing
     * rule sets its warning on the phone field, and the method returns false.
     */
    private boolean validationCheckPhone(String sPhone){
        boolean bValidated = true;
        // phone number
        if(sPhone.isEmpty()){
            bValidated = false;
            AppView.editTextShowWarning(mContext, binding.verifyPhoneLayoutPhone, binding.verifyPhoneEtPhone, getString(R.string.please_enter_phone_number));
        }else if(sPhone.length() != sPhoneMask.length()){
            bValidated = false;
            AppView.editTextShowWarning(mContext, binding.verifyPhoneLayoutPhone, binding.verifyPhoneEtPhone, getString(R.string.please_enter_valid_phone_number));
        }
        return bValidated;
    }

    private void getVerificationCode(String sPhone){
        IPhoneVerificationCodeReq req = new IPhoneVerificationCodeReq();
        req.setPhone(sPhone);
        // Neither callback touches views; each sends a message code that mHandler turns into UI
        // changes.
        HostCall.config(HostCallRequest.UserPhoneVerificationCode, req).postRequest(this, true, IPhoneVerificationCodeRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                mHandler.sendEmptyMessage(0);
            }
            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                mHandler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * 接口回调处理UI
     */
    private final Handler mHandler = new Handler(msg -> {
        // Codes: 0 means a code was sent, 1 means the code request failed, and 2 means the phone
        // was bound.
        switch (msg.what){
            case 0:
                bGetCode = true;
                // 开始验证码倒计时
                countdown();
                break;
            case 1:
                // 重新激活获取验证码按钮
                bGetCode = false;
                binding.verifyPhoneBtnGetCode.setEnabled(true);
                break;
            case 2:
                // 激活手机号成功
                Intent intent = new Intent();
                // Tells the caller, through the result intent, that the phone value has changed.
                intent.putExtra("refresh", "phone");
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
        return true;
    });

    /**
     * 获取验证码倒计时
     */
    private void countdown() {
        //屏蔽获取验证码按钮
        binding.verifyPhoneBtnGetCode.setEnabled(false);
        // Runs for 59000 ms and ticks every 100 ms. Adding 1 to the whole seconds makes 58998 ms
        // show 59 and 400 ms show 1, so the label never shows 0 before onFinish.
        mTimer = new CountDownTimer(lShowingTime*1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                //重发倒计时
                binding.verifyPhoneBtnGetCode.setText(getString(R.string.resend_countdown,millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                //出现重新获取按钮
                binding.verifyPhoneBtnGetCode.setEnabled(true);
                binding.verifyPhoneBtnGetCode.setText(getString(R.string.get_verify_code));
            }
        }.start();
    }

    // 激活手机号
    private void bindPhone(String sPhone, String sCode){
        IBindPhoneReq req = new IBindPhoneReq();
        req.setPhone(sPhone);
        req.setCode(sCode);
        HostCall.config(HostCallRequest.UserPhoneBind, req).postRequest(this, true, IBindPhoneRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                // The body or its user_info may be missing. In that case GlobalVar keeps its old
                // phone, but message 2 is still sent and the screen still finishes.
                HeadRsp<IBindPhoneRsp> rsp = (HeadRsp<IBindPhoneRsp>)response;
                IBindPhoneRsp res = rsp.body;
                if(res != null && res.user_info != null) {
                    GlobalVar.User_strPhone = res.user_info.phone;
                }
                mHandler.sendEmptyMessage(2);
            }
            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {}
        });
    }
}

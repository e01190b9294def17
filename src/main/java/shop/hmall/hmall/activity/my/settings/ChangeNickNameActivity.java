/*
 * Edits the user's nickname. loadData fills the field from the "nickname" intent extra and keeps
 * that value in sNickName. A text watcher turns the save button on and off as the field changes.
 * actSaveNickName posts any non-empty input. On success it stores the returned personal info
 * globally and returns the new nickname to the caller.
 */
package shop.hmall.hmall.activity.my.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserPersonalInfoNickNameReq;
import com.lorsavo.hmall.iface.IUserPersonalInfoRsp;
import com.lorsavo.hmall.iface.UserPersonalInfo;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityChangeNickNameBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.StringUtils;

public class ChangeNickNameActivity extends BaseActivity<ActivityChangeNickNameBinding> {
    /**
     * Holds the nickname the screen was opened with, used to turn saving off when the input equals
     * it. It stays "" when the intent has no extras.
     */
    private String sNickName = "";
    @Override
    protected ActivityChangeNickNameBinding getViewBinding() {
        return ActivityChangeNickNameBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_nick_name;
    }

    @Override
    protected void initViews() {
        initHeaderView((ImageButton) findViewById(R.id.nav_ivLeft), (TextView) findViewById(R.id.nav_tvTitle), R.string.nickname);
        AppView.setEditTextListener(mContext, binding.nicknameTextInputLayout, binding.nickNameEtNickName);
        // Done on the keyboard clicks the save button, so keyboard submission runs
        // actSaveNickName.
        binding.nickNameEtNickName.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                binding.nicknameBtnSave.performClick();
                return true;
            }
            return false;
        });
        binding.nickNameEtNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // A disabled button is enabled by any edit, whatever the new text. An enabled button
            // is disabled when the text becomes empty or equal to the original. Example with
            // original "Amy": the button is enabled, and typing "Amyx" keeps it on. Deleting back
            // to "Amy" turns it off, and deleting again to "Am" turns it back on.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!binding.nicknameBtnSave.isEnabled())
                    binding.nicknameBtnSave.setEnabled(true);
                else {
                    String sNew = StringUtils.getEtContent(binding.nickNameEtNickName);
                    if (sNew.isEmpty() || sNew.equals(sNickName))
                        binding.nicknameBtnSave.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void loadData() {
        Bundle bundle = mActivity.getIntent().getExtras();
        if (bundle != null) {
            sNickName = bundle.getString("nickname");
            binding.nickNameEtNickName.setText(sNickName);
        }
    }

    public void actSaveNickName(View view) {
        // Empty input sends nothing and shows no warning.
        String sInput = StringUtils.getEtContent(binding.nickNameEtNickName);
        if (!sInput.isEmpty()) {
            IUserPersonalInfoNickNameReq req = new IUserPersonalInfoNickNameReq();
            req.setNick_name(sInput);
            HostCall.config(HostCallRequest.UserInfoPersonalInfoNickname, req).postRequest(
                    this, true, IUserPersonalInfoRsp.class, new ICallBack() {
                        @Override
                        public void CallBack(Object response) {
                            IUserPersonalInfoRsp body = (IUserPersonalInfoRsp) ((HeadRsp) response).body;
                            // A null body skips the global update, but the result is still
                            // returned with the typed nickname.
                            if (body != null) {
                                UserPersonalInfo personal_info = body.personal_info;
                                GlobalVar.mUserInfo.setUserPersonalInfo(personal_info);
                            }
                            Intent data = new Intent();
                            // Unlike the other settings screens, "refresh" is an int here, and
                            // "nickname" carries the value the user typed.
                            data.putExtra("refresh", 0);
                            data.putExtra("nickname", sInput);
                            setResult(Activity.RESULT_OK, data);
                            finish();
                        }

                        // On failure the screen stays open and nothing is updated.
                        @Override
                        public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        }
                    });
        }
    }
}

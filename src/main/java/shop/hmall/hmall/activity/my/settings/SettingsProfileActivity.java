/*
 * Shows the signed-in user's profile (nickname, gender, birthday and shopping preference) from
 * GlobalVar.mUserInfo and lets the user change each field. Nickname and preference are edited in
 * child activities started through activityResultLauncher, and the extras they return update the
 * labels. Gender and birthday are chosen in dialogs and posted to the host; the success callback
 * stores the returned UserPersonalInfo in GlobalVar.mUserInfo and sends a message to mHandler,
 * which updates the labels. Leaving by the toolbar arrow or the back key always returns RESULT_OK
 * to the caller with a "profile" refresh extra.
 */
package shop.hmall.hmall.activity.my.settings;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserPersonalInfoBirthdayReq;
import com.lorsavo.hmall.iface.IUserPersonalInfoGenderReq;
import com.lorsavo.hmall.iface.IUserPersonalInfoRsp;
import com.lorsavo.hmall.iface.UserPersonalInfo;

import java.util.Date;
import java.util.Map;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivitySettingsProfileBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.DatePickerDialog;
import shop.hmall.hmall.utility.GenderPickerDialog;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.StringUtils;

public class SettingsProfileActivity extends BaseActivity<ActivitySettingsProfileBinding>
{

    @Override
    protected ActivitySettingsProfileBinding getViewBinding() {
        return ActivitySettingsProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings_profile;
    }

    /**
     * sGenderID is set only from a gender response and is read by mHandler case 0. The field
     * sBirthday is set by the date picker before postBirthday and is read by case 1; loadData uses
     * a local of the same name instead.
     */
    private String sNickName, sBirthday, sGenderID, sPreference;
    /**
     * Maps gender ids to display labels, taken from GlobalVar._iGeneralInfo in loadData. It stays
     * null if general info was missing, and then gender responses leave the label untouched.
     */
    private Map<String, String> mGenderMap;
    /**
     * True until loadData or a birthday response reads the flag from the profile; while it is
     * false, actChangeBirthday does nothing.
     */
    private boolean allow_reset_birthday = true;

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.nav_tvTitle)).setText(getString(R.string.profile));
        findViewById(R.id.nav_ivLeft).setOnClickListener(v -> actBack());

        exitFullScreen();
        // Sends the system back key through actBack, so the caller gets the same result as from
        // the toolbar arrow.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    protected void loadData() {
        // my : show profile info
        if(GlobalVar.mUserInfo==null)
            return;

        UserPersonalInfo profile = GlobalVar.mUserInfo.getUserPersonalInfo();
        if(profile==null)
            return;

        sNickName = profile.getNick_name();
        String sGenderId = profile.getGender_id();
        String sBirthday = profile.getBirthday();
        int pref = profile.getFirstShoppingPrefID();
        allow_reset_birthday = profile.isAllow_reset_birthday();
        // Shows hint_set_birthday while the birthday may still be set, otherwise
        // hint_change_birthday.
        if(allow_reset_birthday) {
            binding.settingProfileTvBirthdayMsg.setText(R.string.hint_set_birthday);
        } else {
            binding.settingProfileTvBirthdayMsg.setText(R.string.hint_change_birthday);
        }

        binding.settingProfileTvNickname.setText(sNickName);
        if(GlobalVar._iGeneralInfo!=null) {
            mGenderMap = GlobalVar._iGeneralInfo.getGender_map();
            // An empty gender id leaves the label as it is in the layout; otherwise the label
            // shows the map value, which is null if the id is not a key.
            if (mGenderMap != null && !sGenderId.isEmpty()) {
                binding.settingProfileTvGender.setText(mGenderMap.get(sGenderId));
            }
        }

        if(!sBirthday.isEmpty()) {
            binding.settingProfileTvBirthday.setText(sBirthday);
        }

        // A preference id of -1 means none is chosen, so the label shows the "set" string on a
        // white tint; any other id shows an ellipsis on the bg tint. Without general info the
        // "set" form is used even when a preference exists.
        if(pref!=-1 && GlobalVar._iGeneralInfo!=null) {
            binding.settingProfileTvPreference.setText("...");
            binding.settingProfileTvPreference.setBackgroundTintList(getColorStateList(R.color.bg));
        } else {
            binding.settingProfileTvPreference.setText(getString(R.string.set));
            binding.settingProfileTvPreference.setBackgroundTintList(getColorStateList(R.color.white));
        }
    }

    /**
     * Shared by the nickname and preference screens; the int extra "refresh" tells which one
     * returned. A value of 0 carries a "nickname" string and 1 carries a "preference" string; any
     * other value, or no data, is ignored.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode()!= RESULT_OK)
                    return;

                if(result.getData()!=null) {
                    int refresh = result.getData().getIntExtra("refresh", -1);
                    if (refresh == 0) {
                        sNickName = result.getData().getStringExtra("nickname");
                        // A null or empty nickname keeps the old label text, although sNickName
                        // itself is overwritten.
                        if( sNickName!=null && !sNickName.isEmpty()) {
                            binding.settingProfileTvNickname.setText(sNickName);
                        }
                    } else if (refresh == 1) {
                        sPreference = result.getData().getStringExtra("preference");
                        // An empty or missing preference puts the label back in the "set" form,
                        // matching the -1 case in loadData.
                        if(sPreference!=null && !sPreference.isEmpty()) {
                            binding.settingProfileTvPreference.setText("...");
                            binding.settingProfileTvPreference.setBackgroundTintList(getColorStateList(R.color.bg));
                        } else {
                            binding.settingProfileTvPreference.setText(getString(R.string.set));
                            binding.settingProfileTvPreference.setBackgroundTintList(getColorStateList(R.color.white));
                        }
                    }
                }
            });

    // back key
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            actBack();
        }
    };

    /**
     * The extra here is the string "profile", unlike the int "refresh" this activity reads from
     * its own child screens.
     */
    public void actBack() {
        Intent intent = new Intent();
        intent.putExtra("refresh", "profile");
        setResult(RESULT_OK, intent);
        finish();
    }

    public void actChangeNickname(View view)
    {
        AppView.avoidReClicked(view);
        Intent intent=new Intent(this, ChangeNickNameActivity.class);
        // Passes the current nickname to the child screen; its reply comes back to
        // activityResultLauncher with refresh 0.
        intent.putExtra("nickname", sNickName);
        activityResultLauncher.launch(intent);
    }

    public void actChangeGender(View view)
    {
        AppView.avoidReClicked(view);

        // Without a non-empty gender map from general info the tap does nothing, so the picker
        // never opens with no choices.
        if(GlobalVar._iGeneralInfo==null)
            return;

        if(GlobalVar._iGeneralInfo.getGender_map()==null || GlobalVar._iGeneralInfo.getGender_map().isEmpty())
            return;

        GenderPickerDialog mGenderPickerDialog;
        mGenderPickerDialog=new GenderPickerDialog();
        mGenderPickerDialog.setTitle(getString(R.string.gender));
        mGenderPickerDialog.show(getSupportFragmentManager(),"gender");
        mGenderPickerDialog.setOnGenderPickerClickListener(new GenderPickerDialog.OnGenderOickerClickListener() {
            @Override
            public void onCancelClick() {
                mGenderPickerDialog.dismiss();
            }

            @Override
            public void onAcceptClick(String genderId) {
                // The chosen id goes to the host; the label changes only after the host answers.
                mGenderPickerDialog.dismiss();
                postGender(genderId);
            }
        });
    }

    public void actChangeBirthday(View view)
    {
        AppView.avoidReClicked(view);
        // Once the host reports that the birthday can no longer be reset, the tap is ignored.
        if(allow_reset_birthday) {
            DatePickerDialog mDatePickerDialog = new DatePickerDialog();
            mDatePickerDialog.setTitle(getString(R.string.birthday));
            // The picker opens on today and cannot go past today, so a future birthday cannot be
            // chosen.
            mDatePickerDialog.setSelectedDate(new Date());
            mDatePickerDialog.setMaxDate(new Date());
            mDatePickerDialog.show(getSupportFragmentManager(), "date");
            mDatePickerDialog.setOnDatePickerClickListener(new DatePickerDialog.OnDatePickerClickListener() {
                @Override
                public void onCancelClick() {
                    mDatePickerDialog.dismiss();
                }

                @Override
                public void onAcceptClick(Date date) {
                    mDatePickerDialog.dismiss();
                    // Stored before posting so that mHandler case 1 shows this same formatted
                    // string after success.
                    sBirthday = StringUtils.getFormattedDateStringOn(date);
                    postBirthday(sBirthday);
                }
            });
        }
    }

    public void actChangePreference(View view)
    {
        AppView.avoidReClicked(view);
        Intent intent=new Intent(this, SettingsPreferencesActivity.class);
        // Returns through activityResultLauncher with refresh 1.
        activityResultLauncher.launch(intent);
    }


    /**
     * On success the returned personal info replaces the cached one, and its gender id, not the
     * requested one, is shown through mHandler message 0. A null body, null personal info or a
     * failure leaves the screen unchanged.
     */
    private void postGender(String sNewGenderId)
    {
        IUserPersonalInfoGenderReq iReq = new IUserPersonalInfoGenderReq();
        iReq.setGender_id(sNewGenderId);
        HostCall.config(HostCallRequest.UserInfoPersonalInfoGender, iReq)
                .postRequest(this, true, IUserPersonalInfoRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object result) {
                        IUserPersonalInfoRsp iRsp = (IUserPersonalInfoRsp) ((HeadRsp)result).body;
                        if (iRsp!=null) {
                            UserPersonalInfo personalInfo = iRsp.getPersonal_info();
                            if(personalInfo!=null) {
                                GlobalVar.mUserInfo.setUserPersonalInfo(personalInfo);
                                sGenderID = personalInfo.getGender_id();
                                mHandler.sendEmptyMessage(0);
                            }
                        }
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {}
                });
    }

    /**
     * On success caches the returned info, reads allow_reset_birthday again from it and asks
     * mHandler to show sBirthday. Failures change nothing on screen.
     */
    private void postBirthday(String sNewBirthday)
    {
        IUserPersonalInfoBirthdayReq iReq = new IUserPersonalInfoBirthdayReq();
        iReq.setBirthday(sNewBirthday);
        HostCall.config(HostCallRequest.UserInfoPersonalInfoBirthday, iReq)
                .postRequest(this, true, IUserPersonalInfoRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object result) {
                        IUserPersonalInfoRsp iRsp = (IUserPersonalInfoRsp) ((HeadRsp)result).body;
                        if (iRsp!=null) {
                            UserPersonalInfo personalInfo = iRsp.getPersonal_info();
                            if(personalInfo!=null) {
                                GlobalVar.mUserInfo.setUserPersonalInfo(personalInfo);
                                allow_reset_birthday = personalInfo.isAllow_reset_birthday();
                                mHandler.sendEmptyMessage(1);
                            }
                        }
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {}
                });
    }

    /**
     * Applies UI updates requested by the host callbacks: 0 shows the label for sGenderID and 1
     * shows sBirthday. Other codes are consumed with no effect.
     */
    private final Handler mHandler = new Handler(message -> {
        switch (message.what) {
            case 0: {
                if(mGenderMap!=null) {
                    String sGender = mGenderMap.get(sGenderID);
                    binding.settingProfileTvGender.setText(sGender);
                }
                break;
            }
            case 1: {
                binding.settingProfileTvBirthday.setText(sBirthday);
                // The hint follows the allow flag the response returned, as in loadData.
                binding.settingProfileTvBirthdayMsg.setText(allow_reset_birthday ? R.string.hint_set_birthday : R.string.hint_change_birthday);
                break;
            }
        }

        return true;
    });
}

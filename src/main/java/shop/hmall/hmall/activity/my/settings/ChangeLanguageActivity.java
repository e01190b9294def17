/*
 * Lets the user switch the app between three languages with radio buttons. initViews sets the
 * title and sends both the toolbar back button and the system back through actBack. It checks the
 * radio button matching GlobalVar.User_Language and listens for changes. Each change calls
 * App.updateLanguage with an index, re-reads the title string, and posts the stored location
 * through setLanguage. actBack refreshes general info and reports refresh=language to the caller.
 */
package shop.hmall.hmall.activity.my.settings;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.lorsavo.hmall.iface.ISetCountryReq;
import com.lorsavo.hmall.iface.ISetCountryRsp;

import java.util.Locale;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityChangeLanguageBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;

public class ChangeLanguageActivity extends BaseActivity<ActivityChangeLanguageBinding> {

    /**
     * Enabled from the start, so system back always goes through actBack and the caller receives a
     * result.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            actBack();
        }
    };

    @Override
    protected ActivityChangeLanguageBinding getViewBinding() {
        return ActivityChangeLanguageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_language;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.nav_tvTitle)).setText(getString(R.string.settings_language));
        findViewById(R.id.nav_ivLeft).setOnClickListener(v -> actBack());

        // Register the callback for back button behavior, control the return behavior of system button
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        // Exit from status bar full mode
        exitFullScreen();

        // User_language setting UI
        if (GlobalVar.User_Language != null) {
            // The comparison is by reference against the two Locale constants. Any other non-null
            // value checks English, and null leaves no button checked.
            if(GlobalVar.User_Language == Locale.SIMPLIFIED_CHINESE)
                binding.changeLanguageRbSC.setChecked(true);
            else if(GlobalVar.User_Language == Locale.TRADITIONAL_CHINESE)
                binding.changeLanguageRbTC.setChecked(true);
            else
                binding.changeLanguageRbEN.setChecked(true);
        }

        // Apply the selected language
        binding.changeLanguageRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Simplified Chinese maps to 0, Traditional Chinese to 1, and any other checked id to
            // 2.
            if (checkedId == R.id.change_language_rbSC)
                App.updateLanguage(mActivity, 0);
            else if (checkedId == R.id.change_language_rbTC)
                App.updateLanguage(mActivity, 1);
            else
                App.updateLanguage(mActivity, 2);

            ((TextView) findViewById(R.id.nav_tvTitle)).setText(getString(R.string.settings_language));
            setLanguage();
        });
    }

    /**
     * The request carries only the stored country, province and postal code. Both callbacks are
     * empty, so the outcome is ignored and the screen stays as it is.
     */
    private void setLanguage() {
        ISetCountryReq req = new ISetCountryReq();
        req.country = GlobalVar.User_strCountry;
        req.province = GlobalVar.User_strProvince;
        req.postcode = GlobalVar.User_strPostalCode;

        HostCall.config(HostCallRequest.SetCountry, req).postRequest(mContext, true, ISetCountryRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
            }
        });
    }

    /**
     * Requests fresh general info, then returns RESULT_OK with extra refresh=language and closes.
     */
    public void actBack() {
        AppCall.getGeneralInfo(this);
        Intent data = new Intent();
        data.putExtra("refresh", "language");
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void loadData() {
    }
}

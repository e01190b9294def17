/*
 * Handles first-time region and language setup: display language, country, province and an
 * optional postcode, pre-filled from the device location. loadData creates the fused location
 * client and asks AppCall for the current location. A non-null result stores the three codes and
 * signals mHandler, which fills the fields through setDataByCoordinate. If location permission is
 * refused, the country is taken from the mobile network's ISO code instead. Choosing a language
 * restarts the activity with a "selectedLang" extra, which initViews reads back to tick the
 * matching radio button. Saving validates the form, applies the language and posts the SetCountry
 * request. Success stores the region and opens MainActivity; failure restores country and province
 * from the cached user globals.
 */
package shop.hmall.hmall.activity.my.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.lorsavo.hmall.iface.GeocodingData;
import com.lorsavo.hmall.iface.ISetCountryReq;
import com.lorsavo.hmall.iface.ISetCountryRsp;
import com.lorsavo.hmall.iface.entity.ProvinceInfo;

import java.util.ArrayList;
import java.util.List;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.GeocodingCallBack;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivitySetGeoInfoBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.BottomSheetDialogUtils;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.StringUtils;

public class SetGeoInfoActivity extends BaseActivity<ActivitySetGeoInfoBinding> {
    /**
     * Must equal the code used when location permission was requested, or
     * onRequestPermissionsResult takes the manual fallback branch.
     */
    private static final int REQUEST_CODE = 100;
    private FusedLocationProviderClient fusedLocationProviderClient;

    /**
     * Province list for the current sCountryCode, rebuilt each time the country changes. Indices
     * returned by the province dialog refer to this list.
     */
    private List<ProvinceInfo> mLstProv = new ArrayList<>();

    private String sCountryCode = "";
    private String sProvinceCode = "";
    private String sPostalCode = "";
    /**
     * -1 means no language chosen yet; actSelectLanguageSC, TC and EN set 0, 1 and 2.
     */
    private int iLanguageCode = -1;

    /**
     * Created on the main thread during construction. Message 0 is the only one sent, from the
     * location callback, so the fields are filled here and not inside that callback.
     */
    private final Handler mHandler = new Handler(msg -> {
        if (msg.what == 0) setDataByCoordinate();
        return true;
    });

    @Override
    protected ActivitySetGeoInfoBinding getViewBinding() {
        return ActivitySetGeoInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_geo_info;
    }

    @Override
    protected void initViews() {
        EdgeToEdge.enable(this);

        // Shows extra_space only while the on-screen keyboard is visible. The insets are returned
        // unchanged so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                findViewById(R.id.extra_space).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.extra_space).setVisibility(View.GONE);
            }
            return insets;
        });
        // Get general info
        if (GlobalVar._iGeneralInfo == null) AppCall.getGeneralInfo(mContext);

        // Language settings
        if (getIntent() != null) {
            // Defaults to -1 when the extra is absent, so the radio buttons are set only on an
            // instance restarted by recreateActivity.
            iLanguageCode = getIntent().getIntExtra("selectedLang", -1);
            if (iLanguageCode != -1)
            initRadioButton();
        }

        // Set postcode
        binding.geoEtPostalCode.setOnFocusChangeListener((view, b) -> {
            // Focusing the postcode field clears any earlier error and restores the normal
            // background.
            if (b) {
                binding.geoLayoutPostal.setError(null);
                binding.geoEtPostalCode.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_box_round_gray_8, null));
            }
        });
    }

    @Override
    protected void loadData() {
        // initViews may already have requested this; it is requested again only if the info is
        // still missing.
        if (GlobalVar._iGeneralInfo == null) AppCall.getGeneralInfo(this);

        // The client must exist before getCurrentLocation runs. It is reused later by the
        // permission result and by the reset action.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        // Get current location information
        getCurrentLocation();
    }

    private void getCurrentLocation() {
        // Clears any postcode error before a fresh lookup, because the located postcode may
        // replace the typed one.
        binding.geoLayoutPostal.setError(null);
        binding.geoEtPostalCode.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_box_round_gray_8, null));
        AppCall.getCurrentLocation(SetGeoInfoActivity.this, fusedLocationProviderClient, new GeocodingCallBack() {
            @Override
            public void CallBack(GeocodingData res) {
                // A null result leaves the codes and fields as they were, and no message is sent.
                if (res != null) {
                    sCountryCode = res.getCountry_code();
                    sProvinceCode = res.getProvince_code();
                    sPostalCode = res.getPostal_code();
                    mHandler.sendEmptyMessage(0);
                }
            }

            @Override
            public void CallBackFail() {}
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array fails the length check and falls through to the manual
        // branch, the same as a denial.
        if (requestCode == REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getCurrentLocation();
            AppView.enableTextView(this, true, binding.geoTvResetLocation);
        } else {
            // Without permission, the country comes from the network and the reset-location link
            // is disabled; the link is enabled again once permission is granted.
            getLocationManual();
            AppView.enableTextView(this, false, binding.geoTvResetLocation);
        }
    }

    /**
     * The order matters: the country name comes first, then the province list for that country is
     * loaded, and the province name is looked up only when that list is non-empty. The postcode is
     * set even when it is empty.
     */
    private void setDataByCoordinate() {
        // set country name on mainthread
        binding.geoEtCountry.setText(App.getCountryNameByCode(mActivity, sCountryCode));

        // get province list
        mLstProv = App.getUpdateProvList(sCountryCode);

        // set province name on mainthread
        if (!mLstProv.isEmpty()) binding.geoEtProvince.setText(App.GetProvinceName(mLstProv, sProvinceCode));

        // set postcode
        binding.geoEtPostalCode.setText(sPostalCode);
    }

    private void getLocationManual() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The network ISO code is upper-cased, so "us" becomes "US" before it is compared with the
        // supported list.
        String sNetCountry = tm.getNetworkCountryIso().toUpperCase();
        setCountry(sNetCountry);
    }

    private void setCountry(String sCountry) {
        // An empty code, for example when there is no network, and codes not in the supported list
        // leave the country unchanged. The province code is never set here.
        if (!sCountry.isEmpty()) {
            if (App.isCountryContained(sCountry)) {
                sCountryCode = sCountry;
                binding.geoEtCountry.setText(App.getCountryNameByCode(mActivity, sCountryCode));
                // Get province from country
                mLstProv = App.getUpdateProvList(sCountryCode);
            }
        }
    }

    /**
     * Applies the language, then restarts this screen with the same intent plus selectedLang, so
     * the new instance ticks the right radio button. The fade replaces the default transition
     * animation.
     */
    private void recreateActivity(){
        App.updateLanguageWithoutRecreate(mActivity,iLanguageCode);
        Intent intent = getIntent();
        intent.putExtra("selectedLang", iLanguageCode);
        finish();
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void actSelectLanguageEN(View view) {
        // Tapping the language already chosen does nothing, which avoids a pointless restart.
        if (iLanguageCode != 2) {
            iLanguageCode = 2;
            recreateActivity();
        }
    }
    public void actSelectLanguageSC(View view) {
        if (iLanguageCode != 0) {
            iLanguageCode = 0;
            recreateActivity();
        }
    }
    public void actSelectLanguageTC(View view) {
        if (iLanguageCode != 1) {
            iLanguageCode = 1;
            recreateActivity();
        }
    }

    /**
     * Each branch ticks one radio button and highlights its box while greying the other two. Any
     * other value, including -1, leaves the views untouched.
     */
    private void initRadioButton() {
        if (iLanguageCode == 0) {
            binding.geoRadioButtonSC.setChecked(true);
            binding.geoRadioButtonTC.setChecked(false);
            binding.geoRadioButtonEN.setChecked(false);
            binding.geoVwEN.setBackgroundResource(R.drawable.bg_box_round_gray_8);
            binding.geoVwTC.setBackgroundResource(R.drawable.bg_box_round_gray_8);
            binding.geoVwSC.setBackgroundResource(R.drawable.bg_round_selected_red_8);
        } else if (iLanguageCode == 1) {
            binding.geoRadioButtonSC.setChecked(false);
            binding.geoRadioButtonTC.setChecked(true);
            binding.geoRadioButtonEN.setChecked(false);
            binding.geoVwEN.setBackgroundResource(R.drawable.bg_box_round_gray_8);
            binding.geoVwSC.setBackgroundResource(R.drawable.bg_box_round_gray_8);
            binding.geoVwTC.setBackgroundResource(R.drawable.bg_round_selected_red_8);
        } else if (iLanguageCode == 2) {
            binding.geoRadioButtonSC.setChecked(false);
            binding.geoRadioButtonTC.setChecked(false);
            binding.geoRadioButtonEN.setChecked(true);
            binding.geoVwSC.setBackgroundResource(R.drawable.bg_box_round_gray_8);
            binding.geoVwTC.setBackgroundResource(R.drawable.bg_box_round_gray_8);
            binding.geoVwEN.setBackgroundResource(R.drawable.bg_round_selected_red_8);
        }
    }

    public void actSelectCountry(View view) {
        AppView.avoidReClicked(view);
        binding.geoLayoutCountry.setError(null);
        binding.geoEtCountry.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_box_round_gray_8, null));
        BottomSheetDialogUtils.DialogCallback dialogCallback = action -> {
            // The action is the decimal index of the chosen entry in the general-info country
            // list. If that lookup throws, sCountry keeps the current code, so the comparison
            // below finds no change and nothing is reset.
            int index = Integer.parseInt(action);
            String sCountry = sCountryCode;
            try {
                sCountry = GlobalVar._iGeneralInfo.l_country.get(index).code;
            } catch (Exception e) {
                Log.e(TAG, "openDialogCountry: " + e.getMessage());
            }

            // The comparison ignores case. When the country really changes, the province code,
            // province text and postcode are cleared because they belonged to the previous
            // country.
            if (sCountryCode.compareToIgnoreCase(sCountry) != 0) {
                sCountryCode = sCountry;

                binding.geoEtCountry.setText(App.getCountryNameByCode(mActivity, sCountryCode));
                // Country has been changed, then get Provinces and load
                mLstProv = App.getUpdateProvList(sCountryCode);
                sProvinceCode = "";
                binding.geoEtProvince.setText(sProvinceCode);
                binding.geoLayoutProvince.setError(null);
                binding.geoEtProvince.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_box_round_gray_8, null));
                binding.geoEtPostalCode.setText("");
                binding.geoLayoutPostal.setError(null);
                binding.geoEtPostalCode.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_box_round_gray_8, null));
            }
        };
        BottomSheetDialogUtils.openDialogCountry(mActivity, dialogCallback);
    }

    public void actSelectProvince(View view) {
        AppView.avoidReClicked(view);
        binding.geoLayoutProvince.setError(null);
        binding.geoEtProvince.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_box_round_gray_8, null));
        // With no provinces loaded, the list is only refreshed and no dialog opens, so the user
        // must tap again to choose.
        if (mLstProv == null || mLstProv.isEmpty()) {
            mLstProv = App.getUpdateProvList(sCountryCode);
        } else {
            BottomSheetDialogUtils.DialogCallback dialogCallback = action -> {
                int index = Integer.parseInt(action);
                binding.geoEtProvince.setText(mLstProv.get(index).getName());
                sProvinceCode = mLstProv.get(index).getCode();

                // After a province is chosen, a popup shows GlobalVar._strProvSelectPopup.
                DialogUtils.DialogOK(SetGeoInfoActivity.this, GlobalVar._strProvSelectPopup, null);
            };

            BottomSheetDialogUtils.openDialogProvince(mActivity, dialogCallback, mLstProv);
        }
    }

    public void actResetPostalCode(View view) {
        getCurrentLocation();
    }

    /**
     * The language is applied once validation passes, before the region request is sent, so it
     * stays in place even if the request fails.
     */
    public void actSaveLocation(View v) {
        AppView.avoidReClicked(v);
        if (checkValidation()) {
            // save language
            App.updateLanguage(this, iLanguageCode);
            confirmChange();
        }
    }

    /**
     * A missing language only sets bRes and the checks go on. The country, province and postcode
     * checks return at the first failure. For example, no language plus no country shows the toast
     * and the country error and returns false; no language alone still returns false at the end.
     * The postcode is optional: it is read from the field so typed edits override the located
     * value, and it is validated only when non-empty.
     */
    private boolean checkValidation() {
        boolean bRes = true;
        // Language
        if (iLanguageCode == -1) {
            AppView.ToastMessageCenter(mContext, R.layout.layout_toast_msg_center, null, getString(R.string.hint_empty_language));
            bRes = false;
        }
        // Country
        if (sCountryCode.isEmpty()) {
            binding.geoLayoutCountry.setError(getString(R.string.placeholder_select_country));
            binding.geoEtCountry.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_round_gray_warning_8, null));
            return false;
        }
        // Region
        if (sProvinceCode.isEmpty()) {
            binding.geoLayoutProvince.setError(getString(R.string.placeholder_select_region));
            binding.geoEtProvince.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_round_gray_warning_8, null));
            return false;
        }
        // Postcode
        sPostalCode = StringUtils.getEtContent(binding.geoEtPostalCode);
        if (!sPostalCode.isEmpty()) {
            if (!App.isValidPostCode(sCountryCode, sPostalCode)) {
                binding.geoLayoutPostal.setError(getString(R.string.hint_invalid_postal_code));
                binding.geoEtPostalCode.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_round_gray_warning_8, null));
                return false;
            }
        }
        return bRes;
    }

    private void confirmChange() {
        // Sends the validated country and province codes and the postcode taken from the field,
        // which may be empty.
        ISetCountryReq reqData = new ISetCountryReq();
        reqData.setCountry(sCountryCode);
        reqData.setProvince(sProvinceCode);
        reqData.setPostcode(sPostalCode);

        HostCall.config(HostCallRequest.SetCountry, reqData)
                .postRequest(SetGeoInfoActivity.this, false, ISetCountryRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object res) {
                // The region is stored through the helper before the runtime flag is written and
                // navigation happens.
                App.SetRegionCallBackHelper(mActivity, sCountryCode, sProvinceCode, sPostalCode);
                try {
                    // Set Runtime User-First-Time setting
                    App.getInstance().dbOpr.setRUNTIME("NOTFIRSTTIME0219");
                } catch (Exception e) {
                    Log.e(TAG, "CallBack: " + e.getMessage());
                }
                // Runs even if the database write above failed, since that failure is only logged.
                navigateToWithFinish(MainActivity.class); // start main activity
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                // Restores the country and province from the cached user globals and rebuilds the
                // province list on the main thread. The postcode field is left as it was.
                runOnUiThread(() -> {
                    sCountryCode = GlobalVar.User_strCountry;
                    sProvinceCode = GlobalVar.User_strProvince;
                    mLstProv = App.getUpdateProvList(sCountryCode);
                    binding.geoEtCountry.setText(App.getCountryNameByCode(mActivity, GlobalVar.User_strCountry));
                    binding.geoEtProvince.setText(GlobalVar.User_strProvince);
                });
            }

        });
    }
}

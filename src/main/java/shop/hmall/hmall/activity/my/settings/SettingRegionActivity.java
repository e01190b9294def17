/*
 * Lets the user set the account's country, province and postal code, either by picking them from
 * bottom sheets or by filling them from the device's current location, and then sends them to the
 * server. The chosen values live in sCountryCode, sProvinceCode and sPostalCode, and mLstProv
 * holds the province list for the current country, so every change of country reloads that list.
 * checkPermissionStatus and onRequestPermissionsResult switch between a current-location button
 * and a system-settings button. Saving runs validationCheck before confirmChange, and actBack
 * always returns RESULT_OK with a refresh extra.
 */
package shop.hmall.hmall.activity.my.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.lorsavo.hmall.iface.GeocodingData;
import com.lorsavo.hmall.iface.ISetCountryReq;
import com.lorsavo.hmall.iface.ISetCountryRsp;
import com.lorsavo.hmall.iface.entity.ProvinceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.GeocodingCallBack;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivitySettingRegionBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.BottomSheetDialogUtils;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;

public class SettingRegionActivity extends BaseActivity<ActivitySettingRegionBinding>  {
    /**
     * Province choices for sCountryCode; the index chosen in the province sheet points into this
     * list, so it is reloaded wherever the country changes (loadData, the country sheet and the
     * location handler).
     */
    private List<ProvinceInfo> mLstProv = new ArrayList<>();
    /**
     * An empty string means "not chosen yet"; validationCheck and actSelectProvince test for
     * exactly that.
     */
    private String sCountryCode = "", sProvinceCode = "", sPostalCode = "";
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Tags the permission request so onRequestPermissionsResult can tell its own result from other
     * requests.
     */
    private static final int REQUEST_CODE = 100;

    // 戻るキーで画面を閉じる
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            actBack();
        }
    };
    /**
     * Built while the activity is constructed on the main thread, so the views are updated on that
     * thread even when the geocoding callback runs elsewhere; only message 0 is handled, and
     * returning true marks every message as consumed.
     */
    private final Handler mHandler = new Handler(msg -> {
        if (msg.what == 0) {
            binding.settingRegionTvCountry.setText(App.getCountryNameByCode(this, sCountryCode));
            // The country may have changed, so the province list is swapped before the province
            // text is shown.
            mLstProv = App.getUpdateProvList(sCountryCode);
            binding.settingRegionTvProvince.setText(sProvinceCode);
            binding.settingRegionEtPostalCode.setText(sPostalCode);
            LoadImageUtils.loadImage(mActivity, App.GetCountryFlag(sCountryCode), binding.settingRegionIvFlag);
        }
        return true;
    });

    @Override
    protected ActivitySettingRegionBinding getViewBinding() {
        return ActivitySettingRegionBinding.inflate(getLayoutInflater());
    }

    // 毎ください画面が表示される場合、戻りする、権利ための状態更新
    private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                checkPermissionStatus();
            }
    );

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_region;
    }

    @Override
    protected void initViews() {
        //画面title
        ((TextView) findViewById(R.id.nav_tvTitle)).setText(getString(R.string.title_change_location));
        findViewById(R.id.nav_ivLeft).setOnClickListener(v -> actBack());
        // Activityの終了
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        // キーボードバグ解消と対処
        addExtraSpaceForKeyboard(findViewById(R.id.extra_space));

        // テキストボックスの枠線の設置、テキスト変更の時、入力バリーデード
        AppView.setEditTextListener(mContext, binding.settingRegionTextInputLayout, binding.settingRegionEtPostalCode);
        // 確認ボタンの押し入力
        binding.settingRegionEtPostalCode.setOnEditorActionListener((v, actionId, event) -> {
            // Pressing Done on the keyboard goes through the save button, so it gets the same
            // validation and confirmation as a tap.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.settingRegionBtnSave.performClick();
                return true;
            }
            return false;
        });

        // 現在位置を取得するAPIの初期化
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Runs on every open, so a missing permission is asked for as soon as the screen appears.
        checkPermissionStatus();
    }

    @Override
    protected void loadData() {
        // Country, province and postal code start from the values stored in GlobalVar; the
        // province field shows the stored code until the user picks a new one.
        sCountryCode = getCountryCode();
        binding.settingRegionTvCountry.setText(App.getCountryNameByCode(this, sCountryCode));
        // 都道方府県設定
        mLstProv = App.getUpdateProvList(sCountryCode);
        sProvinceCode = GlobalVar.User_strProvince;
        binding.settingRegionTvProvince.setText(sProvinceCode);
        // 郵便番号設定
        binding.settingRegionEtPostalCode.setText(GlobalVar.User_strPostalCode);
        LoadImageUtils.loadImage(mActivity, App.GetCountryFlag(sCountryCode), binding.settingRegionIvFlag);

    }

    //画面戻り
    public void actBack() {
        // Every way out, including the back key and the nav arrow, returns RESULT_OK with
        // refresh=location, so the caller refreshes whether or not anything was saved.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("refresh", "location");
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    //国コード取得
    private String getCountryCode() {
        try {
            return GlobalVar.User_strCountry;
        } catch (Exception ex) {
            Log.e("getCountryCode", ex.getMessage());
            try {
                return GlobalVar._iGeneralInfo.getL_country().get(0).getCode();
            } catch (Exception ex2) {
                Log.e("getCountryCode", ex2.getMessage());
                return "CA";
            }
        }
    }

    // 現在の状況を確認、現在地微買いほしいﾎﾞﾀﾝからｼｽﾃﾑ設定ﾎﾞﾀﾝへ切り替える
    private void checkPermissionStatus() {
        // Granted means the current-location button can be used; otherwise the system dialog is
        // shown and the buttons are set later in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //状況1
            binding.settingRegionBtnGetCurrentLocation.setVisibility(View.VISIBLE);
            binding.settingRegionBtnGotoSettings.setVisibility(View.GONE);
        } else {
            //状況2
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
        }
    }

    // 権利判断結果状態更新
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // An empty grantResults array is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //権利OK
                binding.settingRegionBtnGetCurrentLocation.setVisibility(View.VISIBLE);
                binding.settingRegionBtnGotoSettings.setVisibility(View.GONE);
            } else {
                // After a denial, a false rationale flag means the system will not show the dialog
                // again, so only the settings page can grant access; a true flag means asking
                // again still works, so the location button stays.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // 権利拒否(毎つど確認のチェックをつく,技術説明はなし)
                    binding.settingRegionBtnGetCurrentLocation.setVisibility(View.GONE);
                    binding.settingRegionBtnGotoSettings.setVisibility(View.VISIBLE);
                } else {
                    // 権利拒否(毎つど確認のチェックをつけない、技術説明を必要)
                    binding.settingRegionBtnGetCurrentLocation.setVisibility(View.VISIBLE);
                    binding.settingRegionBtnGotoSettings.setVisibility(View.GONE);
                }
            }
        }
    }

    // 国選択ボトムシート表示
    public void actSelectCountry(View view) {
        AppView.avoidReClicked(view);
        validView(binding.settingRegionVwCountry, binding.settingRegionTvCountryMsg);
        BottomSheetDialogUtils.DialogCallback listener = content -> {
            // The sheet returns the chosen row as a string index into
            // GlobalVar._iGeneralInfo.l_country.
            int index = Integer.parseInt(content);
            String countryCode = sCountryCode;
            // If the lookup fails, countryCode keeps the current code, and the equality check
            // below then leaves everything unchanged.
            try {
                countryCode = GlobalVar._iGeneralInfo.l_country.get(index).code;
            } catch (Exception e) {
                Log.e(TAG, "openDialogCountry: " + e.getMessage());
            }
            // Picking the same country again, compared case-insensitively (for example "ca"
            // against "CA"), keeps the province and postal code the user already set.
            if (sCountryCode.compareToIgnoreCase(countryCode) == 0) {
                return;
            }
            // A new country makes the old province and postal code meaningless, so both are
            // cleared and the province list is reloaded.
            sProvinceCode = "";
            sCountryCode = countryCode;
            LoadImageUtils.loadImage(mActivity, App.GetCountryFlag(sCountryCode), binding.settingRegionIvFlag);
            binding.settingRegionTvCountry.setText(App.getCountryNameByCode(mActivity, sCountryCode));
            //都道方府県をリセット
            binding.settingRegionTvProvince.setText("");
            mLstProv = App.getUpdateProvList(sCountryCode);
            //郵便番号のリセット
            binding.settingRegionEtPostalCode.setText("");
        };

        // ボトムシートに表示
        BottomSheetDialogUtils.openDialogCountry(mActivity, listener);
    }

    // 都道方府県選択ボトムシート表示
    public void actSelectProvince(View view) {
        AppView.avoidReClicked(view);
        binding.settingRegionTvProvinceHint.setVisibility(View.VISIBLE);
        validView(binding.settingRegionVwProvince, binding.settingRegionTvProvinceMsg);
        // The province list depends on the country, so the sheet is only opened once a country is
        // set.
        if (sCountryCode.isEmpty()) {
            AppView.ToastMessageCenter(mContext, R.layout.layout_toast_msg_center, null, getString(R.string.placeholder_select_country));
        } else {
            BottomSheetDialogUtils.DialogCallback listener = content -> {
                int index = Integer.parseInt(content);
                // The code is kept for the request while the readable name is shown, so the field
                // text and sProvinceCode differ after a pick.
                sProvinceCode = mLstProv.get(index).getCode();
                binding.settingRegionTvProvince.setText(mLstProv.get(index).getName());
                DialogUtils.DialogOK(this, GlobalVar._strProvSelectPopup, null);
            };
            BottomSheetDialogUtils.openDialogProvince(this, listener, mLstProv);
        }
    }

    // 現在位置の微買い
    public void actResetLocation(View view) {
        AppView.avoidReClicked(view);
        // Old warnings are cleared first because the geocoded values will replace whatever caused
        // them.
        validView(binding.settingRegionVwCountry, binding.settingRegionTvCountryMsg);
        validView(binding.settingRegionVwProvince, binding.settingRegionTvProvinceMsg);
        binding.settingRegionTextInputLayout.setError(null);
        binding.settingRegionEtPostalCode.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_white_8, null));
        AppCall.getCurrentLocation(this, fusedLocationProviderClient, new GeocodingCallBack() {
            @Override
            public void CallBack(GeocodingData geocodingData) {
                if (geocodingData != null) {
                    sCountryCode = geocodingData.getCountry_code();
                    sProvinceCode = geocodingData.getProvince_code();
                    sPostalCode = geocodingData.getPostal_code();
                    // Only a non-null result updates the state, and the views are refreshed
                    // through mHandler rather than here.
                    mHandler.sendEmptyMessage(0);
                }
            }

            @Override
            public void CallBackFail() {

            }
        });
    }

    //　設置ボタン
    public void actGotoSysSettings(View view) {
        AppView.avoidReClicked(view);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens this app's details page in system settings; settingsLauncher re-checks the
        // permission when the user returns.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        settingsLauncher.launch(intent);
    }

    // 確認ボタンクリック
    public void actSaveLocation(View view) {
        AppView.avoidReClicked(view);
        // Nothing is sent unless validationCheck passes, and confirmChange relies on the
        // sPostalCode that the check reads from the field.
        if (validationCheck()) {
            confirmChange();
        }
    }

    private boolean validationCheck() {
        // All checks run before returning, so missing country and missing province warnings can
        // show together.
        boolean isLocationOK = true;
        //国の未チェック
        if (sCountryCode.isEmpty()) {
            invalidView(binding.settingRegionVwCountry, binding.settingRegionTvCountryMsg,
                    getString(R.string.placeholder_select_country));
            isLocationOK = false;
        }
        //地域未チェック
        if (sProvinceCode.isEmpty()) {
            // The hint is hidden so the warning message takes its place under the province field.
            binding.settingRegionTvProvinceHint.setVisibility(View.GONE);
            invalidView(binding.settingRegionVwProvince, binding.settingRegionTvProvinceMsg,
                    getString(R.string.placeholder_select_region));
            isLocationOK = false;
        }
        //郵便番号チェック
        sPostalCode = Objects.requireNonNull(binding.settingRegionEtPostalCode.getText()).toString().trim();
        // A blank postal code passes, and one is only checked when a country is known; for example
        // country "CA" with no province and postal code "abc", if App.isValidPostCode rejects it,
        // shows both the province and postal warnings and returns false.
        if (!sPostalCode.isEmpty() && !sCountryCode.isEmpty() && !App.isValidPostCode(sCountryCode, sPostalCode)) {
            //错误
            AppView.editTextShowWarning(mContext, binding.settingRegionTextInputLayout,
                    binding.settingRegionEtPostalCode,
                    getString(R.string.hint_invalid_postal_code)
            );
            return false;
        }
        return isLocationOK;
    }

    //入力項目の枠線をwarningにする
    private void invalidView(View vw, TextView tv, String content) {
        // Marks the field's frame with the warning background and shows the message under it;
        // validView undoes both.
        vw.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_round_white_warning_8, null));
        tv.setText(content);
        tv.setVisibility(View.VISIBLE);
    }

    // 非表示
    private void validView(View vw, TextView tv) {
        vw.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_round_white_8, null));
        tv.setVisibility(View.GONE);
    }

    // 変更確認
    private void confirmChange() {
        //ISetCountryReq
        ISetCountryReq objISetCountryReq = new ISetCountryReq();
        // The request carries the country code, province code and trimmed postal code exactly as
        // validated.
        objISetCountryReq.country = sCountryCode;
        objISetCountryReq.province = sProvinceCode;
        objISetCountryReq.postcode = sPostalCode;
        HostCall.config(HostCallRequest.SetCountry, objISetCountryReq).postRequest(mContext, true, ISetCountryRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                // On success the new region is handed to App.SetRegionCallBackHelper before the
                // screen closes, so the caller sees updated data when it refreshes.
                App.SetRegionCallBackHelper(mActivity, sCountryCode, sProvinceCode, sPostalCode);
                actBack();
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

            }
        });
    }
}

/*
 * Runs the account settings screen. initViews fills each row from the global user state in
 * GlobalVar, and each act* click handler either opens another screen or runs an action. Screens
 * that can change profile, location, language, account or phone data are opened through
 * activityResultLauncher. Its callback reads a "refresh" string, redraws only the matching row and
 * sets GlobalVar refresh flags that actBack later turns into this screen's own result. Cache
 * clearing runs on a worker thread and posts back to the main looper to redraw, while account
 * deletion goes through HostCall and then mHandler to log out.
 */
package shop.hmall.hmall.activity.my.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lorsavo.hmall.iface.IUserDeleteReq;
import com.lorsavo.hmall.iface.IUserDeleteRsp;
import com.lorsavo.hmall.iface.UserPersonalInfo;

import java.io.File;
import java.util.Locale;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.my.ContactUsActivity;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivitySettingsBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;

public class SettingsActivity extends BaseActivity<ActivitySettingsBinding> {

    /**
     * True when the stored user info reports its account info as completed; initAccount recomputes
     * it, and it decides which account rows are shown.
     */
    private boolean bHongMallUser = false;
    /**
     * Set by initPhone from whether GlobalVar.User_strPhone is non-empty; actVerifyPhone reads it
     * to ask for confirmation before an existing number is replaced.
     */
    private Boolean isPhoneBind = false;
    /**
     * Dial code for the user's country, filled in initViews only when that country has the phone
     * attribute; otherwise it stays empty and initPhone shows just the number.
     */
    private String sAreaCode = "";
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Set just before the switch is re-synced by code after returning from system settings, so the
     * change listener ignores that one event instead of opening the settings page again.
     */
    private boolean bIgnoreNotificationChange;

    @Override
    protected ActivitySettingsBinding getViewBinding() {
        return ActivitySettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initViews() {

        final TextView nav_tvTitle = findViewById(R.id.nav_tvTitle);
        nav_tvTitle.setText(getString(R.string.settings));
        final ImageButton nav_ivLeft = findViewById(R.id.nav_ivLeft);
        nav_ivLeft.setOnClickListener(v -> actBack());

        // Sends the system back gesture through actBack too, so the refresh result is set
        // whichever way the user leaves.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        exitFullScreen();

        binding.settingsTvLanguage.setText(getString(R.string.language_name));

        initLocation();

        // Logged-out users see neither the profile block nor the login-only block, and the
        // notification, account, phone and cache rows are not initialised.
        if (GlobalVar.User_bLogin) {

            initProfile();

            binding.settingsVwLogin.setVisibility(View.VISIBLE);

            // The initial state is set before the listener is attached, so this call cannot
            // trigger openNotificationSettings.
            binding.settingsSwitchNotification.setChecked(App.isNotificationEnabled(SettingsActivity.this));
            // The switch never changes notification state itself: a user toggle opens the system
            // notification page, and settingsLauncher corrects the switch on return.
            binding.settingsSwitchNotification.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (bIgnoreNotificationChange) {
                    bIgnoreNotificationChange = false;
                } else {
                    openNotificationSettings();
                }
            });

            initAccount();

            // The phone row appears only for countries flagged by App.getCountryAttrPhone, and
            // sAreaCode must be set before initPhone formats the number.
            if (App.getCountryAttrPhone(GlobalVar.User_strCountry)) {
                binding.settingsVwVerifyPhone.setVisibility(View.VISIBLE);
                sAreaCode = App.getPhoneCode(GlobalVar.User_strCountry);
                initPhone();
            } else {
                binding.settingsVwVerifyPhone.setVisibility(View.GONE);
            }

            initCache();
        } else {
            binding.settingsVwProfile.setVisibility(View.GONE);
            binding.settingsVwLogin.setVisibility(View.GONE);
        }
    }

    /**
     * Shows "not set" by default and blanks the status only when personal info exists and reports
     * completion; a null anywhere along that chain keeps "not set".
     */
    public void initProfile() {

        binding.settingsVwProfile.setVisibility(View.VISIBLE);
        binding.settingsTvProfileStatus.setText(getString(R.string.not_set));

        if (GlobalVar.mUserInfo != null) {
            UserPersonalInfo upi = GlobalVar.mUserInfo.getUserPersonalInfo();
            if (upi != null) {
                if (upi.isIs_personal_info_completed()) {
                    binding.settingsTvProfileStatus.setText("");
                }
            }
        }
    }

    /**
     * Leaves the region text unchanged when no country code is stored, or when the province is
     * empty; otherwise it shows "province, country" with the country name looked up from its code.
     */
    private void initLocation() {

        if (GlobalVar.User_strCountry == null || GlobalVar.User_strCountry.isEmpty())
            return;

        String strCountry = App.getCountryNameByCode(SettingsActivity.this, GlobalVar.User_strCountry);
        if (GlobalVar.User_strProvince != null && !GlobalVar.User_strProvince.isEmpty())
            binding.settingsTvRegion.setText(String.format(Locale.ENGLISH, "%s, %s", GlobalVar.User_strProvince, strCountry));
    }

    /**
     * Shared launcher for sub-screens that report back. Only RESULT_OK with a "refresh" string
     * extra has any effect, and unknown values fall to default and are ignored.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK &&
                        result.getData() != null) {
                    String refresh = result.getData().getStringExtra("refresh");
                    if (refresh != null) {
                        switch (refresh) {
                            case "profile":
                                // The global flag is kept so actBack can pass the change on to the
                                // screen that opened settings.
                                GlobalVar.refreshProfile = true;
                                initProfile();
                                break;
                            case "location":
                                GlobalVar.refreshLocation = true;
                                initLocation();
                                break;
                            case "language":
                                GlobalVar.refreshLanguage = true;
                                // recreate rebuilds the activity so every string reloads in the
                                // new language; the flag survives because it lives in GlobalVar
                                // and not in this instance.
                                recreate();
                                break;
                            case "account":
                                initAccount();
                                AppView.ToastMessageCenter(mContext, R.layout.layout_toast_msg_center, null, getString(R.string.msg_info_complication_success));
                                break;
                            case "phone":
                                initPhone();
                                DialogUtils.DialogOK(SettingsActivity.this, getString(R.string.bind_phone_successfully), null);
                                break;
                            default:
                                break;
                        }
                    }
                }
            });

    /**
     * Completed accounts get the change-email, change-password and forgot-password rows;
     * incomplete ones get only the account-info row.
     */
    private void initAccount() {
        bHongMallUser = (GlobalVar.mUserInfo != null && GlobalVar.mUserInfo.isIs_info_completed());

        if (bHongMallUser) {
            binding.settingsVwChangeEmail.setVisibility(View.VISIBLE);
            binding.settingsVwChangePwd.setVisibility(View.VISIBLE);
            binding.settingsVwForgetPwd.setVisibility(View.VISIBLE);
            binding.settingsVwAccountInfo.setVisibility(View.GONE);
        } else {
            binding.settingsVwChangeEmail.setVisibility(View.GONE);
            binding.settingsVwChangePwd.setVisibility(View.GONE);
            binding.settingsVwForgetPwd.setVisibility(View.GONE);
            binding.settingsVwAccountInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called again after a successful binding so the row text and isPhoneBind match the new
     * number. For example, with sAreaCode "+1" and phone "5550100" the text is " +1 5550100".
     */
    private void initPhone() {

        if (GlobalVar.User_strPhone != null && !GlobalVar.User_strPhone.isEmpty()) {
            binding.settingsTvVerifyPhone.setText(String.format(Locale.ENGLISH, " %s %s", sAreaCode, GlobalVar.User_strPhone));
            isPhoneBind = true;
        } else {
            binding.settingsTvVerifyPhone.setText(getString(R.string.settings_unbound));
            isPhoneBind = false;
        }
    }

    /**
     * Byte total from the last initCache run; actClearCache does nothing while it is zero.
     */
    private long cacheSize;

    /**
     * Adds the internal and external cache trees and shows the sum in megabytes with two decimals,
     * e.g. 5242880 / 1048576 gives "5.00 MB". External storage may be unavailable, hence the null
     * check.
     */
    private void initCache() {
        long totalCacheSize = 0;

        // 获取应用内部缓存目录的大小
        File internalCacheDir = getCacheDir();
        totalCacheSize += getCacheSize(internalCacheDir);

        // 获取外部存储缓存目录的大小
        File externalCacheDir = getExternalCacheDir();
        if (externalCacheDir != null) {
            totalCacheSize += getCacheSize(externalCacheDir);
        }

        cacheSize = totalCacheSize;

        String size = String.format(Locale.ENGLISH, "%.2f MB", (double) totalCacheSize / (1024 * 1024));
        binding.settingsTvClearCache.setText(size);
    }

    /**
     * 递归计算目录大小的辅助方法
     */
    private long getCacheSize(File dir) {
        // Sums file lengths depth-first; a null or non-directory argument gives 0.
        long size = 0;
        if (dir != null && dir.isDirectory()) {
            for (File file : dir.listFiles()) {
                if (file.isDirectory()) {
                    size += getCacheSize(file);
                } else {
                    size += file.length();
                }
            }
        }
        return size;
    }

    public void actChangePreference(View view) {

        AppView.avoidReClicked(view);

        Intent intent = new Intent(this, SettingsProfileActivity.class);
        activityResultLauncher.launch(intent);
    }

    public void actChangeLanguage(View view) {

        AppView.avoidReClicked(view);

        Intent intent = new Intent(this, ChangeLanguageActivity.class);
        activityResultLauncher.launch(intent);
    }

    public void actChangeLocation(View view) {

        AppView.avoidReClicked(view);

        Intent intent = new Intent(this, SettingRegionActivity.class);
        activityResultLauncher.launch(intent);
    }

    public void actChangeSubscribe(View view) {

        AppView.avoidReClicked(view);

        navigateTo(SubscribeActivity.class);
    }

    /**
     * Opens this app's page in the system notification settings through settingsLauncher; the
     * result code is ignored because the real state is read again on return.
     */
    private void openNotificationSettings() {

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        settingsLauncher.launch(intent);
    }

    private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        bIgnoreNotificationChange = true;
        binding.settingsSwitchNotification.setChecked(App.isNotificationEnabled(SettingsActivity.this));
        bIgnoreNotificationChange = false;
    });

    public void actChangeEmail(View view) {

        AppView.avoidReClicked(view);

        navigateTo(ChangeEmailActivity.class);
    }

    public void actChangePwd(View view) {

        AppView.avoidReClicked(view);

        navigateTo(ChangePasswordActivity.class);
    }

    /**
     * The dialog returns either the literal "forget", which opens the contact screen, or some
     * other string, which is passed to AppCall.forgetPwdRequest.
     */
    public void actForgetPwd(View view) {

        AppView.avoidReClicked(view);

        DialogUtils.DialogCallback myCallback = input -> {
            if (input.equals("forget")){
                navigateTo(ContactUsActivity.class);
            }else{
                AppCall.forgetPwdRequest(this, input);
            }

        };

        DialogUtils.ForgetPwdDialog(mActivity, "", myCallback);
    }

    public void actBindEmail(View view) {

        AppView.avoidReClicked(view);

        Intent intent = new Intent(this, AccountInformationActivity.class);
        activityResultLauncher.launch(intent);
    }

    /**
     * With a number already bound, a dialog that shows the current number must be confirmed, and
     * only the "yes" answer opens VerifyPhoneActivity; unbound users go there directly.
     */
    public void actVerifyPhone(View view) {

        AppView.avoidReClicked(view);

        if (isPhoneBind) {

            DialogUtils.DialogCallback myCallback = input -> {
                if (input.equals("yes")) {
                    Intent intent = new Intent(this, VerifyPhoneActivity.class);
                    activityResultLauncher.launch(intent);
                }
            };

            DialogUtils.DialogYesOrNo(this, getString(R.string.message_change_phone) + binding.settingsTvVerifyPhone.getText().toString().trim(), mContext.getString(R.string._Cancel), mContext.getString(R.string._Confirm), myCallback);
        } else {
            Intent intent = new Intent(this, VerifyPhoneActivity.class);
            activityResultLauncher.launch(intent);
        }
    }

    public void actClearCache(View view) {

        AppView.avoidReClicked(view);

        // Swaps the size label for a spinner; clearCacheWithProgress restores both views on
        // success or failure.
        if (cacheSize > 0) {
            binding.settingsTvClearCache.setVisibility(View.GONE);
            binding.settingsProgressBar.setVisibility(View.VISIBLE);
            clearCacheWithProgress();
        }
    }

    /**
     * deleteDir removes each cache directory itself after its contents.
     */
    private void clearAppCache() {

        File internalCacheDir = getCacheDir();
        deleteDir(internalCacheDir);

        // 清除外部存储缓存目录的缓存文件
        File externalCacheDir = getExternalCacheDir();
        if (externalCacheDir != null) {
            deleteDir(externalCacheDir);
        }
    }

    /**
     * Deletes depth-first because a directory must be empty before delete can succeed. The first
     * child that fails stops the walk and returns false, and plain files skip the loop and are
     * deleted directly.
     */
    private boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }

    private void clearCacheWithProgress() {

        // File deletion runs off the main thread, and view updates are posted back to the main
        // looper because views may only be changed there.
        new Thread(() -> {
            try {

                clearAppCache();

                // The 800 ms delay keeps the spinner visible briefly before initCache recomputes
                // and shows the new size.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {

                    initCache();

                    binding.settingsTvClearCache.setVisibility(View.VISIBLE);
                    binding.settingsProgressBar.setVisibility(View.GONE);

                }, 800);

            } catch (Exception e) {
                // On an exception the spinner is hidden without recomputing, so the previous size
                // label stays.
                new Handler(Looper.getMainLooper()).post(() -> {
                    binding.settingsTvClearCache.setVisibility(View.VISIBLE);
                    binding.settingsProgressBar.setVisibility(View.GONE);
                });
            }

        }).start();
    }

    public void actRateUs(View view) {

        AppView.avoidReClicked(view);

        // Tries the store app's market: scheme first and falls back to the web store page when no
        // activity handles that scheme.
        try {
            startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + mActivity.getPackageName())
                    )
            );
        } catch (ActivityNotFoundException e) {
            startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + mActivity.getPackageName())
                    )
            );
        }
    }

    @Override
    protected void loadData() {}

    public void actDeleteAccount(View view) {
        AppView.avoidReClicked(view);

        // Deletion is requested only when the value returned by the dialog equals the stored
        // GlobalVar.User_strPwdMD5; any other value does nothing here.
        DialogUtils.DialogCallback myCallback = input -> {
            if (input.equals(GlobalVar.User_strPwdMD5)){
                deleteAccount(input);
            }
        };

        DialogUtils.DeleteAccountDialog(mActivity,myCallback);
    }

    private void deleteAccount(String password){
        IUserDeleteReq iUserDeleteReq = new IUserDeleteReq();
        iUserDeleteReq.setPassword(password);

        // On success only an empty message goes to mHandler; the failure callback is empty, so
        // nothing on this screen changes.
        HostCall.config(HostCallRequest.UserDelete, iUserDeleteReq)
                .postRequest(this, true, IUserDeleteRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object data) {
                        mHandler.sendEmptyMessage(0);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                    }
                });
    }

    /**
     * Created on the thread that builds the activity, so its callback runs there. Once the user
     * acknowledges the success dialog it logs out locally, signs out of Google, returns refresh
     * "deleted" and closes.
     */
    private final Handler mHandler = new Handler(msg -> {

        DialogUtils.DialogCallback myCallback = input -> {
            AppCall.logoutAction();
            signOutGoogle();
            Intent intent = new Intent();
            intent.putExtra("refresh", "deleted");
            setResult(Activity.RESULT_OK, intent);
            finish();
        };

        DialogUtils.DialogOK(SettingsActivity.this, getString(R.string.delete_account_successfully), myCallback);

        return true;
    });

    /**
     * Builds a client with the default sign-in options plus email only to call signOut; the
     * completion listener does nothing.
     */
    private void signOutGoogle() {

        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();     // 要求用户邮箱

        // 初始化 GoogleSignInClient 对象
        mGoogleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(this, task -> {
                });
    }

    /**
     * Each pending flag is cleared and written to the same "refresh" extra, so later checks
     * replace earlier ones: if both language and profile changed, the caller sees only "profile".
     * With no flags set no result is set, and finish returns RESULT_CANCELED.
     */
    public void actBack() {

        Intent intent = new Intent();

        if (GlobalVar.refreshLanguage) {
            GlobalVar.refreshLanguage = false;
            intent.putExtra("refresh", "language");
            setResult(Activity.RESULT_OK, intent);
        }

        if (GlobalVar.refreshLocation) {
            GlobalVar.refreshLocation = false;
            intent.putExtra("refresh", "location");
            setResult(Activity.RESULT_OK, intent);
        }

        if (GlobalVar.refreshProfile) {
            GlobalVar.refreshProfile = false;
            intent.putExtra("refresh", "profile");
            setResult(Activity.RESULT_OK, intent);
        }

        finish();
    }

    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            actBack();
        }
    };
}

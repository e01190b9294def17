/*
 * Shared helpers for the "my" page: location and version labels, fragment replacement in the main
 * container, and a hidden tap counter that toggles a developer-mode preference and restarts the
 * app.
 */
package shop.hmall.hmall.activity.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;

public class SetMyPageCommonView {

    /**
     * Static, so taps accumulate across calls and screens for the life of the process; it is reset
     * only when the dialog is answered with anything other than "yes".
     */
    private static int developerModeCount;

    public static void setLocation(Context context, TextView country, TextView province)
    {
        // A null or empty country code shows "-"; otherwise the code is mapped to a display name
        // through App.
        if (GlobalVar.User_strCountry != null && !GlobalVar.User_strCountry.isEmpty())
            country.setText(App.getCountryNameByCode(context, GlobalVar.User_strCountry));
        else country.setText("-");

        if (GlobalVar.User_strProvince != null && !GlobalVar.User_strProvince.isEmpty())
            province.setText(GlobalVar.User_strProvince);
        else province.setText("-");
    }

    public static void setVersion(TextView version) {
        // For example, an sAppVer of "2.1" produces "©HongMall  Version 2.1", with a double space
        // from the concatenation.
        String sVer = "\u00A9HongMall " + " Version " + HostCall.sAppVer;
        version.setText(sVer);
    }

    public static void refreshFragment(FragmentManager fm, Fragment fragment) {
        FragmentTransaction ft = fm.beginTransaction();
        // Replaces whatever currently occupies main_flContainer, so the manager passed in must
        // host that container.
        ft.replace(R.id.main_flContainer, fragment);
        ft.commit();
    }

    public static void switchEnvironment(Context context) {
        developerModeCount++;
        // The sixth call opens the dialog, and so does every later call until the counter is
        // reset.
        if (developerModeCount > 5) {
            DialogUtils.DialogCallback callback = result -> {
                if (result.equals("yes")) {
                    SharedPreferences pref = context.getSharedPreferences("sp_hongmall", Context.MODE_PRIVATE);
                    boolean devModeFlag = pref.getBoolean("devMode", false);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putBoolean("devMode", !devModeFlag);
                    // commit writes synchronously, so the flipped flag is saved before the process
                    // exits two lines later.
                    editor.commit();
                    // Restarts the launcher activity in a fresh task, then ends the process so the
                    // new mode is read on startup.
                    Intent mStartActivity = Intent.makeRestartActivityTask(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent());
                    context.startActivity( mStartActivity);
                    Runtime.getRuntime().exit(0);
                } else developerModeCount = 0;
            };

            // context must be an Activity for this cast; the prompt text is chosen from the
            // current HostCall.isDevMode.
            DialogUtils.DialogYesOrNo((Activity) context,
                    HostCall.isDevMode ? "切换到正常模式" : "切换到开发者模式？",
                    context.getString(R.string._Cancel),
                    context.getString(R.string._Confirm),
                    callback);
        }
    }
}

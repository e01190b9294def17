/*
 * Switches the app locale at runtime and reads the system and app locales. changeLanguage falls
 * back to the first system locale on null. setAppLanguage then records the choice in
 * GlobalVar.User_Language, sets HostCall's language code and writes the locale into the activity's
 * configuration.
 */
package shop.hmall.hmall.utility;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

import shop.hmall.hmall.hostcall.HostCall;

public class MultiLanguageUtils {

    public static void changeLanguage(Activity activity, Locale locale) {
        if (locale == null) {
            setAppLanguage(activity, MultiLanguageUtils.getSystemLanguage().get(0));
            Log.i("MultiLanguageUtils", "changeLanguage  " + MultiLanguageUtils.getSystemLanguage().get(0));
        } else {
            setAppLanguage(activity, locale);
            Log.i("MultiLanguageUtils", "changeLanguage  " + locale);
        }
    }

    private static void setAppLanguage(Activity activity, Locale locale) {
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        GlobalVar.User_Language = locale;
        // Any locale whose language is Chinese selects "zh", whatever its country or script.
        // Every other locale selects "en".
        if (isChinese(locale)) {
            //中文
            HostCall.setsLang("zh");
        } else {
            //英文
            HostCall.setsLang("en");
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Resources newRes = new Resources(activity.getAssets(), metrics, config);
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
        activity.createConfigurationContext(config);
        newRes.updateConfiguration(config, metrics);
    }

    /** True for any locale whose language is Chinese, whatever its country or script; false for null. */
    public static boolean isChinese(Locale locale) {
        return locale != null && Locale.CHINESE.getLanguage().equals(locale.getLanguage());
    }

    public static LocaleListCompat getSystemLanguage() {
        // Reads the device-wide locales from Resources.getSystem, so the result ignores any locale
        // set on the app.
        return ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
    }

    /**
     * Returns the first locale of the context's current configuration. getLocales needs API 24 or
     * later.
     */
    public static Locale getAppLocale(Context context) {
        //获得当前的locale
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}

// Stand-in for cn.droidlover.xdroidmvp.helper.LanguageChangeHelper (the app's fork of the
// XDroidMvp framework, not served by any registry): the app's chosen language (kept in SharedPref,
// else the device's if the app supports it), applied to new screens and to the application's
// resources, and the right-to-left handling for Arabic.
package cn.droidlover.xdroidmvp.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import cn.droidlover.xdroidmvp.MvpApp;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.listener.BaseCallBack;
import cn.droidlover.xdroidmvp.util.ActivityManager;

public class LanguageChangeHelper {
    private static final String KEY_LANGUAGE = "MVP_LANGUAGE";
    private static LanguageChangeHelper helper;

    private Context context;

    public static LanguageChangeHelper getHelper() {
        return getHelper(MvpApp.getContext());
    }

    public static synchronized LanguageChangeHelper getHelper(Context context) {
        if (helper == null) {
            helper = new LanguageChangeHelper();
        }
        if (context != null) {
            helper.context = context.getApplicationContext();
        }
        return helper;
    }

    private String savedLanguage() {
        return context == null ? "" : SharedPref.getInstance(context).getString(KEY_LANGUAGE, "");
    }

    /**
     * The chosen language code. When none was chosen it is the device's, or "en" when the app's
     * BaseCallBack lists its languages and the device's is not among them.
     */
    public String getLanguage() {
        String language = savedLanguage();
        if (!TextUtils.isEmpty(language)) {
            return language;
        }
        language = Locale.getDefault().getLanguage();
        BaseCallBack callBack = MvpApp.getCallBack();
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (callBack != null && activity != null) {
            List<String> supported = callBack.getLanguageList(activity);
            if (supported != null && !supported.contains(language)) {
                return "en";
            }
        }
        return language;
    }

    /** The device's country code. */
    public String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public boolean isArbLocale() {
        return "ar".equals(getLanguage());
    }

    /** Stores the language and applies it to the application's resources; new screens use it. */
    public void notifyLanguageChange(String language) {
        if (context == null) {
            return;
        }
        SharedPref.getInstance(context).putString(KEY_LANGUAGE, language);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** A context in the chosen language for a new screen (the base itself when none was chosen). */
    public Context wrap(Context base) {
        String language = savedLanguage();
        if (TextUtils.isEmpty(language)) {
            return base;
        }
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        return base.createConfigurationContext(config);
    }

    public void setLayoutDirection(View... views) {
        int direction = isArbLocale() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
        for (View view : views) {
            if (view != null) {
                view.setLayoutDirection(direction);
            }
        }
    }

    public void setTextDirection(TextView... views) {
        int direction = isArbLocale() ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR;
        for (TextView view : views) {
            if (view != null) {
                view.setTextDirection(direction);
            }
        }
    }
}

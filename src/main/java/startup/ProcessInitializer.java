package startup;

import android.content.Context;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

/**
 * Set-up of the app's main process: the language the user chose is applied to the application's
 * resources, so texts made outside a screen (notifications, toasts) are in it too.
 */
public class ProcessInitializer {

    public static void init(Context context) {
        LanguageChangeHelper helper = LanguageChangeHelper.getHelper(context);
        helper.notifyLanguageChange(helper.getLanguage());
    }
}

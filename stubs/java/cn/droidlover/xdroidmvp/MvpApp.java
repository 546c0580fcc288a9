// Stand-in for cn.droidlover.xdroidmvp.MvpApp (the app's fork of the XDroidMvp framework, not
// served by any registry): keeps the application context and the app's BaseCallBack for the
// framework, and starts the current-activity tracking of util.ActivityManager.
package cn.droidlover.xdroidmvp;

import android.app.Application;
import android.content.Context;

import cn.droidlover.xdroidmvp.listener.BaseCallBack;
import cn.droidlover.xdroidmvp.util.ActivityManager;

public class MvpApp {
    private static Context context;
    private static BaseCallBack callBack;

    /** Called once from the Application's onCreate. */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        ((Application) context).registerActivityLifecycleCallbacks(ActivityManager.getInstance().tracker());
    }

    public static Context getContext() {
        return context;
    }

    /** The app's answers to what the framework asks (supported languages, activity results). */
    public static void setCallBack(BaseCallBack baseCallBack) {
        callBack = baseCallBack;
    }

    public static BaseCallBack getCallBack() {
        return callBack;
    }
}

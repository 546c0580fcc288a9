// Stand-in for cn.droidlover.xdroidmvp.log.XLog (the app's fork of the XDroidMvp framework, not
// served by any registry): android.util.Log with optional String.format arguments.
package cn.droidlover.xdroidmvp.log;

import android.util.Log;

public class XLog {

    public static void d(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    private static String format(String msg, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(msg) : String.format(msg, args);
    }
}

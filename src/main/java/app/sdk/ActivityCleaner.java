package app.sdk;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;

/**
 * Stand-in for the second outside analytics service the app reports the same events to (see
 * AppInitializer), which can't be had here. Each event is written to the log instead.
 */
public class ActivityCleaner {
    private static final String TAG = "ActivityCleaner";
    private static ActivityCleaner instance;

    public static synchronized ActivityCleaner getInstance() {
        if (instance == null) {
            instance = new ActivityCleaner();
        }
        return instance;
    }

    private void report(String event, Context context, Object value) {
        XLog.d(TAG, event + " from " + (context == null ? "" : context.getClass().getSimpleName()) + (value == null ? "" : " " + value));
    }

    public void onUserLogin(Context context, Object userId) {
        report("register", context, userId);
    }

    public void onNextDayLogin(Context context) {
        report("next day login", context, null);
    }

    public void refresh(Context context) {
        report("purchase", context, null);
    }

    public void onDailySignIn(Context context) {
        report("daily sign-in", context, null);
    }

    public void onRoomJoin(Context context) {
        report("room join", context, null);
    }

    public void onRoomLeave(Context context) {
        report("room leave", context, null);
    }
}

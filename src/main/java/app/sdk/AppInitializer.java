package app.sdk;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;

/**
 * Stand-in for the app's reporting of its events (start, login, next-day login, purchase, room
 * join and leave, daily sign-in) to an outside analytics service, which can't be had here. Each
 * event is written to the log instead.
 */
public class AppInitializer {
    private static final String TAG = "AppInitializer";
    private static AppInitializer instance;

    public static synchronized AppInitializer getInstance() {
        if (instance == null) {
            instance = new AppInitializer();
        }
        return instance;
    }

    private void report(String event, Context context, Object value) {
        XLog.d(TAG, event + " from " + (context == null ? "" : context.getClass().getSimpleName()) + (value == null ? "" : " " + value));
    }

    public void initialize(Context context) {
        report("initialize", context, null);
    }

    public void init(Context context) {
        report("init", context, null);
    }

    public void start(Context context) {
        report("start", context, null);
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

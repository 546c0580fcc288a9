// Stand-in for the IM SDK's com.netease.nimlib.sdk.NIMClient, the entry of a small in-memory IM
// (no server): init with the options and an optional auto-login, the services, and the switch for
// status-bar notifications.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static Context context;
    private static SDKOptions options = new SDKOptions();
    private static boolean notificationOn = true;

    /** A non-null loginInfo logs that account in at once, as a remembered login. */
    public static void init(Context ctx, LoginInfo loginInfo, SDKOptions sdkOptions) {
        context = ctx.getApplicationContext();
        if (sdkOptions != null) {
            options = sdkOptions;
        }
        if (loginInfo != null) {
            getService(AuthService.class).login(loginInfo);
        }
    }

    /** One instance of each service class, made on first use. */
    public static synchronized <T> T getService(Class<T> cls) {
        Object service = services.get(cls);
        if (service == null) {
            try {
                service = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no service " + cls.getName(), e);
            }
            services.put(cls, service);
        }
        return cls.cast(service);
    }

    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public static boolean isNotificationOn() {
        return notificationOn;
    }

    public static Context getContext() {
        return context;
    }

    public static SDKOptions getOptions() {
        return options;
    }
}

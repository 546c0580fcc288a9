/*
 * Builds the ChatApi Retrofit service and picks the server it talks to. resolveBaseUrl uses the
 * api.base.url system property when it is set, and otherwise chooses a host from the running app's
 * package name. getApiService keeps the created service in a static field. resetApiService clears
 * that field, so the next getApiService call builds the service again against a newly resolved
 * base URL.
 */
package app.api;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.helper.ChatServiceLocator;

import app.util.AppUtils;

import resource.AnimResourceManager;

/**
 * Retrofit 客户端单例
 */
public  class ApiClient {


    /**
     * 根据应用包名返回对应的API基础URL
     */
    private static String resolveBaseUrl() {
        // The setting api.base.url (a system property) points the client at another server, such
        // as the stand-in on this machine; without it the hosts below are used.
        String setting = System.getProperty("api.base.url");
        if (!TextUtils.isEmpty(setting)) {
            return setting;
        }
        // Three package names each map to their own host; anything else falls through to the
        // default host. That includes a null name, because TextUtils.equals handles null.
        String packageName = AppUtils.getAppPackageName(AnimResourceManager.getContext());

        if (TextUtils.equals(packageName, "com.kk.voice")) {
            return "https://www.app-one.example/";
        } else if (TextUtils.equals(packageName, "com.voicechat.volla")) {
            return "https://www.app-two.example/";
        } else if (TextUtils.equals(packageName, "com.driftingbottle.application")) {
            return "https://www.app-three.example/";
        } else {
            return "https://www.app-default.example/";
        }
    }

    /**
     * Resolved again on every call with no caching, so a changed property affects later calls.
     * H5Urls reads it only once, when that class loads.
     */
    public static String getBaseUrl() {
        return resolveBaseUrl();
    }

    /**
     * Null means the next getApiService call builds a new service.
     */
    private static ChatApi apiService = null;

    public static ChatApi getApiService() {
        // With no provider registered yet, this branch registers the one from ChatServiceLocator
        // and always rebuilds the service, even if one is already cached; otherwise the service is
        // built only when none is cached.
        if (XApi.getInstance().getNetProvider() == null) {
            XApi.registerProvider(ChatServiceLocator.getNetProvider());
            apiService = XApi.getInstance().getRetrofit(getBaseUrl()).create(ChatApi.class);
        } else {
            if (apiService == null) {
                apiService = XApi.getInstance().getRetrofit(getBaseUrl()).create(ChatApi.class);
            }
        }
        return apiService;
    }

    /**
     * 重置ApiService
     */
    public static void resetApiService() {
        apiService = null;
    }


}

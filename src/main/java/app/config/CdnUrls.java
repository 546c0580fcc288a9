package app.config;

import android.app.Activity;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chat.common.bean.ResourceItemBean;

import java.util.List;

import app.callback.ResUrlListener;
import resource.AnimResourceManager;

/**
 * URLs of the files the server keeps under its resource root, one folder per module:
 * {@code <resUrl><module>/<file>}. The root is the resUrl of the app init (kept for the next
 * start); a file that already is a URL is returned as it is, and an empty file gives "".
 */
public class CdnUrls {

    private static final String RES_URL = "RES_URL";
    private static String baseUrl;

    /**
     * Takes the resource root of the app init. The files of fileNames are kept under localPath by
     * their path below the root (see ResourceCache.syncResources).
     */
    public static void cacheResourceList(String localPath, String resUrl, List<ResourceItemBean> fileNames) {
        if (TextUtils.isEmpty(resUrl)) {
            return;
        }
        baseUrl = resUrl.endsWith("/") ? resUrl : resUrl + "/";
        SharedPref.getInstance(AnimResourceManager.getAppContext()).putString(RES_URL, baseUrl);
    }

    public static String getBaseUrl() {
        if (baseUrl == null && AnimResourceManager.getAppContext() != null) {
            baseUrl = SharedPref.getInstance(AnimResourceManager.getAppContext()).getString(RES_URL, "");
        }
        return baseUrl;
    }

    public static String buildUrl(String file, String module) {
        if (TextUtils.isEmpty(file)) {
            return "";
        }
        if (file.startsWith("http")) {
            return file;
        }
        StringBuilder url = new StringBuilder(TextUtils.isEmpty(getBaseUrl()) ? "" : getBaseUrl());
        if (!TextUtils.isEmpty(module)) {
            url.append(module.startsWith("/") ? module.substring(1) : module);
            if (!module.endsWith("/")) {
                url.append('/');
            }
        }
        return url.append(file.startsWith("/") ? file.substring(1) : file).toString();
    }

    public static String getUrl(String file, String module) {
        return buildUrl(file, module);
    }

    public static String getResUrl(String file, String module) {
        return buildUrl(file, module);
    }

    public static String getResourceUrl(String file, String module) {
        return buildUrl(file, module);
    }

    public static String buildResourceUrl(String file, String module) {
        return buildUrl(file, module);
    }

    public static String getIconUrl(String file, String module) {
        return buildUrl(file, module);
    }

    public static String iconUrl(String file, String module) {
        return buildUrl(file, module);
    }

    public static String getFileUrl(String file, String module) {
        return buildUrl(file, module);
    }

    public static String getFilePath(String file, String module) {
        return buildUrl(file, module);
    }

    public static String getImageUrl(String file, String module) {
        return buildUrl(file, module);
    }

    public static String getEmoteUrl(String file, String module) {
        return buildUrl(file, module);
    }

    public static String getFullUrl(String file, String module) {
        return buildUrl(file, module);
    }

    public static String resolve(String file, String module) {
        return buildUrl(file, module);
    }

    /**
     * Hands the local copy of a module's file to the listener, downloading it first when it is not
     * on the device yet.
     */
    public static void loadFile(Activity activity, String file, String module, ResUrlListener listener) {
        String url = buildUrl(file, module);
        ResourceCache.fetchResource(activity, AnimResourceManager.getInstance().getLocalPath(url), url, listener);
    }

    public static void loadResource(Activity activity, String file, String module, ResUrlListener listener) {
        loadFile(activity, file, module, listener);
    }
}

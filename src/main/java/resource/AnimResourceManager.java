package resource;

import android.content.Context;
import android.text.TextUtils;

import com.chat.common.bean.AnimBean;
import com.google.gson.Gson;

import java.io.File;

import app.config.CdnUrls;
import app.util.AppUtils;

/**
 * Where downloaded resources are kept on the device, and the app-wide context and Gson. Everything
 * lives under one cache root, so clearing getCacheDir() clears all of it:
 * resource/ mirrors the server's resource folders, animate/ holds the animation files of anim
 * beans, image/ the pictures the app makes, and other downloads are named by their URL's MD5.
 */
public class AnimResourceManager {

    private static Context appContext;
    private static Gson gson;

    private AnimResourceManager() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static AnimResourceManager getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        static final AnimResourceManager instance = new AnimResourceManager();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public String getCacheRoot() {
        return getCacheDir().getAbsolutePath();
    }

    /**
     * The external cache when there is one, else the internal cache.
     */
    public File getCacheDir() {
        File dir = appContext.getExternalCacheDir();
        return dir != null ? dir : appContext.getCacheDir();
    }

    public File getResourceDir() {
        return dir("resource");
    }

    public File getImageDir() {
        return dir("image");
    }

    public File getAnimateDir() {
        return dir("animate");
    }

    private File dir(String name) {
        File dir = new File(getCacheDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The local file of a URL or a file name. A URL under the server's resource root maps into
     * resource/ by its path there; another URL is named by its MD5, keeping its extension; a plain
     * name is taken as is under the cache root.
     */
    public String getLocalPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String base = CdnUrls.getBaseUrl();
        if (!TextUtils.isEmpty(base) && url.startsWith(base)) {
            return new File(getResourceDir(), url.substring(base.length())).getAbsolutePath();
        }
        if (url.startsWith("http")) {
            String path = url.split("\\?")[0];
            String name = path.substring(path.lastIndexOf('/') + 1);
            int dot = name.lastIndexOf('.');
            return new File(getCacheDir(), AppUtils.md5(url) + (dot >= 0 ? name.substring(dot) : "")).getAbsolutePath();
        }
        return new File(getCacheDir(), url).getAbsolutePath();
    }

    public String getCachePath(String name) {
        return getLocalPath(name);
    }

    public String getFilePath(String name) {
        return getLocalPath(name);
    }

    public String getUrlCachePath(String url) {
        return getLocalPath(url);
    }

    public String resolvePath(String url) {
        return getLocalPath(url);
    }

    /**
     * The animation file of an anim bean: animate/<moduleDir>/<svgaDir>.
     */
    public String getAnimatePath(AnimBean bean) {
        return animateFile(bean.moduleDir, bean.svgaDir);
    }

    public String getSvgaPath(AnimBean bean) {
        return getAnimatePath(bean);
    }

    public String resolveBeanPath(AnimBean bean) {
        return getAnimatePath(bean);
    }

    public String getMp3Path(AnimBean bean) {
        return animateFile(bean.moduleDir, bean.mp3Dir);
    }

    private String animateFile(String moduleDir, String file) {
        File dir = TextUtils.isEmpty(moduleDir) ? getAnimateDir() : new File(getAnimateDir(), moduleDir);
        return new File(dir, file).getAbsolutePath();
    }
}

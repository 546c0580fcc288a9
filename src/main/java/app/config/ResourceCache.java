/*
 * Gives callers a local file path for a remote resource and downloads only when the cache file is
 * missing or too small. Requests for the same URL are merged. listenersByUrl holds one queue per
 * URL in flight: the first request starts a background download and later ones only join the
 * queue. After a successful download every queued listener is called on the main thread and the
 * entry is removed. syncResources separately empties files whose recorded MD5 changed, and
 * clearListeners drops all pending queues.
 */
package app.config;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.ResourceItemBean;
import com.chat.common.helper.ResourceDownloader;

import app.callback.ResUrlListener;
import resource.AnimResourceManager;
import app.util.FileUtils;
import app.util.ThreadPool;

import java.io.File;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 资源缓存管理器
 * 负责管理网络资源的本地缓存和下载
 */
public class ResourceCache {

    /**
     * 多监听器支持：相同URL的多个请求
     * key: 网络URL
     * value: 等待该URL资源的所有监听器
     */
    private static final Map<String, ConcurrentLinkedQueue<ResUrlListener>> listenersByUrl = new ConcurrentHashMap<>();

    public static void fetchResource(Context context, String localUrl, String netUrl, ResUrlListener listener) {
        // 检查本地缓存文件是否存在且有效
        File cacheFile = new File(localUrl);
        // Files under 1024 bytes count as not cached, including emptied ones. On a cache hit the
        // listener is called right away on the caller's thread, with the absolute path.
        if (cacheFile.exists() && cacheFile.length() >= 1024) {
            XLog.d("ResConfig", " 本地缓存 localUrl: " + localUrl);
            if (listener != null) {
                listener.onResUrl(cacheFile.getAbsolutePath());
            }
            return;
        }

        // An empty or non-http URL returns without ever calling the listener.
        if (TextUtils.isEmpty(netUrl) || !netUrl.startsWith("http")) {
            return;
        }
        // A download for this URL is already running, so the listener only joins its queue and no
        // second download starts.
        if (listenersByUrl.containsKey(netUrl)) {
            ConcurrentLinkedQueue<ResUrlListener> listeners = listenersByUrl.get(netUrl);
            if (listeners != null) {
                listeners.add(listener);
                XLog.d("ResConfig", "网络获取 拦截 netUrl:" + netUrl + " listeners : " + listeners.size());
                return;
            }
        }
        // First request for this URL: create its queue before starting the download, so requests
        // arriving meanwhile find it.
        ConcurrentLinkedQueue<ResUrlListener> listeners = new ConcurrentLinkedQueue<>();
        listeners.add(listener);
        listenersByUrl.put(netUrl, listeners);
        XLog.d("ResConfig", "网络获取 netUrl:" + netUrl);
        // 后台下载
        ThreadPool.execute(() -> {
            // 删除旧文件并重新创建
            try {
                // Any old file is deleted and an empty one created before downloading. Failures
                // here are swallowed and the download still proceeds.
                if (cacheFile.exists()) {
                    cacheFile.delete();
                }
                FileUtils.createFile(cacheFile);
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            // 下载资源到本地
            ResourceDownloader.getInstance().download(netUrl, localUrl, (success) -> {
                if (success) {

                    // Notification reaches the main thread by one of three routes: the passed
                    // Activity's UI thread, else the current activity's UI thread, else a
                    // main-Looper Handler. Each route ends in notifyListeners.
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        activity.runOnUiThread(() -> {
                            notifyListenersOnActivity(netUrl, localUrl);
                        });
                    } else {
                        Activity activity = ActivityManager.getInstance().currentActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> {
                                notifyListenersOnUi(netUrl, localUrl);
                            });
                        } else {
                            new Handler(Looper.getMainLooper()).post(() -> notifyListenersOnUi(netUrl, localUrl));
                        }

                    }
                } else {
                    // On failure the queue is dropped without calling its listeners. The next
                    // request for the URL starts a fresh download.
                    listenersByUrl.remove(netUrl);
                }
            });
        });
    }

    /**
     * 在传入Activity的UI线程中通知监听器
     */
    private static void notifyListenersOnActivity(String netUrl, String localUrl) {
        notifyListeners(netUrl, localUrl);
    }

    /**
     * 在当前Activity的UI线程中通知监听器
     */
    private static void notifyListenersOnUi(String netUrl, String localUrl) {
        notifyListeners(netUrl, localUrl);
    }


    /**
     * 通知所有等待该URL资源的监听器
     */
    private static void notifyListeners(String netUrl, String localUrl) {
        // A missing or empty queue, for example after clearListeners, means nobody is notified.
        ConcurrentLinkedQueue<ResUrlListener> listeners = listenersByUrl.get(netUrl);
        if (listeners == null || listeners.isEmpty()) {
            return;
        }

        for (ResUrlListener listener : listeners) {
            if (listener != null) {
                listener.onResUrl(localUrl);
                XLog.d("ResConfig", " 网络获取成功 localPath: " + localUrl);
            }
        }
        // Removed only after every listener has run. A later request then either hits the cache,
        // once the file reaches 1024 bytes, or starts a new fetch.
        listenersByUrl.remove(netUrl);
    }

    /**
     * 同步资源列表，检查MD5变化并更新本地缓存
     */
    public static void syncResources(Context context, String resUrl, List<ResourceItemBean> fileNames) {
        // The MD5 for each file name is stored under fname + "RES_NAME". When it changes, the
        // existing file is emptied, or its parent directory is created, and then the new MD5
        // is recorded. Unchanged entries are left alone.
        if (fileNames == null) return;
        // Uses the application context, so the preferences do not depend on the caller's lifetime.
        SharedPref prefs = SharedPref.getInstance(context.getApplicationContext());
        String localPath = AnimResourceManager.getInstance().getResourceDir().getAbsolutePath();
        // Receives the full list before any MD5 comparison, including unchanged entries.
        CdnUrls.cacheResourceList(localPath, resUrl, fileNames);
        for (ResourceItemBean res : fileNames) {
            File imageFile = new File(localPath, res.fname);
            // A name never seen before reads back as "", so any non-empty MD5 counts as changed.
            // Example: a stored value of a against a new value of b also counts as changed.
            if (!res.md5.equals(prefs.getString(res.fname + "RES_NAME", ""))) {
                if (imageFile.exists()) {
                    try {
                        // Emptying leaves a file under 1024 bytes, which fetchResource treats as
                        // not cached.
                        FileUtils.clearFile(imageFile);
                    } catch (UncheckedIOException e) {
                        // Not emptied: its MD5 stays unrecorded, so a later sync tries it again.
                        continue;
                    }
                } else {
                    // For a new entry only the directories are created, not the file; its MD5 is
                    // still recorded.
                    imageFile.getParentFile().mkdirs();
                }
                prefs.putString(res.fname + "RES_NAME", res.md5);
            }
        }
    }

    /**
     * Downloads already in flight then find no queue and notify nobody.
     */
    public static void clearListeners() {listenersByUrl.clear();}
}

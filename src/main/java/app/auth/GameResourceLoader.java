/*
 * Finds a game's local index.html, downloading and unzipping its package when it is missing.
 * loadGame builds a zip path and an index path from the last path segment of downloadUrl. If the
 * index exists, the callback fires at once. Otherwise a pool thread deletes the file at url,
 * fetches the zip through ResourceCache, and hands the result to invokeCallback, which unzips it
 * into savePath. Nothing runs unless a live current activity exists, and the holder class creates
 * the singleton lazily.
 */
package app.auth;

import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.util.ActivityManager;

import app.callback.Callback;
import app.config.ResourceCache;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.ThreadPool;

import java.io.File;

public class GameResourceLoader {
    private GameResourceLoader() {
    }

    public static GameResourceLoader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void loadGame(String url, String savePath, String downloadUrl, Callback<String> callback) {
        int slashIdx = downloadUrl.lastIndexOf("/");
        int dotIdx = downloadUrl.lastIndexOf(".");
        String zipPath = savePath + downloadUrl.substring(slashIdx);
        String gameIndexPath = savePath + downloadUrl.substring(slashIdx, dotIdx) + "/index.html";
        AppCompatActivity activity = ActivityManager.getInstance().currentActivity();
        // With no usable activity, the call returns without ever invoking the callback.
        if(activity !=null && !activity.isDestroyed() && !activity.isFinishing()) {
            File gameFile = new File(gameIndexPath);
            if (gameFile.exists() ) {
                if (callback != null) {
                    // On this cached path the callback runs on the caller's thread. On the
                    // download path it runs on whatever thread ResourceCache calls back on.
                    callback.onCallBack(gameIndexPath);
                }
            } else {
                ThreadPool.execute(() -> {
                    // The file at url is removed before the package is fetched again.
                    FileUtils.deleteFile(new File(url));
                    ResourceCache.fetchResource(activity, zipPath, downloadUrl, zipLocalPath -> {
                        invokeCallback(savePath, callback, gameIndexPath, zipLocalPath);
                    });
                });
            }
        }
    }

    private static void invokeCallback(String savePath, Callback<String> callback, String gameIndexPath, String zipLocalPath) {
        // The callback runs only when unzipping succeeds. On failure it is never called, and what
        // was unzipped is dropped, so the next load downloads the package again instead of taking
        // a half-unzipped index as cached.
        if (AppUtils.unzipFile(zipLocalPath, savePath)) {
            if (callback != null) {
                callback.onCallBack(gameIndexPath);
            }
        } else {
            FileUtils.deleteFile(new File(savePath));
        }
    }

    private static final class InstanceHolder {
        /**
         * Class initialisation creates the instance once, on the first getInstance call, without
         * explicit locking.
         */
        static final GameResourceLoader INSTANCE = new GameResourceLoader();
    }

}

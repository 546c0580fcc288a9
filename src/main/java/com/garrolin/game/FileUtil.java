package com.garrolin.game;

import android.app.Activity;
import android.content.Context;

import com.chat.common.helper.ResourceDownloader;

import java.io.File;

import app.util.AppUtils;

/**
 * Files of the game pages: where they are kept, their download and unpacking.
 */
public class FileUtil {

    public static int getStatusBarHeight(Context context) {
        return AppUtils.getStatusBarHeight(context);
    }

    /**
     * The cache folder of the games: the external cache when there is one, else the internal one.
     */
    public static File getDiskCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * The name of the server environment the games come from; each keeps its own cached pages.
     */
    public static String getDevName() {
        return GarroLinGame.getInstance().isProductEnv() ? "release" : "debug";
    }

    public static void deleteDir(File dir) {
        AppUtils.deleteFileRecursively(dir);
    }

    public static boolean unzipFile(String zipPath, String outDir) {
        return AppUtils.unzipFile(zipPath, outDir);
    }

    public static String getVersionName(Activity activity) {
        return AppUtils.getVersionName(activity);
    }

    /**
     * Hands localPath to the listener, downloading the file at url there first when it is missing,
     * on the calling thread, with the project's downloader. A failed download is handed on too: it
     * leaves no file, so unpacking it fails.
     */
    public static void getLocalFileUrl(String localPath, String url, ResCallBackListener listener) {
        File file = new File(localPath);
        if (file.exists() && file.length() > 0) {
            listener.onResUrl(localPath);
            return;
        }
        ResourceDownloader.getInstance().download(url, localPath, success -> {
            if (success) {
                listener.onProgress(100);
            }
            listener.onResUrl(localPath);
        });
    }

    public interface ResCallBackListener {
        void onResUrl(String resUrl);

        void onProgress(int percent);
    }
}

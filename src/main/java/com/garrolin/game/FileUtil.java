package com.garrolin.game;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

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
     * Hands localPath to the listener once the file at url is there, downloading it first, on the
     * calling thread, and reporting the progress in percent. A failed download reports nothing and
     * leaves no file.
     */
    public static void getLocalFileUrl(String localPath, String url, ResCallBackListener listener) {
        File file = new File(localPath);
        if (file.exists() && file.length() > 0) {
            listener.onResUrl(localPath);
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long total = connection.getContentLength();
            long done = 0;
            int percent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0 && (int) (done * 100 / total) != percent) {
                        percent = (int) (done * 100 / total);
                        listener.onProgress(percent);
                    }
                }
            }
            listener.onResUrl(localPath);
        } catch (Exception e) {
            e.fillInStackTrace();
            file.delete();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public interface ResCallBackListener {
        void onResUrl(String resUrl);

        void onProgress(int percent);
    }
}

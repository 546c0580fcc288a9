package com.chat.common.helper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.callback.DownloadCallback;

/**
 * Downloads a file to a local path, on the calling thread.
 */
public class ResourceDownloader {
    private static ResourceDownloader instance;

    public static synchronized ResourceDownloader getInstance() {
        if (instance == null) {
            instance = new ResourceDownloader();
        }
        return instance;
    }

    /**
     * Writes the body of url to localPath; a failed download leaves no file behind.
     */
    public void download(String url, String localPath, DownloadCallback callback) {
        File file = new File(localPath);
        boolean success = false;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                success = true;
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (!success) {
            file.delete();
        }
        if (callback != null) {
            callback.onDownloadResult(success);
        }
    }
}

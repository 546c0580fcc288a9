/*
 * Loads remote images into ImageViews in three shapes, rounded corners, plain centered and
 * circular, through the xdroidmvp image loader. Each display method accepts only URLs starting
 * with "http", maps the URL to a local file path, and lets ResourceCache supply a path that is
 * then passed to the loader. Any exception is swallowed.
 */
package com.chat.common.helper;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import app.config.ResourceCache;

import resource.AnimResourceManager;

import app.util.AppUtils;

public class ImageLoaderHelper {
    private ImageLoaderHelper() {
    }

    /**
     * Lazy holder idiom: the instance is built when InstanceHolder is first touched, and class
     * initialization makes that happen once.
     */
    public static ImageLoaderHelper getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        static final ImageLoaderHelper instance = new ImageLoaderHelper();
    }


    private String getLocalPath(String netUrl) {
        String url = netUrl;
        // An empty or null URL is returned as it is; otherwise AnimResourceManager turns it into a
        // full local path.
        if (!TextUtils.isEmpty(netUrl)) {
            url = AnimResourceManager.getInstance().getLocalPath(url);    //直接全路径
        }
        return url;
    }

    private static void loadCornerImage(ImageView myImageView, String url) {
        // The corner radius is 8 dp, converted to pixels.
        ILFactory.getLoader().loadCorner(url, myImageView, AppUtils.dipToPixel(8));
    }

    public void displayCorner(String netUrl, final ImageView myImageView) {
        try {
            // Null views, empty URLs and anything not starting with "http" are ignored; "https"
            // URLs pass this check.
            if (myImageView == null || TextUtils.isEmpty(netUrl) || !netUrl.startsWith("http")) {
                return;
            }
            String url = getLocalPath(netUrl);
            ResourceCache.fetchResource(myImageView.getContext(), url, netUrl, path -> loadCornerImage(myImageView, path));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    private static void loadNetImage(ImageView myImageView, String url) {
        ILFactory.getLoader().loadNet(myImageView, url, ILoader.Options.defaultCenterOptions());
    }

    public void displayNet(String netUrl, final ImageView myImageView) {
        try {
            if (myImageView == null || TextUtils.isEmpty(netUrl) || !netUrl.startsWith("http")) {
                return;
            }
            String url = getLocalPath(netUrl);
            ResourceCache.fetchResource(myImageView.getContext(), url, netUrl, path -> loadNetImage(myImageView, path));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    private static void loadCircleImage(ImageView myImageView, String url) {
        ILFactory.getLoader().loadCircle(url, myImageView);
    }

    public void displayCircle(String netUrl, final ImageView myImageView) {
        try {
            if (myImageView == null || TextUtils.isEmpty(netUrl) || !netUrl.startsWith("http")) {
                return;
            }
            String url = getLocalPath(netUrl);
            ResourceCache.fetchResource(myImageView.getContext(), url, netUrl, path -> loadCircleImage(myImageView, path));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }
}

// Stand-in for cn.droidlover.xdroidmvp.imageloader.ILoader (the app's fork of the XDroidMvp
// framework, not served by any registry): the image-loading calls the app makes. A model is
// whatever Glide loads: a URL or path String, a drawable resource id, a Uri or a File.
package cn.droidlover.xdroidmvp.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public interface ILoader {

    void loadNet(ImageView target, Object model);

    void loadNet(ImageView target, Object model, Options options);

    /** Like loadNet, bypassing the memory cache. */
    void loadNetSkipMemory(ImageView target, Object model, Options options);

    void loadCircle(Object model, ImageView target);

    void loadCircle(Object model, ImageView target, Options options);

    void loadCircleSkipMemory(Object model, ImageView target);

    /** Delivers the image cropped to a circle, or null when it cannot be loaded. */
    void loadCircleBitmap(Object model, BitmapCallback callback);

    void loadCorner(Object model, ImageView target, int radius);

    void loadCorner(Object model, ImageView target, int radius, RoundedCornersTransformation.CornerType cornerType);

    void loadCornerSkipMemory(Object model, ImageView target, int radius);

    void loadWebp(Object model, ImageView target);

    void loadBlur(Object model, ImageView target);

    /** Shows placeholderResId until the model has loaded, and again if it fails. */
    void loadRoomSeat(ImageView target, int placeholderResId, Object model);

    /** Blocks: call it off the main thread. */
    void clearDiskCache(Context context);

    /** Call it on the main thread. */
    void clearMemoryCache(Context context);

    interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    class Options {
        /** Shown while loading and on failure; 0 for none. */
        public int loadingResId;
        public int loadErrorResId;
        /** CENTER_CROP or FIT_CENTER crop the image; null leaves it to the ImageView's scale type. */
        public ImageView.ScaleType scaleType;
        /** Draws the image in grey. */
        public boolean loadGray;

        public Options(int loadingResId, int loadErrorResId) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
        }

        public static Options defaultOptions() {
            return new Options(0, 0);
        }

        public static Options defaultCenterOptions() {
            Options options = new Options(0, 0);
            options.scaleType = ImageView.ScaleType.CENTER_CROP;
            return options;
        }
    }
}

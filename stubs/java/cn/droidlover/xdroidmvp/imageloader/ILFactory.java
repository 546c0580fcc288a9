// Stand-in for cn.droidlover.xdroidmvp.imageloader.ILFactory (the app's fork of the XDroidMvp
// framework, not served by any registry): hands out the one image loader, backed by Glide.
package cn.droidlover.xdroidmvp.imageloader;

public class ILFactory {
    private static ILoader loader;

    public static synchronized ILoader getLoader() {
        if (loader == null) {
            loader = new GlideLoader();
        }
        return loader;
    }
}

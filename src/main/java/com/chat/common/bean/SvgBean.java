package com.chat.common.bean;

public class SvgBean {
    /**
     * An SVGA file shipped in the app's assets.
     */
    public String assetsName;

    /**
     * An SVGA file at a URL or a local path.
     */
    public String svgUrl;

    /**
     * An animation from the server; its svgaDir and moduleDir locate the file, its mixData replaces
     * layers.
     */
    public AnimBean anim;
    public boolean needCache;

    /**
     * A name without a path is an asset; anything else is a URL or file path.
     */
    public static SvgBean build(String name) {
        return build(name, false);
    }

    public static SvgBean build(String name, boolean needCache) {
        SvgBean bean = new SvgBean();
        if (name != null && name.contains("/")) {
            bean.svgUrl = name;
        } else {
            bean.assetsName = name;
        }
        bean.needCache = needCache;
        return bean;
    }

    /**
     * The file at url, with anim's replacements.
     */
    public static SvgBean build(String url, AnimBean anim, boolean needCache) {
        SvgBean bean = build(url, needCache);
        bean.anim = anim;
        return bean;
    }

    public static SvgBean build(AnimBean anim) {
        return build(anim, true);
    }

    public static SvgBean build(AnimBean anim, boolean needCache) {
        SvgBean bean = new SvgBean();
        bean.anim = anim;
        bean.needCache = needCache;
        return bean;
    }
}

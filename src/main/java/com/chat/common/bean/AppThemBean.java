package com.chat.common.bean;

import android.text.TextUtils;

public class AppThemBean {
    public String dir;

    /**
     * The file name of the theme's header picture (an image or an svga), under dir.
     */
    public String mainPic;

    public boolean hasTheme() {
        return !TextUtils.isEmpty(mainPic);
    }

    public String getMainPicName() {
        return mainPic;
    }
}

package com.chat.common.bean;

import android.text.TextUtils;

public class TopBoardBean {
    public UserInfoBean loverUserInfo;
    public String img;

    public String getImg() {
        if (!TextUtils.isEmpty(img)) {
            return img;
        }
        return loverUserInfo == null ? null : loverUserInfo.avatar;
    }
}

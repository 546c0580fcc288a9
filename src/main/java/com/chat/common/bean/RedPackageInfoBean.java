package com.chat.common.bean;

import android.text.TextUtils;

public class RedPackageInfoBean {
    public String amount;
    public String hongbaoid;
    public String lastHongbaoid;
    public int status;
    public UserInfoBean userInfo;

    public boolean hasRedPackage() {
        return !TextUtils.isEmpty(hongbaoid);
    }
}

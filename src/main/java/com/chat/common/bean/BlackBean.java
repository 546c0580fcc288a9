package com.chat.common.bean;

import android.text.TextUtils;

public class BlackBean {
    public String avatar;
    public String id;
    public String nickname;
    public String chatid;

    /**
     * The blocked user's name with the id, as shown in the list.
     */
    public String getInfo() {
        return TextUtils.isEmpty(chatid) ? nickname : nickname + " (ID:" + chatid + ")";
    }
}

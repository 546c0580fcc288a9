package com.chat.common.bean;

import android.text.TextUtils;

public class RecentSearchBean {
    public String content;
    public int type;

    public boolean isTheSame(int type, String content) {
        return this.type == type && TextUtils.equals(this.content, content);
    }

    public RecentSearchBean() {
    }

    public RecentSearchBean(int type, String content) {
        this.type = type;
        this.content = content;
    }
}

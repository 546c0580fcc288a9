package com.chat.common.bean;

public class Super777ListBean {
    public int color;
    public UserInfoBean userInfo;
}

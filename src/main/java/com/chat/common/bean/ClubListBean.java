package com.chat.common.bean;

public class ClubListBean {
    public ClubInfoBean clubInfo;
    public UserInfoBean userInfo;
}

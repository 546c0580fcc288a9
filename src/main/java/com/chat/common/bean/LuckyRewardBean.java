package com.chat.common.bean;

public class LuckyRewardBean {
    public String roomid;
    public String txt;
    public UserInfoBean userInfo;
}

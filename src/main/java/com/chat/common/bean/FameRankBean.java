package com.chat.common.bean;

public class FameRankBean {
    public String points;
    public String rankStr;
    public String reward;
    public UserInfoBean userInfo;
}

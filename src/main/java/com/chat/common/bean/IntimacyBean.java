package com.chat.common.bean;

public class IntimacyBean {
    public String intimacyTips;
    public UserInfoSimpleBean userInfo;
}

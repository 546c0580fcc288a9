package com.chat.common.bean;

public class AgencyBean {
    public String cash;
    public boolean isTitle;
    public String member;
    public UserInfoBean userInfo;
}

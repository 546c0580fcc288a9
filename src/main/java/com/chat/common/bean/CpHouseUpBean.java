package com.chat.common.bean;

public class CpHouseUpBean {
    public AnimBean animate;
    public String icon;
    public Link link;
    public UserInfoBean loverInfo;
    public long time;
    public UserInfoBean userInfo;
}

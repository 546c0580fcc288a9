package com.chat.common.bean;

public class StarDataRewardDetailBean {
    public long createdAt;
    public String value;
}

package com.chat.common.bean;

public class AudienceBean {
    public int rank;
    public RoleInfoBean roleInfo;
    public UserInfoBean userInfo;
    public String value;
}

package com.chat.common.bean;

public class UserListBean {
    public long created_at;
    public UserInfoSimpleBean userInfo;
}

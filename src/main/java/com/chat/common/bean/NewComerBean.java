package com.chat.common.bean;

public class NewComerBean {
    public RoomInfoBean roomInfo;
    public UserInfoBean userInfo;
}

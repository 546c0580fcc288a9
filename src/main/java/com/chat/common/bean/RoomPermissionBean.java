package com.chat.common.bean;

public class RoomPermissionBean {
    public String img;
    public String tle;
}

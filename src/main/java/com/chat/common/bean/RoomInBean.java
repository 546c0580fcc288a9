package com.chat.common.bean;

public class RoomInBean {
    public String roomid;
    public String token;
}

package com.chat.common.bean;

public class RoomVoiceIdBean {
    public int id;
    public int seat;
}

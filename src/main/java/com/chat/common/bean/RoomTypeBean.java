package com.chat.common.bean;

public class RoomTypeBean {
    public int ctype;
    public String icon;
    public String name;
    public int type;
}

package com.chat.common.bean;

public class LuckyTimeBean {
    public String minute;
    public String roomid;
    public long time;
}

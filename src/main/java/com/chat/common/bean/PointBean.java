package com.chat.common.bean;

public class PointBean {
    public String desc;
    public long time;
    public String value;
}

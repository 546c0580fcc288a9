package com.chat.common.bean;

public class SweetDrawRecordBean {
    public String count;
    public String img;
    public String name;
}

package com.chat.common.bean;

public class ReportBean {
    public String name;
    public int type;
}

package com.chat.common.bean;

public class TipsBean {
    public String tle;
    public String[] txt;
}

package com.chat.common.bean;

public class PkRuleBean {
    public String img;
    public String tle;
    public String[] txt;
}

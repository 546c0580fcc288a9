package com.chat.common.bean;

public class GameRuleBean {
    public String tle;
    public String[] txt;
}

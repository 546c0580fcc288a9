package com.chat.common.bean;

public class FamilyBoardItemBean {
    public String cnt;
    public int ctype;
    public String tle;
    public int type;
}

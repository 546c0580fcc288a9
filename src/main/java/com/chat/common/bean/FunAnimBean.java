package com.chat.common.bean;

public class FunAnimBean {
    public String animate;
    public int count;
    public String icon;
    public String img;
    public int id;
}

package com.chat.common.bean;

public class BtnBean {
    public Link link;
    public String txt;
}

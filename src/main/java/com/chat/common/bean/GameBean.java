package com.chat.common.bean;

public class GameBean {
    public String icon;
    public Link link;
}

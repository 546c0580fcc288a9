package com.chat.common.bean;

public class ServerBean {
    public String port;
    public String url;
}

package com.chat.common.bean;

public class EventReadyBean {
    public String img;
    public Link link;
    public int time;
}

package com.chat.common.bean;

public class Attachment56Bean {
    public String content;
    public String cover;
    public String roomid;
    public String txt;
}

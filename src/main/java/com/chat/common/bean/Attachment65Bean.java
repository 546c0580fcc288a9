package com.chat.common.bean;

public class Attachment65Bean {
    public long family;
    public long owner;
    public String txt;
    public long userid;
    public long value;
}

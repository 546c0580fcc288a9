package com.chat.common.bean;

public class Attachment62Bean {
    public String bg;
    public String clr;
    public String nickname;
}

package com.chat.common.bean;

public class Attachment64Bean {
    public String btn;
    public String img;
    public String time;
    public String title;
    public String txt;
}

package com.chat.common.bean;

public class Attachment53Bean {
    public String desc1;
    public String desc2;
    public String fromTle;
    public String img;
    public String toTle;
}

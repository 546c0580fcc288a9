package com.chat.common.bean;

public class BannerMsgBean {
    public String img;
    public String txt1;
    public String txt2;
}

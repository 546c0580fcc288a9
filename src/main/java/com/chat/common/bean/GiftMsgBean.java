package com.chat.common.bean;

public class GiftMsgBean {
    public String gimg;
    public String num;
    public UserInfoBean toUser;
}

package com.chat.common.bean;

public class RingFlowBean {
    public String created_at;
    public String img;
    public UserInfoBean info;
    public String num;
}

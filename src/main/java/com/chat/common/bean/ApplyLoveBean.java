package com.chat.common.bean;

public class ApplyLoveBean {
    public AnimBean animate;
    public UserInfoBean fromUser;
    public String gimg;
    public UserInfoBean toUser;
}

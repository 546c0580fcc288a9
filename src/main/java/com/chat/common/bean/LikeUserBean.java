package com.chat.common.bean;

public class LikeUserBean {
    public String avatar;
    public long userid;
}

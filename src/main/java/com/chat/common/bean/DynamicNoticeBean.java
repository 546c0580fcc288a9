package com.chat.common.bean;

public class DynamicNoticeBean {
    public String gimg;
    public String img;
    public long time;
    public String timelineId;
    public String txt;
    public UserInfoSimpleBean userInfo;

    /**
     * 1 a comment, 2 a gift, 3 a like.
     */
    public int type;

    public boolean isComment() {
        return type == 1;
    }

    public boolean isGift() {
        return type == 2;
    }

    public boolean isSupport() {
        return type == 3;
    }
}

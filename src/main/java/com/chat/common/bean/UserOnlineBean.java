package com.chat.common.bean;

public class UserOnlineBean {
    public AnimBean animate;
    public String clr;
    public boolean isOnline;
    public int level;
    public LevelInfoBean mixData;
    public int offset;
    public long time;
    public int type;
    public UserInfoBean userInfo;
}

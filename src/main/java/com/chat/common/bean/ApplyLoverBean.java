package com.chat.common.bean;

public class ApplyLoverBean {
    public AnimBean animate;
    public String desc;
    public UserInfoBean fromUser;
    public String gimg;
    public boolean openLetter;
    public String payId;
    public int status;
    public UserInfoBean toUser;

    /**
     * When the application expires, in seconds since the epoch.
     */
    public long expireTime;

    public boolean isOutOfTime() {
        return expireTime > 0 && System.currentTimeMillis() / 1000 > expireTime;
    }
}

package com.chat.common.bean;

public class Attachment67Bean {
    public String desc;
    public UserInfoBean fromUser;
    public String msg;
    public String msgBg;
    public String payId;
    public int status;
    public String tipsBg;
    public String tle;
    public int type;

    /**
     * When the request expires, in seconds since the epoch.
     */
    public long expireTime;

    public boolean isOutOfDate() {
        return expireTime > 0 && System.currentTimeMillis() / 1000 > expireTime;
    }
}

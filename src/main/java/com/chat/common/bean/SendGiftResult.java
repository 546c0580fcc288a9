package com.chat.common.bean;

public class SendGiftResult {
    public AnimBean animate;
    public String coinstotal;
    public int count;
    public LevelBean experienceInfo;
    public String freeCoins;
    public int gid;
    public String img;

    /**
     * 1 for a gift that can be sent again in a combo.
     */
    public int combo;
    public UserInfoBean fromUserInfo;
    public UserInfoBean toUserInfo;

    public boolean isComboGift() {
        return combo == 1;
    }

    public String getFromAvatar() {
        return fromUserInfo == null ? null : fromUserInfo.avatar;
    }

    public String getToAvatar() {
        return toUserInfo == null ? null : toUserInfo.avatar;
    }
}

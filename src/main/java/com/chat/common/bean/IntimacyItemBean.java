package com.chat.common.bean;

public class IntimacyItemBean {
    public String bgImg;
    public int days;
    public String desc;
    public String levelImg;
    public UserInfoBean userInfo;

    /**
     * 1 a soulmate fills the slot, 2 the slot is still locked, 0 it is open and empty.
     */
    public int status;
    public int level;

    public boolean hasUser() {
        return status == 1;
    }

    public boolean isLocked() {
        return status == 2;
    }

    public String getLevelStr() {
        return "Lv." + level;
    }
}

package com.chat.common.bean;

public class UserBean {
    public String reward;
    public String txt;
    public UserInfoBean userInfo;
    public String value;

    /**
     * The request's id and kind, answered through onDeal.
     */
    public String applyId;
    public int applyType;

    public String getApplyId() {
        return applyId;
    }

    public int getApplyType() {
        return applyType;
    }
}

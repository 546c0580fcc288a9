package com.chat.common.bean;

public class ClubMemberBean {
    public boolean isSelect;
    public int role;
    public UserInfoBean userInfo;
    public String value;

    public boolean isCreator() {
        return role == 1;
    }

    public boolean isAdmin() {
        return role == 2;
    }
}

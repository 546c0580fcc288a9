package com.chat.common.bean;

public class ClubJoinFlowBean {
    public long created_at;
    public boolean isSelect;
    public UserInfoBean userInfo;
}

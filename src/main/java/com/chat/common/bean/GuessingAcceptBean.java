package com.chat.common.bean;

import java.util.List;

public class GuessingAcceptBean {
    public UserInfoBean fromInfo;
    public GiftItemBean gift;
    public List<Integer> guize;
    public String pkid;
    public String[] rule;
    public UserInfoBean toInfo;
}

package com.chat.common.bean;

public class InviteRewardResult {
    public String reward;
    public String tle;
}

package com.chat.common.bean;

public class RacingCarRewardBean {
    public String balance;
    public String car;
    public String reward;
}

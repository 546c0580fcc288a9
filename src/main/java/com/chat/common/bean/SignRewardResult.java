package com.chat.common.bean;

import java.util.List;

public class SignRewardResult {
    public List<RoomTaskResult.BoxItemBean> box;
    public List<RewardItemBean> item;
    public String luckyid;
    public String points;
    public List<RewardItemBean> reward;
    public List<RewardItemBean> rewards;
    public String tle;
    public int totalPoints;
    public int value;
}

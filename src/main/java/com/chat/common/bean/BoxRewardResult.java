package com.chat.common.bean;

import java.util.List;

public class BoxRewardResult {
    public List<RewardItemBean> reward;
}

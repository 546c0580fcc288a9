package com.chat.common.bean;

import java.util.List;

public class RocketOpenRewardBean {
    public List<RocketOpenBean.RocketOpenRewardItem> list;
    public List<RewardItemBean> reward;
    public String rid;
}

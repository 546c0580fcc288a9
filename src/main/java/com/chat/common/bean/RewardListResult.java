package com.chat.common.bean;

import java.util.List;

public class RewardListResult {
    public List<RewardItemBean> list;
    public String tle;

    /**
     * 1 when the rewards come from a recharge bag.
     */
    public int rechargeBag;

    public boolean isRechargeBag() {
        return rechargeBag == 1;
    }
}

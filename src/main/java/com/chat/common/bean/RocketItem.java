package com.chat.common.bean;

import java.util.List;

public class RocketItem {
    public int level;
    public List<RocketUser> rank;
    public List<RewardBean> reward;
    public int value;

    /**
     * The fuel the next launch needs; value is what is in.
     */
    public int total;

    public String getLevel() {
        return "Lv." + level;
    }

    public String getProgress() {
        return value + "/" + total;
    }

    /**
     * value as a share of total, at most 1.
     */
    public float getRate() {
        return total <= 0 ? 0 : Math.min(1f, value / (float) total);
    }

    public static class RewardBean {
        public List<RewardItemBean> reward;
        public String tle;
    }

    public static class RocketUser {
        public UserInfoSimpleBean userInfo;
        public String value;
    }
}

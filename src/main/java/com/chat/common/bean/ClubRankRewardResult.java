package com.chat.common.bean;

import java.util.List;

public class ClubRankRewardResult {
    public List<RankRewardBean> list;

    public static class RankRewardBean {
        public List<Reward> reward;
        public String tle;
    }

    public static class Reward {
        public String animate;
        public String icon;
        public String value;
    }
}

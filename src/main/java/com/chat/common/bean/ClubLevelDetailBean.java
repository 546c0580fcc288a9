package com.chat.common.bean;

import java.util.List;

public class ClubLevelDetailBean {
    public DetailsBean details;
    public String expire;
    public int level;
    public String name;
    public List<RewardItemBean> reward;

    public static class DetailsBean {
        public int keep;
        public int total;
        public int value;

        /**
         * value as a share of total, at most 1.
         */
        public float getProgress() {
            return total <= 0 ? 0 : Math.min(1f, value / (float) total);
        }

        /**
         * keep (the points that hold the level) as a share of total, at most 1.
         */
        public float getKeepRate() {
            return total <= 0 ? 0 : Math.min(1f, keep / (float) total);
        }
    }
}

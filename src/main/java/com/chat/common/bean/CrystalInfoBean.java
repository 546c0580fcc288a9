package com.chat.common.bean;

import java.util.List;

public class CrystalInfoBean {
    public int level;
    public int maxValue;
    public List<UserInfoBean> rank;
    public List<RewardItemBean> reward;
    public int value;

    public boolean hasCrystal() {
        return level > 0;
    }

    /**
     * value as a share of maxValue, at most 1.
     */
    public float getProgress() {
        return maxValue <= 0 ? 0 : Math.min(1f, value / (float) maxValue);
    }

    /**
     * A full crystal shows its contributors instead of the progress.
     */
    public boolean showRank() {
        return rank != null && !rank.isEmpty();
    }
}

package com.chat.common.bean;

import app.util.AppUtils;

import java.util.List;

public class LevelDetail {
    public String icon;
    public String level;
    public String name;
    public List<RewardItemBean> special;
    public String tips;
    public int value;

    /**
     * The points this level needs; value is how many the couple has.
     */
    public int total;

    /**
     * value as a share of total, at most 1.
     */
    public float getProgress() {
        return total <= 0 ? 0 : Math.min(1f, value / (float) total);
    }

    /**
     * format with the points the couple has.
     */
    public String getCurrentProgressStr(String format) {
        return AppUtils.replacePlaceholder(format, String.valueOf(value));
    }

    /**
     * format with the points the level needs.
     */
    public String getTotalStr(String format) {
        return AppUtils.replacePlaceholder(format, String.valueOf(total));
    }
}

package com.chat.common.bean;

import java.util.List;

public class RelationInfoResult {
    public String bg;
    public int day;
    public String levelIcon;
    public List<RewardItemBean> nextRewards;
    public UserInfoBean userInfo;
    public int level;

    /**
     * The points of the relation and what the next level needs.
     */
    public long exp;
    public long nextExp;

    /**
     * 1 when the relation is at its highest level.
     */
    public int maxLevel;

    public String getLevel() {
        return "Lv." + level;
    }

    public String getNextLevel() {
        return "Lv." + (level + 1);
    }

    public String getNeedExp() {
        return String.valueOf(Math.max(0, nextExp - exp));
    }

    /**
     * The way to the next level in percent.
     */
    public int getProgress() {
        return nextExp <= 0 ? 0 : (int) Math.min(100, exp * 100 / nextExp);
    }

    public boolean isHighestLevel() {
        return maxLevel == 1;
    }
}

package com.chat.common.bean;

import java.util.List;

public class GameLevelResult {
    public String currentLevelName;
    public List<SVipResult.VipBroadcastBean> history;
    public String icon;
    public int isMax;
    public int level;
    public String levelName;
    public Link link;
    public List<GameLevelBean> list;

    /**
     * The experience the user has and the next level needs.
     */
    public long exp;
    public long nextExp;
    public String nextLevelName;

    /**
     * 1 once the game level is unlocked for the user.
     */
    public int unlock;

    public boolean isUnlock() {
        return unlock == 1;
    }

    public String getNextName() {
        return nextLevelName;
    }

    public String getExpNeed() {
        return String.valueOf(Math.max(0, nextExp - exp));
    }

    /**
     * exp as a share of nextExp, at most 1.
     */
    public float getProgressFloat() {
        return nextExp <= 0 ? 0 : Math.min(1f, exp / (float) nextExp);
    }

    public static class GameLevelBean {
        public String animate;
        public int keep;
        public int level;
        public String medal;
        public String name;
        public int need;
        public List<RewardItemBean> reward;
        public int total;
        public int value;

        /**
         * value as a share of total, at most 1.
         */
        public float getPercent() {
            return total <= 0 ? 0 : Math.min(1f, value / (float) total);
        }
    }
}

package com.chat.common.bean;

import java.util.List;

public class SweetDrawInfoResult {
    public BurstGift burstGift;
    public String coins;
    public List<SweetDrawHistory> drawHistory;
    public List<SweetDrawNum> drawNumConfig;
    public List<SweetDrawItem> items;
    public String itemsid;
    public String nowValue;
    public List<GameRuleBean> rules;
    public String sweetDrawTimes;

    /**
     * The lucky value that fills the bar; nowValue is how much is in.
     */
    public int maxValue;

    /**
     * The draws as a share of the bar, at most 1.
     */
    public float getTotalProgress() {
        return maxValue <= 0 ? 0 : Math.min(1f, parse(sweetDrawTimes) / (float) maxValue);
    }

    /**
     * nowValue as a share of maxValue, at most 1.
     */
    public float getLuckyValueProgress() {
        return maxValue <= 0 ? 0 : Math.min(1f, parse(nowValue) / (float) maxValue);
    }

    private static long parse(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public static class BurstGift {
        public String img;
        public String times;
    }

    public static class SweetDrawHistory {
        public String gift;
        public UserInfoBean userInfo;
        public String value;
    }

    public static class SweetDrawItem {
        public String clr;
        public String desc;
        public String img;
        public String itemid;

        /**
         * 1 for the mystery gift, which hides its picture until drawn.
         */
        public int mystic;

        public boolean isMysticGift() {
            return mystic == 1;
        }
    }

    public static class SweetDrawNum {
        public int ctype;
        public String lucky;
        public String name;
        public String txt;
    }
}

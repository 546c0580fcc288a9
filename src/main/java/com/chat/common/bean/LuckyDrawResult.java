package com.chat.common.bean;

import java.util.List;

public class LuckyDrawResult {
    public String coins;
    public List<LuckyDrawInfoResult.LuckyDrawHistory> drawHistory;
    public List<LuckyDrawBean> item;
    public String luckyid;

    public boolean hasReward() {
        return item != null && !item.isEmpty();
    }

    public static class LuckyDrawBean {
        public int count;
        public String icon;
        public String value;

        /**
         * The prize's text with its count when more than one.
         */
        public String getDesc() {
            return count > 1 ? value + " x" + count : value;
        }
    }
}

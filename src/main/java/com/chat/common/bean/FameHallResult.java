package com.chat.common.bean;

import java.util.List;

public class FameHallResult {
    public CurrentRankBean currentRank;
    public List<FameRankBean> list;
    public PrivConfigBean privConfig;
    public RuleBean rule;

    /**
     * 1 when the user's fame entrance animation is on.
     */
    public int showFame;

    public boolean showFameAnim() {
        return showFame == 1;
    }

    public static class CurrentRankBean {
        public String points;
        public UserInfoBean userInfo;
        public int rank;

        /**
         * The user's place, or "--" outside the list.
         */
        public String getRankStr() {
            return rank > 0 ? String.valueOf(rank) : "--";
        }
    }

    public static class ExplainBean {
        public String icon;
        public String name;
    }

    public static class PrivConfigBean {
        public List<ExplainBean> explain;
        public String subTitle;
        public String title;
    }
}

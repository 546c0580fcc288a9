package com.chat.common.bean;

import java.util.List;

public class IntimacyRuleBean {
    public List<IntimacyDescBean> desc;
    public List<IntimacyRewardBean> rewards;

    public static class IntimacyDescBean {
        public List<String> list;
        public IntimacyRewardBean rewards;
        public String title;
    }

    public static class IntimacyLevelBean {
        public List<IntimacyLevelContentBean> items;
        public int level;

        public String getLevelStr() {
            return "Lv." + level;
        }
    }

    public static class IntimacyLevelContentBean {
        public String icon;
        public String value;

        /**
         * The reward's animation (an svga URL), previewed on tap.
         */
        public String animate;

        public String getAnimate() {
            return animate;
        }
    }

    public static class IntimacyRewardBean {
        public List<IntimacyLevelBean> list;
        public String title;
    }
}

package com.chat.common.bean;

import java.util.List;

public class FriendlyPointResult {
    public List<PointInfo> dropPoints;
    public List<LevelBean> list;
    public long points;
    public List<PointInfo> raisePoints;
    public List<PointInfo> reward;
    public List<PointRule> rule;

    public static class LevelBean {
        public String icon;
        public int level;
        public String name;
        public long point;
    }

    public static class PointInfo {
        public List<PointInfo.PointInfoData> data;
        public String[] desc;
        public String icon;
        public int level;
        public List<RewardItemBean> reward;
        public String tle;

        public static class PointInfoData {
            public String tle;
            public String[] txt;
        }
    }

    public static class PointRule {
        public List<PointRule> data;
        public String icon;
        public List<PointRule> list;
        public String name;
        public String tle;
        public String[] txt;
    }
}

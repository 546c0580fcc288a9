package com.chat.common.bean;

import java.util.List;

public class StarDataResult {
    public List<TimeBean> dateList;
    public String dayReward;
    public String expertTime;
    public LastTopBean lastTop;
    public String[] rankRule;
    public List<TaskBean> taskList;
    public String[] taskRule;
    public String weekReward;

    public static class LastTopBean {
        public LastTopBean.RewardBean reward;
        public UserInfoBean userInfo;
        public String value;

        public static class RewardBean {
            public AnimBean animate;
            public String icon;
            public String value;
        }
    }

    public static class TimeBean {
        public String tle;
        public String val;
    }
}

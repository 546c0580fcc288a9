package com.chat.common.bean;

import java.util.List;

public class CpHouseInfoResult {
    public int level;
    public List<CpHouseBean> list;

    public static class CpHouseBean {
        public AnimBean animate;
        public String back;
        public int level;
        public String name;
        public List<HouseRewardBean> reward;
        public String tips;

        /**
         * 1 once the couple's level has opened the house.
         */
        public int unlock;

        public boolean isLock() {
            return unlock != 1;
        }
    }

    public static class HouseRewardBean {
        public String animate;
        public String icon;
        public String value;
    }
}

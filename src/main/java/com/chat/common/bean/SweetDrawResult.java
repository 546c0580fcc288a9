package com.chat.common.bean;

import java.util.List;

public class SweetDrawResult {
    public String coins;
    public List<SweetDrawResultReward> items;
    public String maxItemid;
    public String nowValue;
    public String sweetDrawTimes;

    public static class SweetDrawResultReward {
        public String count;
        public String icon;
        public String price;

        public String getImg() {
            return icon;
        }
    }
}

package com.chat.common.bean;

import android.text.TextUtils;

import java.util.List;

public class NetFruitRecordBean {
    public int fruit;
    public List<RetRecordBean> mine;
    public int reward;
    public String round;
    public String time;

    public static class RetRecordBean {
        public String[] deck;
        public int fruit;
        public String value;
        public String icon;

        public String getItem() {
            return TextUtils.isEmpty(icon) ? String.valueOf(fruit) : icon;
        }
    }
}

package com.chat.common.bean;

public class FamilyDataItemBean {
    public ItemBean item;
    public UserInfoBean userInfo;

    public static class ItemBean {
        public String validDays;
        public String validHours;
        public String valueImg;
        public String valueStr;
    }
}

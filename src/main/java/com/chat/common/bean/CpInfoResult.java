package com.chat.common.bean;

import java.util.List;

public class CpInfoResult {
    public AnimBean animate;
    public String back;
    public long date;
    public String drawAmount;
    public String drawNum;
    public String exp;
    public List<ReceiveGiftBean> gifts;
    public String gimg;
    public String icon;
    public int level;
    public UserInfoBean loverInfo;
    public String name;
    public Link rankLink;
    public List<RingBean> ringList;
    public List<TaskBean> task;
    public UserInfoBean userInfo;

    public String getLevelStr() {
        return "Lv." + level;
    }

    public static class RingBean {
        public AnimBean animate;
        public int gid;
        public String gimg;
        public boolean isSend;
        public String points;
        public int price;
    }
}

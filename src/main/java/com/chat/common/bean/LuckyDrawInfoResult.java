package com.chat.common.bean;

import java.util.List;

public class LuckyDrawInfoResult {
    public String coins;
    public List<LuckyDrawHistory> drawHistory;
    public List<LuckyDrawNum> drawNumConfig;
    public List<LuckyDrawItem> items;
    public RankBean rank;
    public String[] rule;

    public static class LuckyDrawHistory {
        public String icon;
        public UserInfoBean userInfo;
        public String value;
    }

    public static class LuckyDrawItem {
        public String icon;
        public String itemsid;
        public String value;
    }

    public static class LuckyDrawNum {
        public int ctype;
        public String name;
        public String price;
        public int type;
    }

    public static class RankBean {
        public List<RankListBean> board;
        public Link link;
    }
}

package com.chat.common.bean;

import java.util.List;

public class GoldenListBean {
    public String balance;
    public int[] hot;
    public List<BetBean> list;
    public long otime;

    public static class BetBean {
        public String mine;
        public String name;
        public int type;
        public String value;
    }
}

package com.chat.common.bean;

import java.util.List;

public class TigerDragonListBean {
    public String balance;
    public List<BetBean> list;
    public long otime;
    public int ret;
    public String reward;

    public static class BetBean {
        public String mine;
        public String name;
        public int type;
        public String value;
    }
}

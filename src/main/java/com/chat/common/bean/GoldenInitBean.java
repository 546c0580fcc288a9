package com.chat.common.bean;

import java.util.List;

public class GoldenInitBean {
    public String balance;
    public String dir;
    public int[] hot;
    public List<GoldenListBean.BetBean> list;
    public long otime;
    public int[] prices;
    public List<GoldenRuleBean> rule;

    public static class GoldenRuleBean {
        public List<GoldenRuleBean.MapBean> map;
        public String tle;

        public static class MapBean {
            public List<String[]> deck;
            public String txt;
        }
    }
}

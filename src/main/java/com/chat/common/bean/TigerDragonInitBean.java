package com.chat.common.bean;

import java.util.List;

public class TigerDragonInitBean {
    public String balance;
    public List<TigerDragonListBean.BetBean> list;
    public long otime;
    public int[] prices;
}

package com.chat.common.bean;

import java.util.List;

public class RacingCarInitBean {
    public String balance;
    public String dir;
    public List<RacingCarListBean.CarRet> list;
    public long otime;
    public int[] prices;
    public RuleBean rule;
}

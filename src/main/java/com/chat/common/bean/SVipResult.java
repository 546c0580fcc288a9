package com.chat.common.bean;

import java.util.List;

public class SVipResult {
    public List<VipBroadcastBean> broadcast;
    public List<RuleBean> description;
    public int level;
    public List<SVipBean> list;
    public long point;
    public RuleBean rule;

    public static class VipBroadcastBean {
        public String txt;
        public UserInfoSimpleBean userInfo;
    }
}

package com.chat.common.bean;

import java.util.List;

public class MagicCardInitResult {
    public String balance;
    public List<RewardItemBean> list;
    public String price;
    public List<TimeTypeBean> types;
    public int visiable;
}

package com.chat.common.bean;

import java.util.List;

public class GuideRechargeBean {
    public String price;
    public List<RewardItemBean> reward;
    public String title;
    public String typeid;
}

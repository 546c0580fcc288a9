package com.chat.common.bean;

import java.util.List;

public class AirDropBean {
    public AnimBean animate;
    public List<RewardItemBean> reward;
}

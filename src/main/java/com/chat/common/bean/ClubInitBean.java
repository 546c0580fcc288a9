package com.chat.common.bean;

import java.util.List;

public class ClubInitBean {
    public String[] intros;
    public List<ClubTagBean> labels;
    public String price;
}

package com.chat.common.bean;

import java.util.List;

public class RankConfigBean {
    public int index;
    public List<RankItemBean> items;
    public String[] tips;
    public String title;
    public String url;
}

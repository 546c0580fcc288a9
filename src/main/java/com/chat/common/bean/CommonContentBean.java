package com.chat.common.bean;

import com.netease.nim.uikit.model.IconBean;

public class CommonContentBean {
    public String bgc;
    public String clr;
    public String cnt;
    public IconBean ico;
    public Link link;
}

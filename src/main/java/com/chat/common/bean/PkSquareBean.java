package com.chat.common.bean;

import java.util.List;

public class PkSquareBean {
    public List<PkPanelBean> fightList;
    public Link link;
    public List<PkPanelBean> waitList;
}

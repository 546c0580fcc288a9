package com.chat.common.bean;

import java.util.List;

public class MenuItemBean {
    public String clr;
    public String icon;
    public Link link;
    public String name;
    public int stype;
    public List<MenuTipBean> tips;

    public boolean hasLink() {
        return link != null && link.hasLink();
    }

    /**
     * The row that opens the settings.
     */
    public boolean isSetting() {
        return link != null && "setting".equals(link.tg);
    }
}

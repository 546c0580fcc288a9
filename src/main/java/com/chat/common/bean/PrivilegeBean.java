package com.chat.common.bean;

public class PrivilegeBean {
    public AnimBean animateShow;
    public String name;
    public String icon;

    public String getIcon() {
        return icon;
    }
}

package com.chat.common.bean;

public class RechargeBagBean {
    public int rtype;
}

package com.chat.common.bean;

public class BaiShunInteractBean {
    public int type;
}

package com.chat.common.bean;

public class EmoteBean {
    public String file;
    public String moduleDir;
}

package com.chat.common.bean;

public class ResourceItemBean {
    public String fname;
    public String md5;
}

package com.chat.common.bean;

public class BindEmailBean {
    public String coins;
    public String email;
}

package com.chat.common.bean;

public class ExchangeBean {
    public float ratio;
    public String tips;
}

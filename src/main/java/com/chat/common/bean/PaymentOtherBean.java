package com.chat.common.bean;

public class PaymentOtherBean {
    public String redirectUrl;
}

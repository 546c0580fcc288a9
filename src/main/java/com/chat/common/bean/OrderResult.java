package com.chat.common.bean;

public class OrderResult {
    public String orderId;
}

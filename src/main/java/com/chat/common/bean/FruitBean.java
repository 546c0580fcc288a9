package com.chat.common.bean;

public class FruitBean {
    public int fruit;
    public int times;
    public String total;
    public String[] user;
    public int value;
}

package com.chat.common.bean;

public class PokerBean {
    public int suit;
    public String value;
}

package com.chat.common.bean;

public class SweetResult {
    public String img;
    public boolean isEmoUpdate;
    public boolean isLuckyValue;
    public String nowValue;
    public String times;
}

package com.chat.common.bean;

public class GoldenHotBean {
    public int[] hot;
}

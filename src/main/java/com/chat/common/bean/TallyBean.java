package com.chat.common.bean;

public class TallyBean {
    public int level;
    public long value;
}

package com.chat.common.bean;

import java.util.List;

public class RocketResult {
    public int level;
    public List<RocketItem> list;
    public String[] rule;
}

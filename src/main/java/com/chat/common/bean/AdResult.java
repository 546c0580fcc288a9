package com.chat.common.bean;

import java.util.List;

public class AdResult {
    public String banner;
    public int duration;
    public Link link;
    public List list;
}

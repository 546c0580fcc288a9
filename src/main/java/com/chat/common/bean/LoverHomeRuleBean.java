package com.chat.common.bean;

import java.util.List;

public class LoverHomeRuleBean {
    public String pic;
    public String tle;
    public List<String> txt;
}

package com.chat.common.bean;

import java.util.List;

public class Attachment59Bean {
    public List<RewardBean> list;
    public String tle;

    public static class RewardBean {
        public String desc;
        public String icon;
        public Link link;
        public String tle;
    }
}

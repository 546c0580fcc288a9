package com.chat.common.bean;

import java.util.List;

public class TallyConfigBean {
    public List<TallyTimeBean> timeConfig;
    public List<TallyBean> typeConfig;

    public static class TallyBean {
        public String[] bgColor;
        public String icon;
        public String name;
        public int type;
    }

    public static class TallyTimeBean {
        public boolean isSelect;
        public int time;
    }
}

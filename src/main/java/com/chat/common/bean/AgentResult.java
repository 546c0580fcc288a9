package com.chat.common.bean;

import java.util.List;

public class AgentResult {
    public List<AgentBean> list;

    public static class AgentBean {
        public List<SelectCountryBean> country;
        public String phone;
        public UserInfoSimpleBean userInfo;
    }
}

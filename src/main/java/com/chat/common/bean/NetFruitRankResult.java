package com.chat.common.bean;

import java.util.List;

public class NetFruitRankResult {
    public List<NetFruitRankBean> list;

    public static class NetFruitRankBean {
        public UserInfoBean userInfo;
        public String value;
    }
}

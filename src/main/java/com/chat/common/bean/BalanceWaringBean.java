package com.chat.common.bean;

public class BalanceWaringBean {
    public static class Bottom {
        public String coins;
        public String realPrice;
        public int timeout;
    }
}

package com.chat.common.bean;

public class CoinResult {
    public BankBean bank;

    public static class BankBean {
        public String freeCoins;
        public String total;
    }
}

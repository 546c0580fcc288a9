package com.chat.common.bean;

public class GameExchangeResult {
    public long balance;
    public long gameCoins;
    public int ratio;
}

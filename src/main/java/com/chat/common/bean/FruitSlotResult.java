package com.chat.common.bean;

public class FruitSlotResult {
    public String balance;
    public String drawId;
    public int[] fruits;
    public String[] guess;
    public String[] prices;
    public String reward;
}

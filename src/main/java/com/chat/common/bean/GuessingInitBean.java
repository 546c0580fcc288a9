package com.chat.common.bean;

import java.util.List;

public class GuessingInitBean {
    public String balance;
    public List<Integer> guize;
    public int index;
    public String[] rule;
    public List<GuessGift> gifts;

    public List<GuessGift> getGifts() {
        return gifts;
    }

    public static class GuessGift {
        public int gid;
        public String gimg;
        public String price;
    }
}

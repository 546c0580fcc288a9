package com.chat.common.bean;

public class FriedRetBean {
    public int bet;
    public int[] stake;
    public int times;
    public int total;
    public int value;

    public String getTotal() {
        return String.valueOf(total);
    }

    /**
     * What the user won on this bet, signed.
     */
    public String getWinTotal() {
        return value > 0 ? "+" + value : String.valueOf(value);
    }
}

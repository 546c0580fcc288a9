package com.chat.common.bean;

public class LuckyPeriodBean {
    public long remain;

    /**
     * The period's length; remain is what is left of it.
     */
    public long total;

    /**
     * The share of the period still left.
     */
    public float getRate() {
        return total <= 0 ? 0 : remain / (float) total;
    }
}

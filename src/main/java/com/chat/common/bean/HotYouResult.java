package com.chat.common.bean;

public class HotYouResult {
    public String gameUrl;

    /**
     * The game panel's height as a share of the screen width.
     */
    public float rate;

    public float getRate() {
        return rate;
    }
}

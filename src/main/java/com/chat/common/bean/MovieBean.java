package com.chat.common.bean;

public class MovieBean {
    public String cover;
    public long time;
    public String vid;

    /**
     * 1 when the room's movie was closed.
     */
    public int close;

    public boolean isClose() {
        return close == 1;
    }
}

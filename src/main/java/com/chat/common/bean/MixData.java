package com.chat.common.bean;

import com.google.gson.Gson;

public class MixData {
    public int from;
    public String gameId;
    public String roomid;
    public String tid;
    public String userid;

    /**
     * A time range, [start, end].
     */
    public long[] time;

    /**
     * The JSON the API takes as its mixData parameter.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public MixData() {
    }

    public MixData(long[] time) {
        this.time = time;
    }

    public MixData(String userid) {
        this.userid = userid;
    }
}

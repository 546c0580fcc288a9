package com.chat.common.bean;

import java.util.List;

public class MedalBean {
    public static final int STATUS_CAN_FETCH = 1;
    public static final int STATUS_RECEIVED = 2;

    public int barHide;
    public String explain;
    public List<MedalBean> grade;
    public String icon;
    public boolean isSelect;
    public String level;
    public String name;
    public String points;
    public int position;
    public int slot;
    public int type;

    /**
     * 0 not reached yet, STATUS_CAN_FETCH reached and waiting, STATUS_RECEIVED owned.
     */
    public int status;

    /**
     * The progress towards the medal, out of total.
     */
    public int value;
    public int total;

    public boolean canFetch() {
        return status == STATUS_CAN_FETCH;
    }

    public boolean isReceived() {
        return status == STATUS_RECEIVED;
    }

    public boolean hasMedal() {
        return status == STATUS_RECEIVED;
    }

    /**
     * The progress in percent.
     */
    public int getProgress() {
        return total <= 0 ? 0 : Math.min(100, value * 100 / total);
    }

    public String getProgressStr() {
        return value + "/" + total;
    }
}

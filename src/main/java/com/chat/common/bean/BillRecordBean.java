package com.chat.common.bean;

public class BillRecordBean {
    public long created_at;
    public String ctypeName;
    public String num;

    /**
     * 1 for points received, 2 for points spent.
     */
    public int type;

    public boolean isIncrease() {
        return type == 1;
    }
}

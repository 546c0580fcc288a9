package com.chat.common.bean;

import android.text.TextUtils;

import java.util.List;

public class ListBean {
    public long date;
    public String[] deck;
    public int fruit;
    public String icon;
    public List<NetFruitRecordBean.RetRecordBean> mine;
    public int reward;
    public String round;
    public long time;
    public String value;

    /**
     * The result picture's name: icon, or the fruit id.
     */
    public String getItem() {
        return TextUtils.isEmpty(icon) ? String.valueOf(fruit) : icon;
    }
}

package com.chat.common.bean;

public class GiftTypeBean {
    public static final int TYPE_BAG = 6;
    public static final int TYPE_PK = 4;

    public int gtype;
    public String tle;

    /**
     * The tab of the user's bag.
     */
    public boolean isBag() {
        return gtype == TYPE_BAG;
    }

    public boolean isPkGift() {
        return gtype == TYPE_PK;
    }
}

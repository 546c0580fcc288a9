package com.chat.common.bean;

public class RoomBackgroundBean {
    public String file;
    public boolean isPlay;
    public int isUse;
    public String pic;
    public String picId;
    public String remain;

    /**
     * 1 a picture, 2 an animated background.
     */
    public int type;

    /**
     * 1 while chosen in the list.
     */
    public int select;
    public String price;

    public boolean isStatic() {
        return type == 1;
    }

    public boolean isDynamic() {
        return type == 2;
    }

    public boolean isSelect() {
        return select == 1;
    }

    public boolean isUsed() {
        return isUse == 1;
    }

    /**
     * The time the background has left.
     */
    public String getDays() {
        return remain;
    }

    public String getPriceStr() {
        return price;
    }
}

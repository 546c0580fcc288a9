package com.chat.common.bean;

public class RoomBoxBean {
    public String boxid;
    public String boxs;
    public int num;
    public long otime;

    /**
     * Whether a box waits in the room.
     */
    public boolean hasBox() {
        return num > 0;
    }
}

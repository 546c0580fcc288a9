package com.chat.common.bean;

import java.util.List;

public class RoomSeatBean {
    public int banned;
    public List<FunAnimBean> func;
    public boolean isSelect;
    public int offmic;
    public TallyBean roomTally;
    public int seat;
    public boolean showTop;
    public int st;
    public long time;
    public int tone;
    public UserInfoBean userInfo;

    public RoomSeatBean() {
    }

    /**
     * An empty seat numbered seat.
     */
    public RoomSeatBean(int seat) {
        this.seat = seat;
    }

    /**
     * st: 1 an open seat, 3 closed (as RoomManager.sendSeatStatus sends them).
     */
    public boolean isNormal() {
        return st == 1;
    }

    public boolean isLock() {
        return st == 3;
    }

    /**
     * The seat's user may not speak.
     */
    public boolean isBan() {
        return banned == 1;
    }

    /**
     * Someone sits there with the mic on.
     */
    public boolean openMic() {
        return userInfo != null && offmic == 0 && banned == 0;
    }

    public long getUserId() {
        return userInfo == null ? 0 : userInfo.userid;
    }
}

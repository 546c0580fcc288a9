package com.chat.common.bean;

import java.util.List;

public class RoomResult {
    public List<UserInfoBean> late;
    public List<RoomSeatBean> list;
    public int rand;
    public RoomBean room;
    public int seat;
    public String txt;

    public static class RoomBean {
        public List<UserInfoBean> late;
        public RoomInfoBean roomInfo;
        public UserInfoBean userInfo;
    }
}

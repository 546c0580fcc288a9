package com.chat.common.bean;

public class EventUpdateBean {
    public static final int FRIEND_APPLY = 1;
    public static final int CLUB_APPLY = 2;

    public int type;

    public EventUpdateBean(int type) {
        this.type = type;
    }

    public boolean isUpdateFriendApply() {
        return type == FRIEND_APPLY;
    }

    public boolean isUpdateClubApply() {
        return type == CLUB_APPLY;
    }
}

package com.chat.common.bean;

public class Attachment54Bean {
    public static final int TYPE_FAMILY = 1;
    public static final int TYPE_CLUB = 2;
    public static final int TYPE_LIVE_FAMILY = 3;

    public ClubInfoBean clubInfo;
    public FamilyInfoBean familyInfo;
    public String inviteId;
    public UnionInfoBean unionInfo;

    /**
     * What the invitation is to: TYPE_FAMILY, TYPE_CLUB or TYPE_LIVE_FAMILY.
     */
    public int type;

    public boolean isFamily() {
        return type == TYPE_FAMILY;
    }

    public boolean isClub() {
        return type == TYPE_CLUB;
    }

    public boolean isLiveFamily() {
        return type == TYPE_LIVE_FAMILY;
    }

    public static class UnionInfoBean {
        public String img;
        public String name;
        public String unionId;
    }
}

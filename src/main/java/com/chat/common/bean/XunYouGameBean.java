package com.chat.common.bean;

public class XunYouGameBean {
    public DataBean data;

    /**
     * The game's request: "gameStatus", "sit", "homepage", "openMicOption", "jumpToGame".
     */
    public String type;

    public String getType() {
        return type == null ? "" : type;
    }

    public int getSeat() {
        return data == null ? 0 : data.seat;
    }

    /**
     * A game status that asks for the room's members.
     */
    public boolean needMemberInfo() {
        return data != null && data.needMember == 1;
    }

    public static class DataBean {
        public String targetGameId;
        public long userid;
        public int seat;
        public int needMember;
    }
}

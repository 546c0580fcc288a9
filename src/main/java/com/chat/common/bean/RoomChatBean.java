package com.chat.common.bean;

public class RoomChatBean {
    public static final int TYPE_USER = 1;
    public static final int TYPE_SYSTEM = 2;
    public static final int TYPE_ENTER = 3;
    public static final int TYPE_GIFT = 4;
    public static final int TYPE_EMO = 5;
    public static final int TYPE_EXTENSIVE_EMO = 6;
    public static final int TYPE_BQB = 7;
    public static final int TYPE_RED_PACKAGE = 8;
    public static final int TYPE_GUESSING = 9;
    public static final int TYPE_SWEET_DRAW = 10;
    public static final int TYPE_ROOM_LEVEL_UP = 11;
    public static final int TYPE_NEW_USER_ENTER = 12;
    public static final int TYPE_ENTER_GAME = 13;
    public static final int TYPE_DANMU = 14;

    public RoomChatBodyBean body;

    /**
     * What the message is: one of the TYPE_ values.
     */
    public int type;

    /**
     * 1 for a message the server withdrew.
     */
    public int remove;

    /**
     * The greeting shown first in a room's chat.
     */
    public static RoomChatBean getSayHelloMsg() {
        RoomChatBean bean = new RoomChatBean();
        bean.type = TYPE_SYSTEM;
        bean.body = new RoomChatBodyBean();
        bean.body.isSayHello = true;
        return bean;
    }

    public long getUserId() {
        return body == null || body.userInfo == null ? 0 : body.userInfo.userid;
    }

    public boolean needRemove() {
        return remove == 1;
    }

    public boolean isUserMsg() {
        return type == TYPE_USER;
    }

    public boolean isSystemMsg() {
        return type == TYPE_SYSTEM;
    }

    public boolean isEnterMsg() {
        return type == TYPE_ENTER;
    }

    public boolean isGiftMsg() {
        return type == TYPE_GIFT;
    }

    public boolean isEmoMsg() {
        return type == TYPE_EMO;
    }

    public boolean isExtensiveEmoMsg() {
        return type == TYPE_EXTENSIVE_EMO;
    }

    public boolean isBqbMsg() {
        return type == TYPE_BQB;
    }

    public boolean isRedPackageMsg() {
        return type == TYPE_RED_PACKAGE;
    }

    public boolean isGuessingMsg() {
        return type == TYPE_GUESSING;
    }

    public boolean isSweetDrawMsg() {
        return type == TYPE_SWEET_DRAW;
    }

    public boolean isRoomLevelUp() {
        return type == TYPE_ROOM_LEVEL_UP;
    }

    public boolean isNewUserEnter() {
        return type == TYPE_NEW_USER_ENTER;
    }

    public boolean isUserEnterGame() {
        return type == TYPE_ENTER_GAME;
    }

    public boolean isDanMuMsg() {
        return type == TYPE_DANMU;
    }
}

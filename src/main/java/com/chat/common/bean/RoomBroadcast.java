package com.chat.common.bean;

public class RoomBroadcast {
    public static final int TYPE_GAME_WIN = 1;
    public static final int TYPE_RED_PACKAGE = 2;
    public static final int TYPE_BOX = 3;
    public static final int TYPE_ROCKET = 4;
    public static final int TYPE_AIR_DROP = 5;
    public static final int TYPE_CRYSTAL = 6;
    public static final int TYPE_SWEET_DRAW = 7;
    public static final int TYPE_PK_WIN = 8;

    public BroadCastDataBean data;
    public long time;

    /**
     * What happened: one of the TYPE_ values.
     */
    public int type;

    /**
     * 1 when the broadcast may show while a game is open.
     */
    public int inGame;

    public boolean isRoomGameWin() {
        return type == TYPE_GAME_WIN;
    }

    public boolean canShowInGame() {
        return inGame == 1;
    }
}

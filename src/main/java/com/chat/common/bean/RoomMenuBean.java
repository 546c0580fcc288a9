package com.chat.common.bean;

public class RoomMenuBean {
    public static final int TYPE_PARTY = 1;
    public static final int TYPE_HOT = 2;
    public static final int TYPE_INTERACT = 3;

    public String ico;
    public Link link;
    public String tle;

    /**
     * The menu's group: TYPE_PARTY, TYPE_HOT or TYPE_INTERACT.
     */
    public int type;

    /**
     * 1 for the app's own menus.
     */
    public int official;

    /**
     * 1 for a game played with free coins.
     */
    public int freeCoin;

    public boolean isPartyGame() {
        return type == TYPE_PARTY;
    }

    public boolean isHotGame() {
        return type == TYPE_HOT;
    }

    public boolean isInteractGame() {
        return type == TYPE_INTERACT;
    }

    public boolean isOfficial() {
        return official == 1;
    }

    public boolean isFreeCoinGame() {
        return freeCoin == 1;
    }
}

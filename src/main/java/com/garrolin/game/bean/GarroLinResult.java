package com.garrolin.game.bean;

import android.text.TextUtils;

/**
 * A game to open, as the server hands it out: the page to load and what the page is told when it
 * starts (code, owner, language, mixData, role).
 */
public class GarroLinResult {
    public String gameId;
    /**
     * 0 a panel at the bottom, 1 an interactive game that can be folded away, 2 a danmu game over
     * the room.
     */
    public int gameType;
    /**
     * 2 full screen.
     */
    public int screenType;
    /**
     * The panel's height as a share of the screen width.
     */
    public float rate;
    public String code;
    public GameInfoBean gameInfo;
    public boolean isOwner;
    public long ownerUserid;
    public String language;
    public String mixData;
    public String role;

    public String getGameId() {
        if (TextUtils.isEmpty(gameId) && gameInfo != null) {
            return gameInfo.gameId;
        }
        return gameId;
    }

    public float getRate() {
        return rate;
    }

    public boolean isDanMuGame() {
        return gameType == 2;
    }
}

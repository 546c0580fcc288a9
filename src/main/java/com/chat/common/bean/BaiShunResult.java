package com.chat.common.bean;

import com.garrolin.game.bean.GameInfoBean;
import com.google.gson.JsonElement;

public class BaiShunResult {
    public String code;
    public JsonElement gameConfig;
    public GameInfoBean gameInfo;
    public int gameMode;
    public int gameType;
    public String language;
    public String role;

    /**
     * The game server parameter handed to the game page.
     */
    public String gsp;

    /**
     * The game panel's height as a share of the screen width.
     */
    public float rate;

    public String getGsp() {
        return gsp;
    }

    public float getRate() {
        return rate;
    }
}

/*
 * Holds one game's display and download data; isPortrait counts only a portrait value of 1 as
 * upright.
 */
package com.garrolin.game.bean;

public class GameInfoBean {
    public String gameId;
    public String icon;//游戏logo
    public String download_url;
    public String image;//背景
    public boolean isSelect;
    public String gameVersion;
    public int portrait; //1=竖屏
    public int screenType; //2=全屏

    public boolean isPortrait() {
        return portrait == 1;
    }
}

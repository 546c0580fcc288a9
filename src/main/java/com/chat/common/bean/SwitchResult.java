package com.chat.common.bean;

public class SwitchResult {
    public int enterRoom;
    public int giftBanner;
    public int giftEffect;
    public int rankInvisible;
    public int veRoomBarrage;
    public int veRoomInvisible;

    /**
     * The switches are 1 on, 0 off; enterRoom is the car entrance animation.
     */
    public boolean carAnim() {
        return enterRoom == 1;
    }

    public boolean giftAnim() {
        return giftEffect == 1;
    }

    public boolean giftBanner() {
        return giftBanner == 1;
    }
}

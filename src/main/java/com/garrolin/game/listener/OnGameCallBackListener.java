package com.garrolin.game.listener;

/**
 * What the app tells an open game page: the balance changed, or the room sent it data.
 */
public interface OnGameCallBackListener {

    void onCallRechargeCoins();

    void onGameExt(String value);
}

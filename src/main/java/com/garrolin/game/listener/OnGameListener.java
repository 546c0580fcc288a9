package com.garrolin.game.listener;

/**
 * What a game page asks of the app. Each call does nothing unless overridden.
 */
public class OnGameListener {

    public void callGameLoadSuccess() {
    }

    public void onCallGameLaunchSuccess() {
    }

    public void onCallTokenExpired() {
    }

    public void onCallRechargeCoins() {
    }

    public void onCallCloseGame(String gameId) {
    }

    public void onCallNativeLink(String value) {
    }

    public void onCallGameProcessUpdate(int status) {
    }

    public void onCallSendGift(String value) {
    }

    public void onCallGameExt(String value) {
    }
}

package com.garrolin.game.listener;

/**
 * Loading of a game page: progress in percent, loaded, and started.
 */
public interface OnLoadSuccessListener {

    void onProgress(int progress, boolean animate);

    void onLoadSuccess();

    void callGameLaunchSuccess();
}

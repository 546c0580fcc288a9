/*
 * Extends the game event listener so that, after the base handling of a successful game load, the
 * room activity held by the RoomEventHandler is also marked through
 * VoiceRoomActivity.setDanMuGameLoadSuccess.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;

import com.chat.common.bean.Link;
import com.chat.voice.listener.GameEventListener;

class GameLoadListener extends GameEventListener {
    final RoomEventHandler roomCallback;

    GameLoadListener(RoomEventHandler roomCallback, Activity activity, int tg, String url, Link antiLink) {
        super(activity, tg, url, antiLink);
        this.roomCallback = roomCallback;
    }

    @Override
    public void callGameLoadSuccess() {
        super.callGameLoadSuccess();
        VoiceRoomActivity.setDanMuGameLoadSuccess(roomCallback.activity, true);
    }
}

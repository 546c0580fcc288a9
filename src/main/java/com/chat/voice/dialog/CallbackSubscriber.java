/*
 * Receives the server reply to a chat kick started from a FriendCard, passes that card's user id
 * to its callback if one is set, and then closes the card.
 */
package com.chat.voice.dialog;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

/**
 * Handles the response to a chat kick submitted from FriendCard.
 */
class CallbackSubscriber extends ApiSubscriber<BaseModel<Object>> {
    final FriendCard friendCard;

    CallbackSubscriber(FriendCard friendCard) {
        this.friendCard = friendCard;
    }

    @Override
    public void onNext(final BaseModel<Object> t) {
        // An empty reply or missing data leaves the card open and skips the callback.
        if (t == null || t.data == null) {
            return;
        }
        if (FriendCard.getCallback(friendCard) != null) {
            FriendCard.getCallback(friendCard).onCallBack(FriendCard.getUserId(friendCard));
        }
        friendCard.dismissDialog();
    }
}

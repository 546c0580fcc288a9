/*
 * Acts the same as RemoveSubscriber: on a successful delete response it removes the blacklist
 * adapter row at the position captured when the unblock was confirmed.
 */
package com.chat.voice.dialog;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

class UnblockSubscriber extends ApiSubscriber<BaseModel<Object>> {

    final BlacklistDialog.BlacklistAdapter adapter;
    final int position;

    UnblockSubscriber(BlacklistDialog.BlacklistAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onNext(BaseModel<Object> result) {
        this.adapter.remove(position);
    }
}

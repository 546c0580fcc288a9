/*
 * Subscriber for a delete request that, on a successful response, removes the adapter row at the
 * position captured when the request was sent.
 */
package com.chat.voice.dialog;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

class RemoveSubscriber extends ApiSubscriber<BaseModel<Object>> {

    final BlacklistDialog.BlacklistAdapter adapter;
    final int position;

    RemoveSubscriber(BlacklistDialog.BlacklistAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onNext(BaseModel<Object> result) {
        this.adapter.remove(position);
    }
}

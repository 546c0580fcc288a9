/*
 * Handles a successful relation-cancel response for a RelationDetailDialog by passing an empty
 * string to the dialog's callback, if one is set, and then dismissing the dialog.
 */
package com.chat.voice.dialog;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

class CancelRelationSubscriber extends ApiSubscriber<BaseModel<Object>> {

	private final RelationDetailDialog dialog;

	CancelRelationSubscriber(RelationDetailDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onNext(BaseModel<Object> result) {
		if (dialog.callback != null) {
			dialog.callback.onCallBack("");
		}
		dialog.dismissDialog();
	}
}

package com.chat.voice.dialog;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

/**
 * Handles a successful release response for a RelationDetailDialog by giving its callback, when
 * present, an empty string and then dismissing the dialog.
 */
class ReleaseRelationSubscriber extends ApiSubscriber<BaseModel<Object>> {

	private final RelationDetailDialog dialog;

	ReleaseRelationSubscriber(RelationDetailDialog dialog) {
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

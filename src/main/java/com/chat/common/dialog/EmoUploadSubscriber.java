/*
 * Handles the server's answer to registering an uploaded emoticon URL: it closes the loading
 * indicator, then shows a toast with the user count when the collection is full, or a hint on a
 * first upload.
 */
package com.chat.common.dialog;

import android.app.Activity;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chat.common.R;
import com.chat.common.bean.EmoUploadBean;
import com.chat.common.helper.ChatServiceLocator;

import app.util.AppUtils;
import app.util.ToastUtil;

class EmoUploadSubscriber extends ApiSubscriber<BaseModel<EmoUploadBean>> {
    final EmoInputDialog owner;
    final Activity activity;

    EmoUploadSubscriber(EmoInputDialog owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onNext(BaseModel<EmoUploadBean> emoUploadBeanBaseModel) {
        if (emoUploadBeanBaseModel != null && emoUploadBeanBaseModel.data != null) {
            // Closes the loading dialog before the full check, so it also runs when the upload is
            // rejected as full.
            ChatServiceLocator.closeLoading();
            // 判断是否已满
            if (emoUploadBeanBaseModel.data.isFull()) {
                // userCount is turned into a string and put in place of the placeholder in the
                // HU_APP_KEY_1228 text.
                ToastUtil.showToast(activity, AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_1228), String.valueOf(emoUploadBeanBaseModel.data.userCount)));
            } else if (emoUploadBeanBaseModel.data.isFirstUpload()) {
                ChatServiceLocator.showMemoryHint(activity.getString(R.string.HU_APP_KEY_1227));
            }
        }
    }
}

/*
 * Handles a successful VIP reward claim by opening a RewardDialog that lists the returned rewards.
 */
package com.chat.voice.dialog;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chat.common.bean.SignRewardResult;

    class RewardReceiveSubscriber extends ApiSubscriber<BaseModel<SignRewardResult>> {
        private final VipRewardDialog dialog;

        RewardReceiveSubscriber(VipRewardDialog instance) {
            this.dialog = instance;
        }

        @Override
        public void onNext(BaseModel<SignRewardResult> signRewardResultBaseModel) {
            // Uses the activity of the VipRewardDialog it was built with, which has already been
            // dismissed by this point.
            new RewardDialog(dialog.activity).showRewardList(signRewardResultBaseModel.data.reward);
        }
    }

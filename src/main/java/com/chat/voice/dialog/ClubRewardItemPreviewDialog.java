/*
 * Previews one club rank reward. showReward plays the reward's animation when it has one,
 * otherwise its icon, then sets the value text and shows the dialog. A null reward shows nothing.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.chat.common.bean.ClubRankRewardResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogClubRewardItemPreviewBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class ClubRewardItemPreviewDialog extends BaseVbDialog<DialogClubRewardItemPreviewBinding, String> {

    public ClubRewardItemPreviewDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding.ivAnimBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(16)));
        // When isArbLocale reports true, the right arrow is mirrored horizontally and the left one
        // is set back to its normal orientation.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            binding.ivRight.setRotationY(180F);
            binding.ivLeft.setRotationY(0F);
        }
    }

    public void showReward(ClubRankRewardResult.Reward reward) {
        if (reward != null) {
            // playResource receives true for the animate source and false for the static icon.
            if (TextUtils.isEmpty(reward.animate)) {
                binding.ivAnim.playResource(reward.icon, false, null);
            } else {
                binding.ivAnim.playResource(reward.animate, true, null);
            }
            binding.tvDesc.setText(reward.value);
            show();
        }
    }
}

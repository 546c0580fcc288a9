/*
 * Reward popup that displays a single lucky-draw reward as an icon and value text, with a
 * gradient-coloured tip line and only a close button.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.LuckyDrawResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogCpTaskPanReweardBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.List;

public class CpTaskRewardDialog extends BaseVbDialog<DialogCpTaskPanReweardBinding, String> {


    public CpTaskRewardDialog(Activity context) {
        super(context);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener( v -> onCloseClick(v));

        // The tip string is rendered as gradient text running from the first colour to the second,
        // with 30dp passed to the helper.
        binding.tvTips.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(30), activity.getString(R.string.HU_APP_KEY_194),
                Color.parseColor("#FF7B7C"), Color.parseColor("#FF35A6")));
    }

    /**
     * A null or empty list leaves the dialog hidden; otherwise every entry after the first is
     * ignored and the dialog is shown.
     */
    public void setRewardData(List<LuckyDrawResult.LuckyDrawBean> reward) {
        if (reward != null && !reward.isEmpty()){
            ILFactory.getLoader().loadNet(binding.ivReward, reward.get(0).icon);  // 展示第一个奖励
            binding.tvDesc.setText(reward.get(0).value);

            show();
        }
    }
}

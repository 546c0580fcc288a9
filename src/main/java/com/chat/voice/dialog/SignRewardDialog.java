/*
 * Shows a sign-in reward popup for only the first entry of a reward list: its value text and
 * network icon. The OK button and the close button both just dismiss. bindRewards fills the views
 * and then shows the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import app.util.GradientDrawables;

import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogSignRewardBinding;

import java.util.List;

public class SignRewardDialog extends BaseVbDialog<DialogSignRewardBinding, String> {

    public SignRewardDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    protected void initViews() {
        binding.ivOk.setOnClickListener(this::onOkClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);

        // Gives the OK button an orange fill with 8.0 corner radius.
        binding.ivOk.setBackground(GradientDrawables.hexSolid("#FF6A25", 8.0f));
    }

    private void onOkClick(View view) {
        dismissDialog();
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    public void bindRewards(@Nullable List<RewardItemBean> rewards) {
        // A null or empty list leaves the dialog hidden. Any entries after the first are ignored.
        if(rewards != null && !rewards.isEmpty()) {
            binding.tvValue.setText(rewards.get(0).value);
            ILFactory.getLoader().loadNet(binding.ivReward, rewards.get(0).icon,
                    ILoader.Options.defaultCenterOptions());

            show();
        }
    }
}

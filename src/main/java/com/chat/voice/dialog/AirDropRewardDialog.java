/*
 * Shows a single-reward popup: show(List) fills the hint, icon and value text from the first
 * reward in the list and then displays the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogAirDropRewardBinding;

import java.util.List;

public class AirDropRewardDialog extends BaseVbDialog<DialogAirDropRewardBinding, String> {

    public AirDropRewardDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {

    }

    public void show(List<RewardItemBean> rewards) {
        // Only element 0 is used. A null or empty list skips the fill-in, but the dialog is still
        // shown with whatever the layout already holds.
        if (rewards != null && !rewards.isEmpty()) {
            binding.tvHint.setText(activity.getString(R.string.HU_APP_KEY_194));
            ILFactory.getLoader().loadNet(binding.ivReward, rewards.get(0).icon, ILoader.Options.defaultCenterOptions());
            binding.tvReward.setText(rewards.get(0).value);
        }
        show();
    }
}

/*
 * Shows a single reward popup: initViews gives the reward image a rounded solid background, and
 * showRewards fills in the icon and amount from the first list entry, then shows the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogClubTaskRewardBinding;
import app.util.GradientDrawables;

import java.util.List;

public class ClubTaskRewardDialog extends BaseVbDialog<DialogClubTaskRewardBinding, String> {

    public ClubTaskRewardDialog(Activity context) {
        super(context);
    }

    @Override
    protected void initViews() {
        binding.ivReward.setBackground(GradientDrawables.hexSolid("#FFF7E5", 16f));
    }

    /**
     * Null or empty lists leave the dialog hidden. Only entry 0 is used, and its value gets an "x"
     * prefix unless it already has one, so "100" becomes "x100" while "x100" stays as it is.
     */
    public void showRewards(List<RewardItemBean> list) {
        if (list != null && !list.isEmpty()) {
            ILFactory.getLoader().loadNet(binding.ivReward, list.get(0).icon, ILoader.Options.defaultCenterOptions());
            String value = list.get(0).value;
            if (!TextUtils.isEmpty(value) && !value.startsWith("x")) {
                value = "x".concat(value);
            }
            binding.tvReward.setText(value);
            show();
        }
    }
}

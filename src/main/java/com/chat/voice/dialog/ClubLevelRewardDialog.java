/*
 * Shows one reward's name, description and icon in a dark, rounded, bordered dialog whose OK
 * button dismisses it. showReward is the only path that shows it and does nothing for null input,
 * so the dialog never opens empty.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogClubLevelRewardBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

/**
 * 公会等级奖励弹窗
 */
public class ClubLevelRewardDialog extends BaseVbDialog<DialogClubLevelRewardBinding, String> {
    public ClubLevelRewardDialog(Activity activity) {
        super(activity);
    }

    private void onOkClick(View view) {
        dismissDialog();
    }

    @Override
    protected void initViews() {
        // 设置点击事件
        binding.tvOk.setOnClickListener(this::onOkClick);

        // 设置背景样式
        binding.llClubRewardBg.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(15), Color.parseColor("#20171A"), Color.WHITE, AppUtils.dipToPixel(1)));
    }

    /**
     * 显示公会等级奖励弹窗
     *
     * @param clubReward 奖励物品信息
     */
    public void showReward(RewardItemBean clubReward) {
        // A null reward leaves the dialog hidden and its views unchanged.
        if (clubReward != null) {
            binding.tvTitle.setText(clubReward.name);
            binding.tvDesc.setText(clubReward.desc);
            // Loads the icon from the network with the loader's default centered options.
            ILFactory.getLoader().loadNet(binding.ivClubReward, clubReward.icon, ILoader.Options.defaultCenterOptions());
            show();
        }
    }
}

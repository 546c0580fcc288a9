/*
 * Shows one reward privilege with a title, a text and an icon in a dialog closed by its OK button.
 * showReward fills the views and then shows the dialog. A null reward returns early and shows
 * nothing.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import app.util.AppUtils;
import app.util.GradientDrawables;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogLoverPrivilegeBinding;

/**
 * 情侣房特权
 */
public class LoverPrivilegeDialog extends BaseVbDialog<DialogLoverPrivilegeBinding, String> {
    public LoverPrivilegeDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        // The OK button gets a horizontal red-to-pink gradient with a 2dp white border and 22dp
        // corners.
        binding.tvOk.setBackground(GradientDrawables.horizontalGradientStroked(Color.parseColor("#E74C4E"),
                Color.parseColor("#EC61C6"), Color.WHITE, AppUtils.dipToPixel(2), AppUtils.dipToPixel(22)));
        binding.tvOk.setOnClickListener(this::onOkClick);
    }

    private void onOkClick(View view) {
        dismissDialog();
    }

    public void showReward(RewardItemBean reward) {
        if (reward == null) {
            return;
        }
        binding.tvName.setText(reward.tle);
        binding.tvHint.setText(reward.txt);
        ViewGroup.LayoutParams layoutParams = binding.ivIcon.getLayoutParams();
        // Big rewards get a 200dp-wide icon and others get 100dp. The params are set back on the
        // view so the new width takes effect.
        if (reward.isBig()) {
            layoutParams.width = AppUtils.dipToPixel(200);
        } else {
            layoutParams.width = AppUtils.dipToPixel(100);
        }
        binding.ivIcon.setLayoutParams(layoutParams);
        ILFactory.getLoader().loadNet(binding.ivIcon, reward.icon, ILoader.Options.defaultCenterOptions());
        show();
    }
}

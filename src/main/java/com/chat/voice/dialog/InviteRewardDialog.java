/*
 * Shows an invite reward title and amount in a full-width dialog. The binding is created in
 * createBinding and wired in initViews; showResult fills it and shows it, ignoring null. The
 * withdraw button closes the dialog and opens AgainActivity, while the close icon only dismisses.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.bean.InviteRewardResult;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogInviteRewardBinding;
import com.chat.voice.ui.activity.AgainActivity;

import app.util.AppUtils;
import app.util.GradientDrawables;

/**
 * 邀请奖励弹窗
 */
public class InviteRewardDialog extends BaseDialog<String> {

    private DialogInviteRewardBinding binding;

    public InviteRewardDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        // Set in the constructor so the width applies before the dialog is first shown.
        setFullWidth();
    }

    private void onWithdrawClick(View v) {
        // Dismissing before the launch means the dialog is not still showing when the user returns
        // from the new screen.
        dismissDialog();
        Router.newIntent(activity).to(AgainActivity.class).launch();
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    @Override
    protected ViewBinding createBinding() {
        DialogInviteRewardBinding inflate = DialogInviteRewardBinding.inflate(activity.getLayoutInflater());
        this.binding = inflate;
        return inflate;
    }

    @Override
    protected void initViews() {
        binding.tvWithdraw.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#FE957A"), Color.parseColor("#FF579D"), AppUtils.dipToPixel(22)));
        binding.tvWithdraw.setOnClickListener(this::onWithdrawClick);

        binding.ivRewardClose.setOnClickListener(this::onCloseClick);
    }

    /**
     * 显示结果
     */
    public void showResult(InviteRewardResult data) {
        // Null data leaves the dialog hidden and the previous texts in place.
        if (data != null) {
            binding.tvTitle.setText(data.tle);
            binding.tvRewardValue.setText(data.reward);
            show();
        }
    }

}

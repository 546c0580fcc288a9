/*
 * Lists the rewards from a RewardListResult under its subtitle, using the reward adapter from
 * RechargeBagDialog, and closes when OK is tapped.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RewardListResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogRewardListBinding;

import app.util.GradientDrawables;

public class RewardListDialog extends BaseVbDialog<DialogRewardListBinding, String> {

    public RewardListDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding.tvOk.setOnClickListener(this::onOkClick);
        binding.tvOk.setBackground(GradientDrawables.hexGradientDrawable("#ED7D79", "#E93424", 60.0F));
    }

    private void onOkClick(View view) {
        dismissDialog();
    }

    /**
     * A null result shows nothing. Each call builds a fresh adapter, attaches it and then loads
     * result.list, so the previous list is replaced rather than kept.
     */
    public void showRewards(RewardListResult result) {
        if (result != null) {
            binding.tvSubTitle.setText(result.tle);
            BaseQuickAdapter<RewardItemBean, BaseViewHolder> adapter = new RechargeBagDialog.RechargeRewardAdapter(activity);
            binding.rvRewards.setAdapter(adapter);
            adapter.setNewData(result.list);
            show();
        }
    }
}

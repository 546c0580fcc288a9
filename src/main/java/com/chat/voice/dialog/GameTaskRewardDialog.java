/*
 * Shows a grid of reward icons with their texts and a confirm button that only closes the dialog;
 * showRewards installs the layout manager and adapter before calling show, so null or empty input
 * leaves the dialog hidden.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogGameTaskRewardBinding;
import com.chat.voice.databinding.ItemGameTaskRewardBinding;

import java.util.List;

/**
 * 游戏任务奖励弹窗
 */
public class GameTaskRewardDialog extends BaseVbDialog<DialogGameTaskRewardBinding, String> {
    public GameTaskRewardDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    public void showRewards(List<RewardItemBean> rewardItems) {
        if (rewardItems == null || rewardItems.isEmpty()) return;
        // Uses at most two columns: a single reward gets one column, while three rewards wrap into
        // two columns over two rows.
        binding.rvRewards.setLayoutManager(new GridLayoutManager(activity, Math.min(2, rewardItems.size())));
        binding.rvRewards.setAdapter(new GameTaskRewardAdapter(activity, rewardItems));
        show();
    }

    private void onConfirmClick(View v) {
        dismissDialog();
    }

    public static class GameTaskRewardAdapter extends BaseVbAdapter<ItemGameTaskRewardBinding, RewardItemBean> {
        public GameTaskRewardAdapter(Context context, @Nullable List<RewardItemBean> data) {
            super(context, R.layout.item_game_task_reward, data);
        }

        @Override
        protected void convert(ItemGameTaskRewardBinding binding, RewardItemBean item, int pos) {
            ILFactory.getLoader().loadNet(binding.ivIcon, item.icon, ILoader.Options.defaultCenterOptions());
            binding.tvDesc.setText(item.value);
        }
    }
}

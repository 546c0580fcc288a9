/*
 * One panel used three ways: as a titled reward grid, as a lucky-draw reward grid, or as a block
 * of rule text. Each entry point fills its part, makes it visible and shows the dialog. Each one
 * skips showing on null input, and the two grid methods also skip empty lists. Two private
 * adapters bind the item layout that both grids share. Views are only ever made visible here,
 * never hidden, so each method switches on just the parts it uses.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.LuckyDrawResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomTaskPanRuleBinding;
import com.chat.voice.databinding.ItemRoomTaskPanRewardBinding;

import java.util.List;

public class RoomTaskPanRuleDialog extends BaseVbDialog<DialogRoomTaskPanRuleBinding, String> {

    public RoomTaskPanRuleDialog(Activity context) {
        super(context);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(v -> onCloseClick(v));
        binding.flBg
                .setBackground(GradientDrawables.horizontalGradientStroked(Color.parseColor("#FF43D6"),
                        Color.parseColor("#883EE5"), AppUtils.dipToPixel(1), Color.WHITE,
                        AppUtils.dipToPixel(12)));
    }

    public void showRewards(String title, boolean bigGrid, List<RewardItemBean> rewards) {
        if (rewards != null && !rewards.isEmpty()) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
            binding.ivClose.setVisibility(View.VISIBLE);
            binding.rvRewards.setVisibility(View.VISIBLE);
            // Columns equal the reward count, capped at three: 2 rewards give a 2-column grid, and
            // 7 rewards give 3 columns over three rows.
            binding.rvRewards.setLayoutManager(new GridLayoutManager(activity, Math.min(rewards.size(), 3)));
            binding.rvRewards.setAdapter(new RewardItemAdapter(activity, bigGrid, rewards));
            show();
        }
    }

    public void showLuckyDraw(List<LuckyDrawResult.LuckyDrawBean> luckyDrawBeans) {
        if (luckyDrawBeans != null && !luckyDrawBeans.isEmpty()) {
            // The title is made visible but not set here, so it shows whatever text the view
            // already holds.
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.ivClose.setVisibility(View.VISIBLE);
            binding.rvRewards.setVisibility(View.VISIBLE);
            // Same rule with a cap of four: 3 draws give 3 columns, and 9 draws give 4.
            binding.rvRewards.setLayoutManager(new GridLayoutManager(activity, Math.min(luckyDrawBeans.size(), 4)));
            binding.rvRewards.setAdapter(new LuckyDrawRewardAdapter(activity, luckyDrawBeans));
            show();
        }
    }

    public void showRules(String[] rules) {
        if (rules != null) {
            binding.tvRule.setVisibility(View.VISIBLE);
            // Appends rather than replaces, so a second call on the same dialog adds to the
            // earlier text. Each rule is followed by a blank line, including the last one. An
            // empty array still shows the dialog.
            for (String rule : rules) {
                binding.tvRule.append(rule);
                binding.tvRule.append("\n");
                binding.tvRule.append("\n");
            }
            show();
        }
    }

    // ==================== Private Classes ================

    private static class LuckyDrawRewardAdapter extends
            BaseVbAdapter<ItemRoomTaskPanRewardBinding, LuckyDrawResult.LuckyDrawBean> {
        public LuckyDrawRewardAdapter(Context context, @Nullable List<LuckyDrawResult.LuckyDrawBean> dataSet) {
            super(context, R.layout.item_room_task_pan_reward, dataSet);
        }

        @Override
        protected void convert(ItemRoomTaskPanRewardBinding binding, LuckyDrawResult.LuckyDrawBean item,
                int position) {
            // Every lucky-draw cell gets the same rounded 8 dp backdrop before its icon loads.
            binding.ivReward.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#480093"),
                    AppUtils.dipToPixel(8)));
            ILFactory.getLoader().loadNet(binding.ivReward, item.icon,
                    ILoader.Options.defaultCenterOptions());
            binding.tvReward.setText(item.getDesc());
            // The count gets an x prefix, e.g. a count of 5 reads x5.
            binding.tvCount.setText("x" + String.valueOf(item.count));
        }
    }

    private static class RewardItemAdapter extends
            BaseVbAdapter<ItemRoomTaskPanRewardBinding, RewardItemBean> {
        /**
         * When true, each reward image is enlarged to 80x80 dp with its own rounded backdrop;
         * otherwise the layout's size is kept.
         */
        private final boolean bigGrid;

        public RewardItemAdapter(Context context, boolean bigGrid, @Nullable List<RewardItemBean> dataSet) {
            super(context, R.layout.item_room_task_pan_reward, dataSet);
            this.bigGrid = bigGrid;
        }

        @Override
        protected void convert(ItemRoomTaskPanRewardBinding binding, RewardItemBean item, int position) {
            if (bigGrid) {
                binding.ivReward.setLayoutParams(
                        new LinearLayout.LayoutParams(AppUtils.dipToPixel(80), AppUtils.dipToPixel(80)));
                binding.ivReward.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#FBF4FC"),
                        AppUtils.dipToPixel(8)));
            }
            ILFactory.getLoader().loadNet(binding.ivReward, item.icon, ILoader.Options.defaultCenterOptions());
            // The caption is the reward's value string, unlike lucky-draw cells, which show a
            // description and a count.
            binding.tvReward.setText(item.value);
        }
    }
}

/*
 * Shows a reward result in one of three layouts: a single coin reward, a grid of sign-in rewards,
 * or a grid of reward items with an empty-state fallback. Each show method toggles between the
 * single-reward block and the RecyclerView, fills the hint text and then shows the dialog. The
 * grid uses one column per item up to a cap of three.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chat.common.R;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RewardResult;
import com.chat.common.bean.SignRewardResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogHintBinding;
import com.chat.voice.ui.adapter.RewardAdapter;

import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.List;

public class RewardDialog extends BaseVbDialog<DialogHintBinding, String> {

    private RewardAdapter adapter;

    public RewardDialog(Activity context) {
        super(context, R.style.intro_dialog);
        setFullWidth();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.llContainer.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
        // setHasFixedSize tells the RecyclerView that its own size does not change with the
        // adapter contents.
        binding.rewardRv.setHasFixedSize(true);
        // The adapter starts with no data; the grid show methods supply their lists through
        // setNewData.
        adapter = new RewardAdapter(null);
        binding.rewardRv.setAdapter(adapter);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    public void showSingleReward(RewardResult rewardResult) {
        if (null != rewardResult) {
            binding.rewardRv.setVisibility(View.GONE);
            binding.llSingleReward.setVisibility(View.VISIBLE);
            binding.tvRewardHint.setText(rewardResult.tle);
            // The coin amount is set as text as given, without formatting.
            binding.tvReward.setText(rewardResult.coins);
            show();
        }
    }

    public void showSignReward(SignRewardResult rewardResult) {
        if (null != rewardResult) {
            binding.rewardRv.setVisibility(View.VISIBLE);
            binding.llSingleReward.setVisibility(View.GONE);
            binding.tvRewardHint.setText(rewardResult.tle);
            // A null item list means the dialog is not shown.
            if (null != rewardResult.item) {
                int size = rewardResult.item.size();
                // GridLayoutManager needs a span count of at least one, so an empty list still
                // gets one column.
                if (size == 0) {
                    size = 1;
                }
                // Spans are capped at three: 2 items give 2 columns, 5 items give 3 columns over
                // two rows.
                if (size > 3) {
                    binding.rewardRv.setLayoutManager(new GridLayoutManager(activity, 3));
                } else {
                    binding.rewardRv.setLayoutManager(new GridLayoutManager(activity, size));
                }
                adapter.setNewData(rewardResult.item);
                show();
            }
        }
    }

    public void showRewardList(List<RewardItemBean> rewardItems) {
        // Null and empty lists share the empty state: the single-reward block with a crying face,
        // a no-reward hint and no amount.
        if (null == rewardItems || rewardItems.isEmpty()) {
            binding.llSingleReward.setVisibility(View.VISIBLE);
            binding.tvReward.setVisibility(View.GONE);
            binding.rewardRv.setVisibility(View.GONE);
            binding.ivPic.setImageResource(R.drawable.icon_cry_face);
            binding.tvRewardHint.setText(activity.getString(R.string.HU_APP_KEY_943));
        } else {
            binding.rewardRv.setVisibility(View.VISIBLE);
            binding.tvRewardHint.setText(activity.getString(R.string.HU_APP_KEY_194));
            binding.llSingleReward.setVisibility(View.GONE);
            // The list has at least one item here, so the span count is never zero.
            int size = rewardItems.size();
            if (size > 3) {
                binding.rewardRv.setLayoutManager(new GridLayoutManager(activity, 3));
            } else {
                binding.rewardRv.setLayoutManager(new GridLayoutManager(activity, size));
            }
            adapter.setNewData(rewardItems);
        }
        // Unlike the other two show methods, this one always shows the dialog.
        show();
    }
}

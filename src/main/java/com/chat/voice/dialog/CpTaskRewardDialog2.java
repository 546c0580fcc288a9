/*
 * Reward popup that builds one row per RewardItemBean inside llRewards, then shows itself; the
 * close icon only dismisses it. Each row is inflated from its own layout and shows an icon loaded
 * from the network and a value text. With one or two rewards, the row container gets a larger
 * start margin than with three or more.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.util.AppUtils;

import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogCpTaskRewardBinding;
import com.chat.voice.databinding.ViewCpTasRewardBinding;

import java.util.List;

public class CpTaskRewardDialog2 extends BaseVbDialog<DialogCpTaskRewardBinding, String> {
    public CpTaskRewardDialog2(Activity activity) {
        super(activity);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    public void showRewards(List<RewardItemBean> rewardList) {
        // Null or empty lists return early, so the popup is never shown without rewards.
        if(rewardList == null || rewardList.isEmpty()) return;

        // Rows from an earlier call are removed first, so calling showRewards again replaces the
        // items instead of stacking them.
        binding.llRewards.removeAllViews();
        int size = rewardList.size();
        for (int i = 0; i < size; i++) {
            ViewCpTasRewardBinding rewardBinding = ViewCpTasRewardBinding.bind(ChatRoomUiHelper.inflateView(activity, R.layout.view_cp_tas_reward));
            // Start margin by count: one reward gives 93dp, two give 38dp, and three or more keep
            // the layout's own margin. The check sits inside the loop and writes the same value on
            // each pass.
            if(size < 2) {
                //调整下横向间隙
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.llRewards.getLayoutParams();
                params.setMarginStart(AppUtils.dipToPixel(93));
                binding.llRewards.setLayoutParams(params);
            }else if(size < 3) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.llRewards.getLayoutParams();
                params.setMarginStart(AppUtils.dipToPixel(38));
                binding.llRewards.setLayoutParams(params);
            }

            ILFactory.getLoader().loadNet(rewardBinding.ivIcon, rewardList.get(i).icon);
            rewardBinding.tvValue.setText(rewardList.get(i).value);
            binding.llRewards.addView(rewardBinding.getRoot());
        }
        show();
    }
}

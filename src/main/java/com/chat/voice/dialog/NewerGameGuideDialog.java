/*
 * Guide popup that lists newcomer game tasks as a four-column grid of steps, with one main button
 * that claims the current step. setTasks fills the grid through GuideStepAdapter, points the
 * button at the first task whose status is 1, and shows the dialog. A click claims that task's
 * reward; only a reply with data dismisses the dialog and then opens the task's link. setTasks
 * uses the adapter created in initViews, so initViews must have run before it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.Link;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.SignRewardResult;
import com.chat.common.bean.TaskBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogNewerGameGuideBinding;
import com.chat.voice.databinding.ItemNewerGameGuideBinding;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.List;

import app.auth.LinkDispatcher;

public class NewerGameGuideDialog extends BaseVbDialog<DialogNewerGameGuideBinding, String> {

    private GuideStepAdapter adapter;

    public NewerGameGuideDialog(Activity activity) {
        super(activity);
    }

    /**
     * The task id is sent with the fixed type 6; a reply without data leaves the dialog open and
     * the link unopened.
     */
    private void claimReward(String task, Link link) {
        ApiClient.getApiService()
                .receiveTaskWithType(task, 6)
                .compose(XApi.<BaseModel<SignRewardResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SignRewardResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SignRewardResult>>() {
                    @Override
                    public void onNext(BaseModel<SignRewardResult> res) {
                        if (res != null && res.data != null) {

                            // Dismissal comes before following the link, so the dialog is closed
                            // before the target screen opens.
                            dismissDialog();

                            LinkDispatcher.handleLink(activity, link);
                        }
                    }
                });
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onTaskClick(TaskBean task, View v) {
        claimReward(task.task, task.link);
    }

    @Override
    protected void initViews() {

        binding.ivGuideClose.setOnClickListener(v -> onCloseClick(v));

        adapter = new GuideStepAdapter(activity);

        binding.rvGuide.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rvGuide.setAdapter(adapter);
    }

    /**
     * A null list does nothing. If no task has status 1, this call attaches no click listener to
     * the button, yet the dialog is still shown.
     */
    public void setTasks(List<TaskBean> tasks) {
        if (tasks != null) {
            adapter.setNewData(tasks);

            final int len = tasks.size();
            for (int i = 0; i < len; i++) {

                TaskBean bean = tasks.get(i);
                if (bean.status == 1) {
                    // bean is captured per task, and the break makes the first status-1 task the
                    // one the button claims.
                    binding.tvBtn.setOnClickListener(v -> onTaskClick(bean, v));
                    break;
                }
            }

            show();
        }
    }

    private static class GuideStepAdapter extends BaseVbAdapter<ItemNewerGameGuideBinding, TaskBean> {

        /**
         * Computed once per adapter and reused for every step label's corners.
         */
        private final int cornerRadius = AppUtils.dipToPixel(10);

        public GuideStepAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_newer_game_guide);
        }

        @Override
        protected void convert(ItemNewerGameGuideBinding binding, TaskBean item, int position) {
            {
                List<RewardItemBean> reward = item.reward;
                // With no reward, the reward text and icon are cleared.
                if (reward != null && !reward.isEmpty()) {
                    // Only the first reward entry is displayed.
                    binding.tvGuideReward.setText(item.reward.get(0).value);
                    ILFactory.getLoader().loadNet(binding.ivGuideReward, item.reward.get(0).icon, ILoader.Options.defaultCenterOptions());
                } else {
                    binding.tvGuideReward.setText("");
                    binding.ivGuideReward.setImageDrawable(null);
                }
            }

            // Step numbers are one-based: position 0 fills the string's placeholder with 1.
            binding.tvGuideStep.setText(AppUtils.replacePlaceholder(mContext.getString(R.string.HU_APP_KEY_1419), String.valueOf(position + 1)));

            // In the Arabic locale the rounded corner pair sits at array positions 6-7 instead of
            // 4-5, so the label's rounded corner switches sides for right-to-left layout.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                binding.tvGuideStep.setBackground(GradientDrawables.solidRadii(Color.parseColor("#FFDB57"),
                        new float[]{0, 0, 0, 0, 0, 0, cornerRadius, cornerRadius}));
            } else {
                binding.tvGuideStep.setBackground(GradientDrawables.solidRadii(Color.parseColor("#FFDB57"),
                        new float[]{0, 0, 0, 0, cornerRadius, cornerRadius, 0, 0}));
            }

            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.ivItemBg.getLayoutParams();
            // The last task gets the long 152dp artwork instead of the 72dp tile.
            if (position == getData().size() - 1) { // last
                lp.width = AppUtils.dipToPixel(152);
                binding.ivItemBg.setImageResource(R.drawable.icon_newer_guide_game_select_long);
                binding.ivItemBg.setBackgroundResource(R.drawable.icon_newer_guide_game_item_long);
            } else {
                lp.width = AppUtils.dipToPixel(72);
                binding.ivItemBg.setImageResource(R.drawable.icon_newer_guide_game_select);
                binding.ivItemBg.setBackgroundResource(R.drawable.icon_newer_guide_game_item);
            }
            binding.ivItemBg.setLayoutParams(lp);


            // Defaults are reset before the status switch because recycled item views keep state
            // from earlier binds: finish badge hidden, content dimmed to 0.4 alpha, dark reward
            // text.
            binding.ivGuideFinish.setVisibility(View.GONE);
            binding.clItemBg.setAlpha(0.4f);
            binding.tvGuideReward.setTextColor(Color.parseColor("#842604"));

            // Status 0 removes the selection overlay and shows full opacity with white text.
            // Status 1 keeps the overlay at full opacity, and status 2 stays dimmed with the
            // finish badge. Any other value keeps the dimmed defaults.
            switch (item.status) {
                case 0:
                    binding.ivItemBg.setImageResource(0);
                    binding.clItemBg.setAlpha(1f);
                    binding.tvGuideReward.setTextColor(Color.WHITE);
                    break;
                case 1:
                    binding.clItemBg.setAlpha(1f);
                    break;
                case 2: // 已完成
                    binding.ivGuideFinish.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}

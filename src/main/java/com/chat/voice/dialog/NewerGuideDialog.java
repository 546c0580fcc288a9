/*
 * A newcomer guide dialog that lists tasks and highlights the first unfinished one (status 0). For
 * that task it shows the step number, description and an action button. setTasks fills the adapter
 * created in initViews and then shows the dialog. The button either dispatches an enter-room event
 * flagged for the task's kind or opens a first-recharge dialog, and then closes the guide. Each
 * row is styled from its own status and the status of the row before it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.TaskBean;
import com.chat.common.bean.event.EnterRoomEvent;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.DialogNewerGuideBinding;
import com.chat.voice.databinding.ItemNewerGuideBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.List;

public class NewerGuideDialog extends BaseVbDialog<DialogNewerGuideBinding, String> {
    /**
     * Created in initViews, so setTasks relies on initViews having run.
     */
    private NewerGuideAdapter adapter;

    public NewerGuideDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding.ivGuideClose.setOnClickListener(this::onCloseClick);
        adapter = new NewerGuideAdapter(activity);
        binding.rvGuide.setAdapter(adapter);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    /**
     * A null list changes nothing and does not show the dialog.
     */
    public void setTasks(List<TaskBean> tasks) {
        if (tasks == null) {
            return;
        }
        adapter.setNewData(tasks);
        int size = tasks.size();
        // The loop stops at the first task with status 0. For statuses [2, 2, 0, 0], i is 2 and
        // the progress text gets "3". If no task has status 0, the header texts and button keep
        // their previous content and listener.
        for (int i = 0; i < size; i++) {
            TaskBean task = tasks.get(i);
            if (task.status != 0) {
                continue;
            }
            binding.tvGuideProgress.setText(AppUtils.replacePlaceholder(
                    activity.getString(R.string.HU_APP_KEY_891),
                    String.valueOf(i + 1)
            ));
            binding.tvGuideHint.setText(task.desc);
            binding.tvBtn.setText(task.act);
            // The listener captures the task found by the loop, so the button acts on that task
            // even if the list changes later.
            binding.tvBtn.setOnClickListener(v -> onTaskClick(task, v));
            break;
        }
        this.show();
    }

    private void onTaskClick(TaskBean task, View v) {
        EnterRoomEvent event = new EnterRoomEvent();
        // The checks run in order, and only the first matching kind acts. Entering a room sends an
        // event with no flag set, and each of the next four kinds sets exactly one flag. First
        // recharge opens its own dialog and sends no event.
        if (task.isEnterRoom()) {
            ChatRoomUiHelper.dispatchEnterRoomEvent(event);
        } else if (task.isSayHi()) {
            event.isSayHi = true;
            ChatRoomUiHelper.dispatchEnterRoomEvent(event);
        } else if (task.isOnMic()) {
            event.isOnMic = true;
            ChatRoomUiHelper.dispatchEnterRoomEvent(event);
        } else if (task.isAddFriend()) {
            event.isAddFriend = true;
            ChatRoomUiHelper.dispatchEnterRoomEvent(event);
        } else if (task.isSendGift()) {
            event.isSendGift = true;
            ChatRoomUiHelper.dispatchEnterRoomEvent(event);
        } else if (task.isFirstRecharge()) {
            new FirstRechargeDialog(activity).bindData(task.bonus);
        }
        // The guide closes after every tap, including for a task that matches none of the kinds.
        dismissDialog();
    }

    private static class NewerGuideAdapter extends BaseVbAdapter<ItemNewerGuideBinding, TaskBean> {
        /**
         * Converted from 10dp once per adapter and used for every row's step label.
         */
        private final int cornerRadius;

        public NewerGuideAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_newer_guide);
            cornerRadius = AppUtils.dipToPixel(10);
        }

        @Override
        protected void convert(ItemNewerGuideBinding binding, TaskBean item, int index) {
            // Only the first reward is shown, and only when the list is non-empty. Coin rewards
            // get 8dp padding around the icon; others get 0. The padding is set on every bind, so
            // a recycled row does not keep coin padding.
            if (item.reward != null && !item.reward.isEmpty()) {
                RewardItemBean rewardBean = item.reward.get(0);
                int padding = 0;
                if (item.reward.get(0).isCoin()) {
                    padding = AppUtils.dipToPixel(8);
                }
                binding.ivGuideReward.setPadding(padding, padding, padding, padding);
                binding.tvGuideReward.setText(rewardBean.value);
                ILFactory.getLoader().loadNet(
                        binding.ivGuideReward,
                        rewardBean.icon,
                        ILoader.Options.defaultCenterOptions()
                );
            }
            // Step labels count from 1, so index 0 shows step 1.
            binding.tvGuideStep.setText(AppUtils.replacePlaceholder(
                    mContext.getString(R.string.HU_APP_KEY_893),
                    String.valueOf(index + 1)
            ));
            // The rounded radius pair moves from the fifth and sixth values to the seventh and
            // eighth, so the rounded corner switches sides for the Arabic locale.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                binding.tvGuideStep.setBackground(GradientDrawables.solidRadii(
                        Color.parseColor("#FFDB57"),
                        new float[]{0, 0, 0, 0, 0, 0, cornerRadius, cornerRadius}
                ));
            } else {
                binding.tvGuideStep.setBackground(GradientDrawables.solidRadii(
                        Color.parseColor("#FFDB57"),
                        new float[]{0, 0, 0, 0, cornerRadius, cornerRadius, 0, 0}
                ));
            }
            // The text color and background image are reset on every bind, because recycled rows
            // may carry the highlighted style.
            binding.tvGuideReward.setTextColor(Color.WHITE);
            binding.ivItemBg.setImageResource(0);
            // Any positive status counts as done: the row fades to 40% and shows the finish mark.
            if (item.status > 0) {
                binding.ivGuideFinish.setVisibility(View.VISIBLE);
                binding.clItemBg.setAlpha(0.4f);
                binding.clItemBg.setBackground(GradientDrawables.hexSolidStroked(
                        0,
                        "#2215B4",
                        "#574ADF",
                        1
                ));
            } else {
                binding.clItemBg.setAlpha(1f);
                binding.ivGuideFinish.setVisibility(View.GONE);
                // An unfinished row is highlighted only when it is first or the row before it has
                // status 2. For statuses [2, 0], row 1 is highlighted; for [1, 0], it is not, even
                // though status 1 displays as done.
                if (index == 0 || getData().get(index - 1).status == 2) {
                    binding.ivItemBg.setImageResource(R.drawable.icon_newer_guide_item_bg);
                    binding.tvGuideReward.setTextColor(Color.parseColor("#842604"));
                }
                binding.clItemBg.setBackground(GradientDrawables.gradientStrokeFromHex(
                        0,
                        "#7F32FB",
                        "#2215B4",
                        "#66CEEDF7",
                        1
                ));
            }
        }
    }
}

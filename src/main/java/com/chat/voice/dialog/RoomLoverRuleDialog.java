/*
 * Shows a couple's lover-task dialog built from one LoverTaskDetailResult. bindResult stores the
 * task list and lights the level icons. It selects the current level, sizes the overall gift bar,
 * fills both avatars and the rule text, then shows the dialog. Each level button calls
 * selectLevel. That method enlarges the chosen button and passes the matching task to
 * showTaskProgress. showTaskProgress sizes the time and gift bars, places their percent labels,
 * and loads that task's rewards into RewardAdapter2. The taskItems field links the two steps, so
 * level buttons only show progress after bindResult has run with a non-null list.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.LoverTaskDetailResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RoomCpTaskBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.databinding.DialogRoomLoverRuleBinding;
import com.chat.voice.databinding.ItemRoomLoverTaskRewardBinding;

import java.util.List;

/**
 * Lover task dialog. It shows five level buttons, a level icon strip, time and gift progress bars
 * for the selected level, and a horizontal overall bar driven by gift value.
 */
public class RoomLoverRuleDialog extends BaseVbDialog<DialogRoomLoverRuleBinding, String> {
    private RewardAdapter2 rewardAdapter;
    /**
     * Held from the last bindResult so later level-button clicks can look up a task by index. It
     * stays null until then.
     */
    private List<RoomCpTaskBean.TaskItemBean> taskItems;

    public RoomLoverRuleDialog(@NonNull Activity context) {
        super(context);
        // Opens as a bottom sheet with the base dialog's default height.
        initBottomStyle();
        setDefaultHeight();
    }

    @Override
    protected void initViews() {
        rewardAdapter = new RewardAdapter2(activity);
        binding.rvTaskReward.setAdapter(rewardAdapter);

        binding.viewRingRed.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(8),
                Color.parseColor("#4dE13C66"), Color.parseColor("#FFAAD8"), AppUtils.dipToPixel(2)));
        binding.viewBottomRed.setBackground(GradientDrawables.roundedGradientDrawable(
                Color.parseColor("#FF6FAA"), Color.parseColor("#FF3C72"), AppUtils.dipToPixel(8)));
        binding.clTaskTime.setBackground(GradientDrawables.roundedGradientDrawable(
                Color.parseColor("#FF6FAA"), Color.parseColor("#FF3C72"), AppUtils.dipToPixel(10)));
        binding.clTaskGift.setBackground(GradientDrawables.roundedGradientDrawable(
                Color.parseColor("#FF6FAA"), Color.parseColor("#FF3C72"), AppUtils.dipToPixel(10)));

        binding.loverProgressBg.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#AA0D39"), AppUtils.dipToPixel(2)));
        binding.loverProgress.setBackground(GradientDrawables.horizontalGradient(
                Color.parseColor("#F8DE69"), Color.parseColor("#FFBA16"), AppUtils.dipToPixel(2)));

        binding.viewTaskTimeBg.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#AA0D39"), AppUtils.dipToPixel(6)));
        binding.viewTaskTimeProgressBg.setBackground(GradientDrawables.horizontalGradient(
                Color.parseColor("#F8DE69"), Color.parseColor("#FFBA16"), AppUtils.dipToPixel(6)));
        binding.viewTaskGiftBg.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#AA0D39"), AppUtils.dipToPixel(6)));
        binding.viewTaskGiftProgressBg.setBackground(GradientDrawables.horizontalGradient(
                Color.parseColor("#F8DE69"), Color.parseColor("#FFBA16"), AppUtils.dipToPixel(6)));

        binding.tvProgressTime.setBackground(GradientDrawables.horizontalGradientStroked(
                Color.parseColor("#F8DE69"), Color.parseColor("#FFBA16"), Color.parseColor("#80ffffff"),
                AppUtils.dipToPixel(1), AppUtils.dipToPixel(7)));
        binding.tvProgressGift.setBackground(GradientDrawables.horizontalGradientStroked(
                Color.parseColor("#F8DE69"), Color.parseColor("#FFBA16"), Color.parseColor("#80ffffff"),
                AppUtils.dipToPixel(1), AppUtils.dipToPixel(7)));

        binding.clRule.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#A53556"),
                AppUtils.dipToPixel(10)));
        binding.rvTaskReward.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#A53556"),
                AppUtils.dipToPixel(10)));

        binding.ivHead1.setBackground(GradientDrawables.solidOvalStroked(0, 0xffffffff, AppUtils.dipToPixel(1)));
        binding.ivHead2.setBackground(GradientDrawables.solidOvalStroked(0, 0xffffffff, AppUtils.dipToPixel(1)));

        // The five buttons pass indexes 0 to 4 to selectLevel, the same range used to index
        // taskItems.
        binding.tvLoverLevel1.setOnClickListener(this::onLevel1Click);
        binding.tvLoverLevel2.setOnClickListener(this::onLevel2Click);
        binding.tvLoverLevel3.setOnClickListener(this::onLevel3Click);
        binding.tvLoverLevel4.setOnClickListener(this::onLevel4Click);
        binding.tvLoverLevel5.setOnClickListener(this::onLevel5Click);
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onLevel1Click(View view) {
        selectLevel(0);
    }

    private void onLevel2Click(View view) {
        selectLevel(1);
    }

    private void onLevel3Click(View view) {
        selectLevel(2);
    }

    private void onLevel4Click(View view) {
        selectLevel(3);
    }

    private void onLevel5Click(View view) {
        selectLevel(4);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * These listeners are attached only when userInfo or loverInfo is non-null, so the captured
     * result has the field these handlers read.
     */
    private void onUserAvatarClick(@NonNull LoverTaskDetailResult r, View view) {
        ChatServiceLocator.openProfile(activity, String.valueOf(r.userInfo.userid));
    }

    private void onLoverAvatarClick(@NonNull LoverTaskDetailResult r, View view) {
        ChatServiceLocator.openProfile(activity, String.valueOf(r.loverInfo.userid));
    }

    /**
     * Every icon is reset to gray first, then icons 1 to level are colored cumulatively. For
     * example, level 3 colors the first three and leaves the last two gray. Zero or less leaves
     * all gray, and anything above 5 looks like 5.
     */
    private void showLevelIcons(int level) {
        binding.tvLoverLevel1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);
        binding.tvLoverLevel2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);
        binding.tvLoverLevel3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);
        binding.tvLoverLevel4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);
        binding.tvLoverLevel5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);
        if(level > 0) {
            binding.tvLoverLevel1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_1, 0, 0);
            if(level > 1) {
                binding.tvLoverLevel2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_2, 0, 0);
                if(level > 2) {
                    binding.tvLoverLevel3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_3, 0, 0);
                    if(level > 3) {
                        binding.tvLoverLevel4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_4, 0, 0);
                        if(level > 4) {
                            binding.tvLoverLevel5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_5, 0, 0);
                        }
                    }
                }
            }
        }
    }

    /**
     * A null task changes nothing, so the previous task's bars stay on screen.
     */
    private void showTaskProgress(RoomCpTaskBean.TaskItemBean progress) {
        if(progress != null) {
            float timeProgress = progress.getTimeRate();
            float valProgress = progress.getValueRate();

            binding.tvTaskTimeDesc.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_1245), progress.getMinute()));
            binding.tvTaskGiftDesc.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_1246), progress.getGiftValue()));

            // The bar length is the screen width minus 112dp, scaled by the rate. For example, at
            // 1080px wide and 3x density it is (1080 − 336) × 0.5 = 372px. The same value sets the
            // bar's width and the label's start margin, so the label tracks the bar end. A length
            // of 0 or less hides both views.
            int total = (int) ((screenWidth - AppUtils.dipToPixel(112)) * timeProgress);
            if(total > 0) {
                binding.viewTaskTimeProgressBg.setVisibility(View.VISIBLE);
                binding.tvProgressTime.setVisibility(View.VISIBLE);
                AppUtils.setViewWidth(binding.viewTaskTimeProgressBg, total);
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.tvProgressTime.getLayoutParams();
                lp.setMarginStart(total);
                binding.tvProgressTime.setLayoutParams(lp);
            } else {
                binding.viewTaskTimeProgressBg.setVisibility(View.GONE);
                binding.tvProgressTime.setVisibility(View.GONE);
            }
            // The gift bar uses the same width and label rule as the time bar, with the value
            // rate.
            total = (int) ((screenWidth - AppUtils.dipToPixel(112)) * valProgress);
            if(total > 0) {
                binding.viewTaskGiftProgressBg.setVisibility(View.VISIBLE);
                binding.tvProgressGift.setVisibility(View.VISIBLE);
                AppUtils.setViewWidth(binding.viewTaskGiftProgressBg, total);
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.tvProgressGift.getLayoutParams();
                lp.setMarginStart(total);
                binding.tvProgressGift.setLayoutParams(lp);
            } else {
                binding.tvProgressGift.setVisibility(View.GONE);
                binding.viewTaskGiftProgressBg.setVisibility(View.GONE);
            }

            // These checks run after the bar branches, so they override label visibility. A label
            // shows only when its rate is strictly between 0 and 1. For example, 0.456 gives "45%"
            // because the cast truncates. A full bar (rate 1 or more) shows no label.
            if(valProgress > 0 && valProgress < 1) {
                binding.tvProgressGift.setVisibility(View.VISIBLE);
                binding.tvProgressGift.setText(String.valueOf((int)(valProgress * 100)).concat("%"));
            } else {
                binding.tvProgressGift.setVisibility(View.GONE);
            }

            if(timeProgress > 0 && timeProgress < 1) {
                binding.tvProgressTime.setVisibility(View.VISIBLE);
                binding.tvProgressTime.setText(String.valueOf((int)(timeProgress * 100)).concat("%"));
            } else {
                binding.tvProgressTime.setVisibility(View.GONE);
            }

            // The reward list shown is the one for the task being displayed, not necessarily the
            // user's current level.
            rewardAdapter.setNewData(progress.reward);
        }
    }

    /**
     * All five buttons are reset to normal size, then only the selected one is scaled to 1.2x.
     * Index 5 maps to the fifth button like index 4, and any other value enlarges none. An index
     * past the end of the list shows the last task. With no tasks stored, only the scaling
     * happens.
     */
    private void selectLevel(int level) {
        binding.tvLoverLevel1.setScaleX(1);
        binding.tvLoverLevel1.setScaleY(1);
        binding.tvLoverLevel2.setScaleX(1);
        binding.tvLoverLevel2.setScaleY(1);
        binding.tvLoverLevel3.setScaleX(1);
        binding.tvLoverLevel3.setScaleY(1);
        binding.tvLoverLevel4.setScaleX(1);
        binding.tvLoverLevel4.setScaleY(1);
        binding.tvLoverLevel5.setScaleX(1);
        binding.tvLoverLevel5.setScaleY(1);

        switch (level) {
            case 0:
                binding.tvLoverLevel1.setScaleX(1.2f);
                binding.tvLoverLevel1.setScaleY(1.2f);
                break;
            case 1:
                binding.tvLoverLevel2.setScaleX(1.2f);
                binding.tvLoverLevel2.setScaleY(1.2f);
                break;
            case 2:
                binding.tvLoverLevel3.setScaleX(1.2f);
                binding.tvLoverLevel3.setScaleY(1.2f);
                break;
            case 3:
                binding.tvLoverLevel4.setScaleX(1.2f);
                binding.tvLoverLevel4.setScaleY(1.2f);
                break;
            case 4:
            case 5:
                binding.tvLoverLevel5.setScaleX(1.2f);
                binding.tvLoverLevel5.setScaleY(1.2f);
                break;
        }
        if(taskItems != null && !taskItems.isEmpty()) {
            if(level < taskItems.size()) {
                showTaskProgress(taskItems.get(level));
            } else {
                showTaskProgress(taskItems.get(taskItems.size() - 1));
            }
        }
    }

    /**
     * A null result does nothing and the dialog stays hidden. giftValues is the gift total
     * compared against the task gift thresholds for the overall bar.
     */
    public void bindResult(@Nullable LoverTaskDetailResult r, long giftValues) {
        if(r != null) {
            taskItems = r.list;

            // a fully completed current task already lights up the next level's icon
            int showLevel = r.level;
            // The current task is read only when r.list holds an entry at index r.level.
            if(showLevel < 5 && taskItems != null && showLevel < taskItems.size()) {
                RoomCpTaskBean.TaskItemBean taskItem = taskItems.get(showLevel);
                // A task counts as done only when both rates reach 1. For example, level 2 with
                // both rates at 1 lights three icons, while the selected button stays at index 2.
                if(taskItem.getTimeRate() >= 1 && taskItem.getValueRate() >= 1) {
                    showLevel += 1;
                }
            }

            showLevelIcons(showLevel);
            selectLevel(r.level);

            if(taskItems != null) {
                int level = r.level;
                // 224dp is the full overall-bar length. For example, it is 672px at 3x density.
                int total = AppUtils.dipToPixel(224);
                // The bar is reset to 1px first, so a previous bind's width does not remain when
                // neither branch below applies (level 0, or level past the list).
                AppUtils.setViewWidth(binding.loverProgress, 1);
                // Level 5 or above fills the bar completely without reading any task.
                if(level >= 5) {
                    AppUtils.setViewWidth(binding.loverProgress, total);
                } else if(level > 0 && level < taskItems.size()) {
                    RoomCpTaskBean.TaskItemBean task2 = taskItems.get(level);

                    long v1 = taskItems.get(level - 1).gift;
                    long v2 = task2.gift;
                    // each passed level fills a quarter of the bar, plus the gift share reached towards the next one
                    int mv = (int) ((level - 1) * total / 4f + total * (giftValues - v1) / (v2 - v1) / 4f);

                    // Caps the width at the full bar when giftValues goes past the next threshold.
                    mv = Math.min(mv, total);
                    AppUtils.setViewWidth(binding.loverProgress, mv);
                }
            }

            if(r.userInfo != null) {
                ILFactory.getLoader().loadCircle(r.userInfo.avatar, binding.ivHead1);
                binding.tvName1.setText(r.userInfo.nickname);
                binding.ivHead1.setOnClickListener(v -> onUserAvatarClick(r, v));
            }
            if(r.loverInfo != null) {
                ILFactory.getLoader().loadCircle(r.loverInfo.avatar, binding.ivHead2);
                binding.tvName2.setText(r.loverInfo.nickname);
                binding.ivHead2.setOnClickListener(v -> onLoverAvatarClick(r, v));
            }

            if(r.rule != null) {
                binding.tvTitle.setText(r.rule.tle);
                // The description is cleared, then each rule line is appended with a newline. This
                // keeps a rebind from piling up text and leaves a trailing newline.
                binding.tvDesc.setText("");
                if(r.rule.txt != null) {
                    for(String t: r.rule.txt) {
                        binding.tvDesc.append(t);
                        binding.tvDesc.append("\n");
                    }
                }
            }

            show();
        }
    }

    /**
     * Each reward row loads the reward icon from the network and shows its value text.
     */
    private static class RewardAdapter2 extends BaseVbAdapter<ItemRoomLoverTaskRewardBinding, RewardItemBean> {

        public RewardAdapter2(@NonNull Context context) {
            super(context, com.chat.voice.R.layout.item_room_lover_task_reward);
        }

        @Override
        protected void convert(ItemRoomLoverTaskRewardBinding binding, RewardItemBean bean, int position) {
            ILFactory.getLoader().loadNet(binding.ivTaskReward, bean.icon, ILoader.Options.defaultCenterOptions());
            binding.tvTaskRewardDesc.setText(bean.value);
        }
    }
}

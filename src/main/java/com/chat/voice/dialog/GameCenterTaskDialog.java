/*
 * Lists casual-game bonus milestones and tasks in two grids and lets the user claim rewards.
 * initViews wires the close button and starts loadTasks, whose response goes to showResult.
 * showResult builds both adapters on the first data and swaps their lists afterwards, then shows
 * the dialog. Tapping a claimable bonus or task goes through onBonusClicked or onTaskClicked to
 * claimTask, which on success opens a reward popup and calls loadTasks again so both lists show
 * the new states.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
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
import com.chat.common.bean.GameCenterTaskResult;
import com.chat.common.bean.SignRewardResult;
import com.chat.common.bean.TaskBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogGameCenterTaskBinding;
import com.chat.voice.databinding.ItemGameTaskBinding;
import com.chat.voice.databinding.ItemGameTaskBonusBinding;
import app.api.ApiClient;
import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.List;

public class GameCenterTaskDialog extends BaseVbDialog<DialogGameCenterTaskBinding, String> {

    public GameCenterTaskDialog(Activity context) {
        super(context);
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        loadTasks();
    }

    private void onCloseClicked(View v) {
        dismissDialog();
    }

    /**
     * Null until the first non-null result arrives; showResult uses null to decide between
     * creating an adapter and replacing its data.
     */
    private BonusAdapter bonusAdapter;
    private TaskAdapter2 taskAdapter;

    private void onBonusClicked(GameCenterTaskResult.BonusTaskBean bonus) {
        claimTask(bonus.type, bonus.task);
    }

    private void onTaskClicked(TaskBean taskBean) {
        claimTask(taskBean.type, taskBean.task);
    }

    /**
     * A null result is ignored, so the dialog stays hidden if the first load brings no data. Later
     * loads reuse the adapters, so the layout manager and listeners are set only once.
     */
    private void showResult(GameCenterTaskResult result) {
        if (result != null) {
            if (bonusAdapter == null) {
                bonusAdapter = new BonusAdapter(activity, result.bonus);
                bonusAdapter.setListener(this::onBonusClicked);
                binding.rvBonus.setHasFixedSize(true);
                binding.rvBonus.setAdapter(bonusAdapter);
                // Four columns per row, and the span lookup makes adapter position 6 take two of
                // them. Counting from 0, positions 0–3 fill the first row, and 4 and 5 (one column
                // each) plus 6 (two columns) fill the second row exactly.
                GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position == 6) {
                            return 2;
                        }
                        return 1;
                    }
                });
                binding.rvBonus.setLayoutManager(layoutManager);
            } else {
                bonusAdapter.setNewData(result.bonus);
            }
            if (taskAdapter == null) {
                taskAdapter = new TaskAdapter2(activity, result.list);
                taskAdapter.setListener(this::onTaskClicked);
                binding.rvTask.setAdapter(taskAdapter);
            } else {
                taskAdapter.setNewData(result.list);
            }
            show();
        }
    }


    /**
     * A null model is dropped without touching the lists. Each successful response calls show()
     * again, including the refresh that runs after a claim.
     */
    private void loadTasks() {
        ApiClient.getApiService().getCasualGameTasks()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<GameCenterTaskResult>>() {
                    @Override
                    public void onNext(BaseModel<GameCenterTaskResult> t) {
                        if (t != null) {
                            showResult(t.data);

                        }

                    }
                });
    }

    /**
     * type and task are sent exactly as stored on the tapped bean. The popup and the refresh
     * happen only when the claim response carries data, so an empty response changes nothing on
     * screen.
     */
    public void claimTask(int type, String task) {
        ApiClient.getApiService().receiveCasualGame(type, task)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SignRewardResult>>() {
                    @Override
                    public void onNext(BaseModel<SignRewardResult> t) {
                        if (t != null && t.data != null) {
                            // A new reward dialog is made for each successful claim, and loadTasks
                            // is called right after the rewards are handed to it.
                            GameTaskRewardDialog dlg = new GameTaskRewardDialog(activity);
                            dlg.showRewards(t.data.rewards);
                            loadTasks();
                        }

                    }
                });

    }

    /**
     * Binds one bonus milestone per cell. Status 0, status 1 and any other value each pick
     * different backgrounds and icons, and only status 1 reacts to taps.
     */
    private static class BonusAdapter extends BaseVbAdapter<ItemGameTaskBonusBinding, GameCenterTaskResult.BonusTaskBean> {
        public BonusAdapter(Context c, @Nullable List<GameCenterTaskResult.BonusTaskBean> arrayList) {
            super(c, com.chat.voice.R.layout.item_game_task_bonus, arrayList);
        }

        @Override
        protected void convert(ItemGameTaskBonusBinding binding, GameCenterTaskResult.BonusTaskBean bean, int position) {
            binding.tvGameTaskNum.setText(bean.day);
            //FFCD42
            //FF2020
            int padding = AppUtils.dipToPixel(10);
            // The two radius arrays mirror each other: one sets the 10dp radius at indices 2, 3, 6
            // and 7, the other at 0, 1, 4 and 5. As a result, the badge's rounded side flips when
            // isArbLocale() is true.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                binding.tvGameTaskNum.setBackground(GradientDrawables.gradientWithCornerRadii(Color.parseColor("#FFCD42"), Color.parseColor("#FF2020"), new float[]{0, 0, padding, padding, 0, 0, padding, padding}));
            } else {
                binding.tvGameTaskNum.setBackground(GradientDrawables.gradientWithCornerRadii(Color.parseColor("#FFCD42"), Color.parseColor("#FF2020"), new float[]{padding, padding, 0, 0, padding, padding, 0, 0}));
            }
            // The last item in the data list gets the surprise icon here; the status switch below
            // may replace it.
            if (position == getData().size() - 1) {
                binding.ivGameBonusIcon.setImageResource(R.drawable.icon_game_bonus_surprise);
            } else {
                binding.ivGameBonusIcon.setImageResource(R.drawable.icon_game_bonus_normal);
            }
            // These resets (check mark hidden, 69dp width, full opacity) run on every bind because
            // rows are recycled. Without them, a row that last showed a claimed item would keep
            // its dimmed icon and check mark for a different item.
            binding.ivGameTaskSelect.setVisibility(View.GONE);
            binding.ivGameBonusIcon.setOnClickListener(view -> onBonusIconClicked(bean, view));
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.ivGameBonusIconBg.getLayoutParams();
            lp.width = AppUtils.dipToPixel(69);
            binding.ivGameBonusIcon.setAlpha(1f);
            // Each branch widens the last item's background to 142dp. Status 1 switches to the
            // flashing backgrounds and sets the normal icon even on the last item. Any status
            // other than 0 or 1 dims the icon to half opacity, shows the check mark, and uses the
            // opened or surprise icon.
            switch (bean.status) {
                case 0:
                    if (position == getData().size() - 1) {
                        lp.width = AppUtils.dipToPixel(142);
                        binding.ivGameBonusIconBg.setBackgroundResource(R.drawable.icon_task_bonus_big_bg);
                    } else {
                        binding.ivGameBonusIconBg.setBackgroundResource(R.drawable.icon_task_bonus_bg);
                    }
                    break;
                case 1://可领取
                    if (position == getData().size() - 1) {
                        lp.width = AppUtils.dipToPixel(142);
                        binding.ivGameBonusIconBg.setBackgroundResource(R.drawable.icon_task_bonus_flash_big_bg);
                    } else {
                        binding.ivGameBonusIconBg.setBackgroundResource(R.drawable.icon_task_bonus_flash_bg);
                    }
                    binding.ivGameBonusIcon.setImageResource(R.drawable.icon_game_bonus_normal);
                    break;
                default://已领取
                    binding.ivGameBonusIcon.setAlpha(0.5f);
                    if (position == getData().size() - 1) {
                        lp.width = AppUtils.dipToPixel(142);
                        binding.ivGameBonusIconBg.setBackgroundResource(R.drawable.icon_task_bonus_big_bg);
                        binding.ivGameBonusIcon.setImageResource(R.drawable.icon_game_bonus_surprise);
                    } else {
                        binding.ivGameBonusIconBg.setBackgroundResource(R.drawable.icon_task_bonus_bg);
                        binding.ivGameBonusIcon.setImageResource(R.drawable.icon_game_bonus_open);
                    }
                    binding.ivGameTaskSelect.setVisibility(View.VISIBLE);
                    break;
            }
            binding.ivGameBonusIconBg.setLayoutParams(lp);


        }

        /**
         * Taps reach the listener set through setListener only while the bound bean has status 1;
         * other statuses do nothing.
         */
        private void onBonusIconClicked(GameCenterTaskResult.BonusTaskBean bean, View v) {
            if (bean.status == 1) {
                if (this.simpleListener != null) {
                    simpleListener.onCallBack(bean);
                }
            }
        }
    }

    /**
     * Binds one task row: the game icon, the title followed by the coloured completion text, and a
     * status button that reacts only for status 1.
     */
    private static class TaskAdapter2 extends BaseVbAdapter<ItemGameTaskBinding, TaskBean> {
        public TaskAdapter2(Context c, @Nullable List<TaskBean> arrayList) {
            super(c, com.chat.voice.R.layout.item_game_task, arrayList);
        }

        @Override
        protected void convert(ItemGameTaskBinding binding, TaskBean bean, int position) {
            binding.viewBg.setBackground(GradientDrawables.hexSolid("#FFE5CE", 12f));
            ILFactory.getLoader().loadNet(binding.ivGameIcon, bean.icon, ILoader.Options.defaultCenterOptions());
            binding.tvTaskDesc.setText(bean.title.concat("   "));
            if (!TextUtils.isEmpty(bean.complete)) {
                try {
                    // The span covers the whole completion string, so all of it takes the accent
                    // colour while the title keeps the view's own colour.
                    SpannableString completeText = new SpannableString(bean.complete);
                    completeText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4A26")), 0, bean.complete.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvTaskDesc.append(completeText);
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
            // Defaults are restored before the switch because rows are recycled; statuses other
            // than 1 and 2 keep these defaults.
            binding.ivTaskStatus.setImageResource(R.drawable.icon_game_task_normal);
            binding.ivFlashBg.setVisibility(View.INVISIBLE);
            binding.ivFinish.setVisibility(View.GONE);
            binding.ivTaskStatus.setAlpha(1f);
            // Status 1 shows the flashing background. Status 2 shows the finish mark, dims the
            // button to half opacity and swaps its icon.
            switch (bean.status) {
                case 1://可做
                    binding.ivFlashBg.setVisibility(View.VISIBLE);
                    break;
                case 2://已做完

                    binding.ivFinish.setVisibility(View.VISIBLE);
                    binding.ivTaskStatus.setAlpha(0.5f);
                    binding.ivTaskStatus.setImageResource(R.drawable.icon_game_task_open);
                    break;
            }
            // The check reads the bean bound to this row when the tap happens, so only a status-1
            // task reaches onTaskClicked and from there claimTask.
            binding.ivTaskStatus.setOnClickListener(view -> {
                if (bean.status == 1) {
                    if (simpleListener != null) {
                        simpleListener.onCallBack(bean);
                    }
                }
            });
        }
    }


}

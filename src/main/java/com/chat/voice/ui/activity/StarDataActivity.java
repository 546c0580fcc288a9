/*
 * Shows a two-tab screen: a task and reward panel, and a ranking panel with a countdown. initData
 * requests star data and the rank list, styles the backgrounds and wires the tab buttons. The
 * public data(), rank() and taskData() methods take results and fill the views and adapters.
 * changeTag switches which panel is visible, and it shares the hasMyData flag with rank() so the
 * user's own rank row shows up whichever of the two runs first. rank() starts a CountDownTimer
 * that fills the day, hour, minute and second fields, and finish() and onDestroy() cancel it.
 * Picking a date clears the tasks and requests them again through loadTaskData, and taskData()
 * fills them back in.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RankListBean;
import com.chat.common.bean.StarDataResult;
import com.chat.common.bean.StarDataTaskResult;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.TaskBean;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityStarDataBinding;
import com.chat.voice.databinding.ItemStarDataRankBinding;
import com.chat.voice.databinding.ItemStarTaskBinding;
import com.chat.voice.dialog.TimeSelectDialog;
import com.chat.voice.dialog.BoardRuleDialog;

import java.util.List;

import app.config.CdnUrls;
import app.presenter.StarDataPresenter;
import app.util.AppUtils;
import app.util.GradientDrawables;

public class StarDataActivity extends BaseActivity<ActivityStarDataBinding, StarDataPresenter> {

    /**
     * Set to true only in rank(), when the user's own rank arrives with userInfo. It is never
     * reset, so a later rank() call without that data leaves the row as it was.
     */
    private boolean hasMyData;
    /**
     * Holds at most one live timer. startTimer replaces it, and finish() and onDestroy() cancel it
     * so ticks stop writing into views.
     */
    private CountDownTimer downTimer;
    private StarTaskAdapter starTaskAdapter;

    /**
     * Label of the selected task date. It starts as the first dateList entry, is updated by the
     * date dialog callback, and is handed back to the dialog as the current choice.
     */
    private String taskTle;

    /**
     * true selects the rank tab: it shows the rank panel, its background, the countdown strip and
     * the rank star icon. false selects the reward tab and hides all of those plus the own-rank
     * row. The selected tab gets the select drawable and black text.
     */
    private void changeTag(boolean select) {
        if (select) {
            vb.tvReward.setBackgroundResource(com.chat.common.R.drawable.icon_star_data_normal);
            vb.tvRank.setBackgroundResource(com.chat.common.R.drawable.icon_star_data_select);
            vb.tvReward.setTextColor(Color.WHITE);
            vb.tvRank.setTextColor(Color.BLACK);
            vb.viewBottomRankBg.setVisibility(View.VISIBLE);
            vb.clRankView.setVisibility(View.VISIBLE);
            vb.ivMoreStar.setVisibility(View.GONE);
            vb.viewTimeBg.setVisibility(View.VISIBLE);
            vb.ivMoreRankStar.setVisibility(View.VISIBLE);
            // rank() shows the row itself only while this tab is open, so opening the tab later
            // shows it here once rank() has set hasMyData.
            if (hasMyData) {
                vb.clMyRank.setVisibility(View.VISIBLE);
            }
        } else {
            vb.tvRank.setBackgroundResource(com.chat.common.R.drawable.icon_star_data_normal);
            vb.tvReward.setBackgroundResource(com.chat.common.R.drawable.icon_star_data_select);
            vb.tvReward.setTextColor(Color.BLACK);
            vb.tvRank.setTextColor(Color.WHITE);
            vb.viewBottomRankBg.setVisibility(View.GONE);
            vb.clRankView.setVisibility(View.GONE);
            vb.ivMoreStar.setVisibility(View.VISIBLE);
            vb.viewTimeBg.setVisibility(View.GONE);
            vb.ivMoreRankStar.setVisibility(View.GONE);
            vb.clMyRank.setVisibility(View.GONE);
        }
    }

    // counts down the given number of seconds into the day/hour/minute/second fields
    private void startTimer(long time) {
        // Cancelling first means a second rank() call does not leave two timers writing to the
        // same fields.
        if (this.downTimer != null) {
            this.downTimer.cancel();
        }
        // time is in seconds and becomes milliseconds here, with one tick per second. onFinish
        // does nothing, so the fields keep whatever the last tick wrote.
        this.downTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips the tick when the binding is null, so a late tick touches no views.
                if (vb == null) {
                    return;
                }
                // Example: 90061000 ms gives day 1, shown as "01". Values under 10 get a leading
                // "0", and 100 or more days show three digits.
                long day = millisUntilFinished / 86400000L;
                if (day >= 10) {
                    vb.tvDay.setText(String.valueOf(day));
                } else {
                    vb.tvDay.setText("0" + day);
                }

                // Each field first takes the remainder below the next larger unit, then divides.
                // For 90061000 ms, the day remainder is 3661000, so hour = 1. The remainder below
                // an hour is 61000, so minute = 1. The remainder below a minute is 1000, so second
                // = 1.
                long millisUntilHour = millisUntilFinished % (24 * 60 * 60 * 1000);
                long hour = millisUntilHour / (60 * 60 * 1000);
                if (hour >= 10) {
                    vb.tvHour.setText(String.valueOf(hour));
                } else {
                    vb.tvHour.setText("0" + hour);
                }
                long millisUntilMinute = millisUntilFinished % (60 * 60 * 1000);
                long minute = millisUntilMinute / (60 * 1000);
                if (minute >= 10) {
                    vb.tvMine.setText(String.valueOf(minute));
                } else {
                    vb.tvMine.setText("0" + minute);
                }
                long millisUntilSecond = millisUntilFinished % (60 * 1000);
                long second = millisUntilSecond / 1000;
                if (second >= 10) {
                    vb.tvSeconds.setText(String.valueOf(second));
                } else {
                    vb.tvSeconds.setText("0" + second);
                }

            }

            @Override
            public void onFinish() {

            }
        };
        this.downTimer.start();
    }

    @Override
    public void finish() {
        // Cancelling in finish() as well as onDestroy() stops the ticks as soon as the screen is
        // closing.
        if (this.downTimer != null) {
            this.downTimer.cancel();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (this.downTimer != null) {
            this.downTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_star_data;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().loadStarData();
        getP().loadRank();
        int radius = AppUtils.dipToPixel(10);
        int stroke = AppUtils.dipToPixel(4);
        // In the eight-value radii array, the first four entries use the 4dp value and the last
        // four use the 10dp value. The same drawable setup is repeated for three backgrounds.
        vb.viewTaskBg.setBackground(GradientDrawables.solidStrokedRadii(Color.parseColor("#EEF6FF"), Color.parseColor("#2CFBDF"), AppUtils.dipToPixel(4), new float[]{stroke, stroke, stroke, stroke, radius, radius, radius, radius}));
        vb.viewBottomBg.setBackground(GradientDrawables.solidStrokedRadii(Color.parseColor("#EEF6FF"), Color.parseColor("#2CFBDF"), AppUtils.dipToPixel(4), new float[]{stroke, stroke, stroke, stroke, radius, radius, radius, radius}));
        vb.viewBottomRankBg.setBackground(GradientDrawables.solidStrokedRadii(Color.parseColor("#EEF6FF"), Color.parseColor("#2CFBDF"), AppUtils.dipToPixel(4), new float[]{stroke, stroke, stroke, stroke, radius, radius, radius, radius}));
        ViewGroup.LayoutParams layoutParams1 = vb.tvBroadcastStatus.getLayoutParams();
        if (layoutParams1 instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) layoutParams1;
            // Scales a 221-unit margin from a 375-wide design to the real screen width. For
            // example, screenWidth 750 px gives 442 px.
            constraintLayoutParams.topMargin = (int) (221f * screenWidth / 375f);
            vb.tvBroadcastStatus.setLayoutParams(constraintLayoutParams);
        }

        // Mirrors the top background horizontally for the Arabic locale.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            vb.ivTopBg.setRotationY(180f);
        }

        vb.tvTaskDate.setBackground(GradientDrawables.hexSolid("#2C5CFB", 50));

        vb.tvReward.setOnClickListener(v -> {
            changeTag(false);
        });
        vb.tvRank.setOnClickListener(v -> {
            changeTag(true);

        });
        vb.viewTimeBg.setBackground(GradientDrawables.hexSolid("#142C5CFB", 12));
        vb.tvDay.setBackground(GradientDrawables.hexSolid("#2C5CFB", 6));
        vb.tvHour.setBackground(GradientDrawables.hexSolid("#2C5CFB", 6));
        vb.tvMine.setBackground(GradientDrawables.hexSolid("#2C5CFB", 6));
        vb.tvSeconds.setBackground(GradientDrawables.hexSolid("#2C5CFB", 6));
        // The screen opens on the reward tab.
        changeTag(false);
        starTaskAdapter = new StarTaskAdapter(context);
        vb.rvTask.setAdapter(starTaskAdapter);
    }

    public void data(StarDataResult starDataResult) {
        if (starDataResult != null) {
            ViewGroup.LayoutParams layoutParams = this.vb.rvTask.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams tempLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
                // Vertical scrolling is disabled below, so the list is sized to hold every row at
                // 70dp each. For example, 4 tasks give 280dp.
                tempLayoutParams.height = starDataResult.taskList.size() * AppUtils.dipToPixel(70);
                vb.rvTask.setLayoutParams(tempLayoutParams);
            }
            // Each dialog shows the rule text from this result.
            vb.ivQuestion.setOnClickListener(v -> new BoardRuleDialog(context).setAltRules(starDataResult.taskRule));
            vb.ivRankQuestion.setOnClickListener(v -> new BoardRuleDialog(context).setAltRules(starDataResult.rankRule));
            // Turns off the list's own scrolling. The height set above keeps all rows visible.
            vb.rvTask.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            starTaskAdapter.setNewData(starDataResult.taskList);
            vb.tvBroadcastStatusTime.setText(starDataResult.expertTime);
            vb.tvWeekReward.setText(starDataResult.weekReward);
            vb.tvTodayReward.setText(starDataResult.dayReward);
            vb.tvWeekReward.setOnClickListener(v -> Router.newIntent(context).to(StarDataRewardDetailActivity.class).launch());

            // The date selector is wired only when there is at least one date, and the first entry
            // becomes the default label.
            if (starDataResult.dateList != null && !starDataResult.dateList.isEmpty()) {
                this.taskTle = starDataResult.dateList.get(0).tle;
                vb.tvTaskDate.setText(taskTle);
                vb.tvTaskDate.setOnClickListener(v -> {
                    TimeSelectDialog timeSelectDialog = new TimeSelectDialog(context);
                    // On a choice, the callback updates the label, empties the task list and shows
                    // loading, then requests tasks for that date's val. taskData() dismisses the
                    // loading.
                    timeSelectDialog.setCallback(timeBean -> {
                        taskTle = timeBean.tle;
                        vb.tvTaskDate.setText(taskTle);
                        starTaskAdapter.setNewData(null);
                        showLoading();
                        getP().loadTaskData(timeBean.val);
                    });
                    // Passes the current label along with the full date list.
                    timeSelectDialog.setTimeList(taskTle, starDataResult.dateList);
                });
            }

            // Fills the previous top user's card. Each block is skipped when its part of the
            // result is null.
            if (starDataResult.lastTop != null) {
                vb.tvValue.setText(starDataResult.lastTop.value);
                if (starDataResult.lastTop.userInfo != null) {
                    ILFactory.getLoader().loadCircle(starDataResult.lastTop.userInfo.avatar, vb.ivLastTopHead);
                    vb.tvLastTopName.setText(starDataResult.lastTop.userInfo.nickname);
                    ChatRoomUiHelper.setGenderIcon(vb.ivGender, starDataResult.lastTop.userInfo.gender);
                    vb.flagView.loadFlag(starDataResult.lastTop.userInfo.countryImg);
                    vb.levelView.setLevel(starDataResult.lastTop.userInfo);
                }
                if (starDataResult.lastTop.reward != null) {
                    vb.tvRewardValue.setText(starDataResult.lastTop.reward.value);
                    // Plays the SVGA animation resolved from svgaDir and moduleDir when svgaDir is
                    // non-empty, and otherwise loads the static icon. If both are empty, ivAnim is
                    // left unchanged.
                    if (starDataResult.lastTop.reward.animate != null && !TextUtils.isEmpty(starDataResult.lastTop.reward.animate.svgaDir)) {
                        SvgaPlayerManager.getInstance().play(SvgBean.build(CdnUrls.resolve(starDataResult.lastTop.reward.animate.svgaDir, starDataResult.lastTop.reward.animate.moduleDir)), vb.ivAnim);
                    } else if (!TextUtils.isEmpty(starDataResult.lastTop.reward.icon)) {
                        ILFactory.getLoader().loadNet(vb.ivAnim, starDataResult.lastTop.reward.icon, ILoader.Options.defaultCenterOptions());
                    }
                }
            }
        }
    }

    /**
     * broadcastTime goes to startTimer, so it is read as remaining seconds. The own-rank row
     * becomes visible here only while the rank panel is showing. Otherwise changeTag shows it
     * later through hasMyData.
     */
    public void rank(List<RankListBean> rankList, RankListBean myRank, long broadcastTime) {
        startTimer(broadcastTime);
        if (myRank != null && myRank.userInfo != null) {
            hasMyData = true;
            if (vb.clRankView.getVisibility() == View.VISIBLE) {
                vb.clMyRank.setVisibility(View.VISIBLE);
            }
            vb.tvMyRank.setText(myRank.rank);
            if (myRank.userInfo != null) {
                ILFactory.getLoader().loadCircle(myRank.userInfo.avatar, vb.ivMyHead);
                vb.tvMyName.setText(myRank.userInfo.nickname);
                vb.myFlagView.loadFlag(myRank.userInfo.countryImg);
                ChatRoomUiHelper.setGenderIcon(vb.ivMyGender, myRank.userInfo.gender);
                vb.myLevelView.setLevel(myRank.userInfo);
            }
            vb.tvMyValue.setText(myRank.value);
        }

        if (rankList != null) {
            // The list is resized only for 5 or more entries, and shorter lists keep the layout's
            // height. Each row counts 5dp plus 74/375 of the screen width, and 20dp is added at
            // the end. For example, with screenWidth 750 and dipToPixel(5) = 10, a row is 10 + 148
            // = 158 px, and 6 rows give 948 px plus dipToPixel(20).
            if (rankList.size() >= 5) {
                ViewGroup.LayoutParams layoutParams = this.vb.rvRank.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams tempLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
                    tempLayoutParams.height = (int) ((AppUtils.dipToPixel(5) + screenWidth * 74 / 375f) * rankList.size()) + AppUtils.dipToPixel(20);
                    vb.rvRank.setLayoutParams(tempLayoutParams);
                }
            }
            vb.rvRank.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // Every call builds a new adapter, replacing the previous ranking rows.
            vb.rvRank.setAdapter(new StarRankAdapter(context, rankList));
        }
    }

    /**
     * Loading is dismissed only when a non-null result arrives. The result replaces both the task
     * rows and today's reward text.
     */
    public void taskData(StarDataTaskResult starDataTaskResult) {
        if (starDataTaskResult != null) {
            dismissLoading();
            starTaskAdapter.setNewData(starDataTaskResult.taskList);
            vb.tvTodayReward.setText(starDataTaskResult.dayReward);
        }
    }

    /**
     * Task rows: status 2 shows the finished icon in place of the network icon. Status 0 gets full
     * dark text, and any other status gets the same color at 0x33 alpha.
     */
    private static class StarTaskAdapter extends BaseVbAdapter<ItemStarTaskBinding, TaskBean> {

        public StarTaskAdapter(Context context) {
            super(context, R.layout.item_star_task);
        }

        @Override
        protected void convert(ItemStarTaskBinding itemBinding, TaskBean item, int position) {
            itemBinding.clBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(8)));
            itemBinding.tvReward.setText(item.salary);
            itemBinding.tvDesc.setText(item.title);
            // Puts the title and the completion text on two lines of the same view.
            itemBinding.tvDesc.append("\n");
            itemBinding.tvDesc.append(item.complete);
            if (item.status == 2) {
                itemBinding.ivIcon.setImageResource(com.chat.common.R.drawable.icon_star_data_task_finish);
            } else {
                ILFactory.getLoader().loadNet(itemBinding.ivIcon, item.icon, ILoader.Options.defaultCenterOptions());
            }

            if (item.status == 0) {
                itemBinding.tvDesc.setTextColor(Color.parseColor("#090423"));
            } else {
                itemBinding.tvDesc.setTextColor(Color.parseColor("#33090423"));
            }
        }
    }

    private static class StarRankAdapter extends BaseVbAdapter<ItemStarDataRankBinding, RankListBean> {

        public StarRankAdapter(Context context, @Nullable List<RankListBean> data) {
            super(context, R.layout.item_star_data_rank, data);
        }

        @Override
        protected void convert(ItemStarDataRankBinding itemBinding, RankListBean item, int position) {
            itemBinding.clBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(12)));
            // Only the first row shows the top-rank badge and background. INVISIBLE keeps their
            // space, so the other rows stay aligned.
            if (position == 0) {
                itemBinding.ivRank1.setVisibility(View.VISIBLE);
                itemBinding.ivRankBg1.setVisibility(View.VISIBLE);
            } else {
                itemBinding.ivRank1.setVisibility(View.INVISIBLE);
                itemBinding.ivRankBg1.setVisibility(View.INVISIBLE);
            }
            itemBinding.tvRank.setText(item.rank);
            if (item.userInfo != null) {
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, itemBinding.ivHead);
                itemBinding.tvName.setText(item.userInfo.nickname);
                ChatRoomUiHelper.setGenderIcon(itemBinding.ivGender, item.userInfo.gender);
                itemBinding.flagView.loadFlag(item.userInfo.countryImg);
                itemBinding.levelView.setLevel(item.userInfo);
            }
            itemBinding.tvValue.setText(item.value);
        }
    }

}

/*
 * Plays a crystal countdown and then shows the reward for that crystal's level. showCrystal starts
 * the wing and level animations and a CountDownTimer of bean.otime seconds, and marks the dialog
 * busy by clearing idle. When the timer finishes, resetCrystal plays the opening animation and,
 * 1000 ms later, shows a reward if setRewards has already stored one for currentLevel. If the
 * rewards arrive after that point, setRewards shows them at once because idle is true again. The
 * close button resets the state and dismisses; the dismiss callback cancels any running timer.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;

import app.config.CdnUrls;
import app.util.AppUtils;
import app.util.GradientDrawables;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.CrystalOpenBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.databinding.DialogCrystalTimerBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrystalTimerDialog extends BaseVbDialog<DialogCrystalTimerBinding, String> {
    /**
     * True while no countdown runs; showCrystal ignores new crystals while it is false, and
     * setRewards shows the reward panel at once only while it is true.
     */
    private boolean idle;
    /**
     * Level of the last crystal accepted by showCrystal, used as the key into rewardsByLevel.
     */
    private int currentLevel;
    // rewards received, keyed by crystal level
    private Map<Integer, List<RewardItemBean>> rewardsByLevel;
    private CountDownTimer countDownTimer;

    public CrystalTimerDialog(Activity activity) {
        super(activity, R.style.no_bg_dialog);
        idle = true;
        setFullWidth();
        setFullScreenHeight();
        // Touches outside the dialog do not close it, so a round ends through the OK or close
        // buttons or by a call in code.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initViews() {
        // cancelTimer also sets idle back to true, so a crystal that arrives after any dismissal
        // is accepted again.
        setDismissCallback(() -> cancelTimer());
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivTimerHead.getLayoutParams();
        // When isArbLocale returns true the 1dp gap goes on the start side of the avatar;
        // otherwise it goes on the end side.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            layoutParams.setMarginStart(AppUtils.dipToPixel(1));
        } else {
            layoutParams.setMarginEnd(AppUtils.dipToPixel(1));
        }
        binding.ivTimerHead.setLayoutParams(layoutParams);

        // Created here rather than at the field, so setRewards, which uses the map without a null
        // check, must not run before initViews.
        rewardsByLevel = new HashMap<>();
        binding.tvOk.setOnClickListener(this::onOkClick);
        binding.tvOk.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(16),
                Color.parseColor("#378DFD"), Color.parseColor("#abe6fd"),
                AppUtils.dipToPixel(2)));

        binding.flReward.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#2B69E6"), AppUtils.dipToPixel(8)));
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    /**
     * Stops and clears the wings, blanks the countdown and plays the opening animation once. With
     * dismiss true the dialog closes at once; with false it waits 1000 ms and then checks for a
     * reward.
     */
    private void resetCrystal(boolean dismiss) {
        idle = true;
        binding.ivWings.stopAnimation(true);
        binding.ivWings.setImageResource(0);
        binding.tvCrystalTime.setText("");
        binding.flWings.setVisibility(View.GONE);
        binding.ivCrystalLevel.setLoops(1);

        String initSvga = CdnUrls.getFileUrl("crystal_open.svga", "others");
        SvgaPlayerManager.getInstance()
                .play(SvgBean.build(initSvga), binding.ivCrystalLevel);

        if (dismiss) {
            dismissDialog();
        } else {
            binding.ivWings.postDelayed(() -> showRewardIfReady(), 1000);
        }
    }

    private void showRewardIfReady() {
        if (rewardsByLevel != null && rewardsByLevel.containsKey(currentLevel))
            showReward();
    }

    private void cancelTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        idle = true;
    }

    /**
     * Only dismisses; the dismiss callback takes care of the timer and the idle flag.
     */
    private void onOkClick(View view) {
        dismissDialog();
    }

    private void onCloseClick(View view) {
        resetCrystal(true);
    }

    /**
     * Swaps the timer panel for the reward panel. Only the first reward item is displayed; a null
     * or empty list shows the cry-face icon, a different hint string and a blank description.
     */
    private void showReward() {
        binding.llReward.setVisibility(View.VISIBLE);
        binding.flTimer.setVisibility(View.GONE);

        List<RewardItemBean> rewards = rewardsByLevel.get(currentLevel);
        if (rewards != null && !rewards.isEmpty()) {
            RewardItemBean reward = rewards.get(0);
            ILFactory.getLoader().loadNet(binding.ivRewardIcon, reward.icon,
                    ILoader.Options.defaultCenterOptions());
            binding.tvRewardDesc.setText(reward.value);
            binding.tvHint.setText(activity.getString(R.string.HU_APP_KEY_542));
        } else {
            binding.tvHint.setText(activity.getString(R.string.HU_APP_KEY_1368));
            binding.ivRewardIcon.setImageResource(R.drawable.icon_cry_face);
            binding.tvRewardDesc.setText("");
        }
        show();
    }

    private void startTimer(long time) {
        // A zero or negative time starts no timer, so resetCrystal never runs for that round and
        // idle keeps its earlier value.
        if (time <= 0) return;
        if (countDownTimer != null)
            countDownTimer.cancel();
        idle = false;
        // The extra 300 ms keeps the integer division in onTick from showing one second too few.
        // For example, with otime 5 the timer runs 5300 ms, and the ticks at about 5300, 4300,
        // 3300, 2300 and 1300 ms show 5, 4, 3, 2 and 1. The last 300 ms passes without a tick, and
        // then onFinish runs.
        countDownTimer = new CountDownTimer(time * 1000 + 300, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = (millisUntilFinished / 1000);
                binding.tvCrystalTime.setText(String.valueOf(seconds));
            }

            @Override
            public void onFinish() {
                resetCrystal(false);
            }
        };
        countDownTimer.start();
    }

    public void showCrystal(CrystalOpenBean bean) {
        // Ignored while a countdown runs or when bean is null. Rewards stored for the previous
        // round are then cleared.
        if (!idle || bean == null) return;
        if (rewardsByLevel != null)
            rewardsByLevel.clear();
        currentLevel = bean.level;
        binding.flWings.setVisibility(View.VISIBLE);
        binding.ivCrystalLevel.setLoops(0);
        String wingsSvga = CdnUrls.getFileUrl("crystal_wings.svga", "others");
        SvgaPlayerManager.getInstance()
                .play(SvgBean.build(wingsSvga), binding.ivWings);
        // Only levels 1 to 3 choose a heart animation; any other level leaves ivCrystalLevel
        // playing whatever was set on it before.
        if (bean.level == 1) {
            String svga = CdnUrls.getFileUrl("crystal_heart_1.svga", "others");
            SvgaPlayerManager.getInstance()
                    .play(SvgBean.build(svga), binding.ivCrystalLevel);
        } else if (bean.level == 2) {
            String svga = CdnUrls.getFileUrl("crystal_heart_2.svga", "others");
            SvgaPlayerManager.getInstance()
                    .play(SvgBean.build(svga), binding.ivCrystalLevel);
        } else if (bean.level == 3) {
            String svga = CdnUrls.getFileUrl("crystal_heart_3.svga", "others");
            SvgaPlayerManager.getInstance()
                    .play(SvgBean.build(svga), binding.ivCrystalLevel);
        }
        binding.llReward.setVisibility(View.GONE);
        binding.flTimer.setVisibility(View.VISIBLE);
        if (bean.userInfo != null)
            ILFactory.getLoader().loadCircle(bean.userInfo.avatar, binding.ivTimerHead);
        // Shows the full count before the first tick replaces it.
        binding.tvCrystalTime.setText(String.valueOf(bean.otime));
        startTimer(bean.otime);
        show();
    }

    /**
     * Keeps only the first list stored for currentLevel, so later calls for the same round cannot
     * replace it. During a countdown the list is just stored and is shown later by resetCrystal;
     * when idle it is shown at once.
     */
    public void setRewards(List<RewardItemBean> rewards) {
        if (!rewardsByLevel.containsKey(currentLevel)) {
            rewardsByLevel.put(currentLevel, rewards);
        }
        if (idle)
            showReward();
    }
}

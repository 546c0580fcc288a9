/*
 * Plays a two-player rock-paper-scissors round and then shows who won. bindData fills in the names
 * and avatars, slides the animation panel in and starts two int animators that cycle the gesture
 * icons on the left and right. When the right animator reaches its end value, a task is posted
 * that switches to the result panel two seconds later. The animators and that pending task are
 * held in fields, so stopRound can cancel them on close, on OK or when a new round starts.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.GuessingCartoonBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogGuessingGiftResultBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class GuessingResultDialog extends BaseVbDialog<DialogGuessingGiftResultBinding, String> {
    /**
     * These are the animators of the current round, kept so stopRound can cancel them.
     */
    private ValueAnimator leftAnimator;
    private ValueAnimator rightAnimator;
    /**
     * This is the pending switch to the result panel, posted on tvTitle; removeCallbacks only
     * takes it off when called on that same view with this same instance.
     */
    private Runnable resultTask;

    public GuessingResultDialog(Activity context) {
        super(context, R.style.intro_dialog);
        // Taps outside the dialog do not close it; the close and OK buttons both run stopRound
        // before dismissing.
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void onOkClick(View v) {
        stopRound();
        dismissDialog();
    }

    // Stops the running round's animators and its pending result panel
    private void stopRound() {
        if (null != leftAnimator) {
            leftAnimator.cancel();
        }
        if (null != rightAnimator) {
            rightAnimator.cancel();
        }
        if (null != resultTask) {
            binding.tvTitle.removeCallbacks(resultTask);
            resultTask = null;
        }
    }

    // Cycles through the three gesture icons while the animator runs
    private void onLeftAnimUpdate(int[] giftIcons, ValueAnimator animation) {
        // Example: fromGesture 2 makes the animator end at 32, and 32 % 3 = 2, so the last icon
        // shown is giftIcons[2]. Adding 30 keeps the remainder the same while spinning through
        // more frames.
        int residue = (int) animation.getAnimatedValue() % 3;
        binding.ivGuessLeft.setImageResource(giftIcons[residue]);
    }

    private void showResult(GuessingCartoonBean data) {
        showResultView(data);
    }

    private void onRightAnimUpdate(int[] giftIcons, GuessingCartoonBean data, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        int residue = value % 3;
        binding.ivGuessRight.setImageResource(giftIcons[residue]);
        // The right animation reached its final gesture: show the result a little later
        if (value == data.toGesture + 30) {
            if (null != resultTask) {
                binding.tvTitle.removeCallbacks(resultTask);
            }
            resultTask = () -> showResult(data);
            // The 2000 ms delay keeps the final gesture on screen before the result panel replaces
            // the animation.
            binding.tvTitle.postDelayed(resultTask, 2000);
        }
    }

    private void showResultView(GuessingCartoonBean data) {
        binding.flResult.setVisibility(View.VISIBLE);
        binding.flGuessingAnim.setVisibility(View.GONE);
        // A tie shows both players side by side; otherwise only the bean from getWinBean fills the
        // single winner view. Null user info leaves the previous avatar and name in place.
        if (data.isTie()) {
            binding.tvTitle.setText(activity.getString(R.string.HU_APP_KEY_770));
            binding.llTie.setVisibility(View.VISIBLE);
            binding.rlWin.setVisibility(View.GONE);
            UserInfoBean fromInfo = data.fromInfo;
            if (null != fromInfo) {
                ILFactory.getLoader().loadCircle(fromInfo.avatar, binding.ivHeadBg1);
                binding.tvRewardName1.setText(fromInfo.nickname);
            }
            UserInfoBean toInfo = data.toInfo;
            if (null != toInfo) {
                ILFactory.getLoader().loadCircle(toInfo.avatar, binding.ivHeadBg2);
                binding.tvRewardName2.setText(toInfo.nickname);
            }
        } else {
            binding.tvTitle.setText(activity.getString(R.string.HU_APP_KEY_756));
            binding.llTie.setVisibility(View.GONE);
            binding.rlWin.setVisibility(View.VISIBLE);
            UserInfoBean bean = data.getWinBean();
            if (null != bean) {
                ILFactory.getLoader().loadCircle(bean.avatar, binding.ivHeadBg);
                binding.tvRewardName.setText(bean.nickname);
            }
        }
    }

    private void startAnimation(GuessingCartoonBean data) {
        // Any earlier round is cancelled first, so a second bindData does not leave old animators
        // or a stale result task running.
        stopRound();
        // The array order sets each index's meaning: 0 is paper, 1 is scissors and 2 is rock,
        // chosen by value % 3 in the update listeners.
        int[] giftIcons = new int[]{R.drawable.icon_guessing_paper, R.drawable.icon_guessing_scissors, R.drawable.icon_guessing_rock};
        // Both animators run for 2000 ms and end at their player's gesture + 30.
        ValueAnimator animator1 = ValueAnimator.ofInt(data.fromGesture + 30).setDuration(2000);
        animator1.addUpdateListener(animation -> onLeftAnimUpdate(giftIcons, animation));
        leftAnimator = animator1;
        animator1.start();
        ValueAnimator animator2 = ValueAnimator.ofInt(data.toGesture + 30).setDuration(2000);
        animator2.addUpdateListener(animation -> onRightAnimUpdate(giftIcons, data, animation));
        rightAnimator = animator2;
        animator2.start();
    }

    private void onCloseClick(View v) {
        stopRound();
        dismissDialog();
    }

    public void bindData(GuessingCartoonBean data) {
        // Null data returns before anything is bound or shown.
        if (null == data) {
            return;
        }
        // The panels are reset to the animation view so a reused dialog does not open on the
        // previous result.
        binding.flGuessingAnim.setVisibility(View.VISIBLE);
        binding.flResult.setVisibility(View.GONE);
        UserInfoBean userInfoBean = data.fromInfo;
        if (null != userInfoBean) {
            binding.tvNameLeft.setText(userInfoBean.nickname);
            ILFactory.getLoader().loadCircle(data.fromInfo.avatar, binding.ivHeadLeft);
        }
        UserInfoBean toInfo = data.toInfo;
        if (null != toInfo) {
            binding.tvNameRight.setText(toInfo.nickname);
            ILFactory.getLoader().loadCircle(data.toInfo.avatar, binding.ivHeadRight);
        }
        startAnimation(data);
        // Slides the animation panel in from one real screen width to the right over 800 ms, while
        // the icon animators run.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.flGuessingAnim, View.TRANSLATION_X, AppUtils.getRealScreenWidth(activity), 0);
        animator.setDuration(800).start();
        show();
    }

    @Override
    protected void initViews() {
        binding.ivHeadBg.setBackground(GradientDrawables.solidOval(Color.WHITE));
        binding.ivHeadBg1.setBackground(GradientDrawables.solidOval(Color.WHITE));
        binding.ivHeadBg2.setBackground(GradientDrawables.solidOval(Color.WHITE));
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.tvOk.setOnClickListener(this::onOkClick);
        binding.tvOk.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(20)));
        binding.llContent.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#F44341"), Color.parseColor("#0907AE"), AppUtils.dipToPixel(10)));
    }
}

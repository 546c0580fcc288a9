/*
 * Shows a bottom-sheet result after a wheel game round, with the reward amount, the result image,
 * up to three top winners, and a countdown that closes the dialog. showResult fills the views,
 * starts the countdown from the bean's otime seconds, and then shows the dialog. A null bean or a
 * non-positive otime shows nothing. The single countDownTimer field is shared between calls, so a
 * new result cancels the previous timer.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import sound.SoundManager;
import app.util.AppUtils;
import app.util.GradientDrawables;
import com.chat.common.R$string;
import com.chat.common.bean.GameRewardBean;
import com.chat.common.bean.UserBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.R$raw;
import com.chat.voice.databinding.DialogFerrisResultBinding;

public class FerrisResultDialog extends BaseVbDialog<DialogFerrisResultBinding, String> {
    /**
     * Holds the timer from the latest countdown; it is cancelled and replaced each time a new
     * countdown starts.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void initViews() {
        int radius = AppUtils.dipToPixel(16);
        // Only the top-left and top-right corners are rounded, because the radii array holds x/y
        // pairs starting at the top-left. The fill is a mostly opaque black.
        binding.llBg.setBackground(GradientDrawables.solidRadii(
                Color.parseColor("#e6000000"),
                new float[]{radius, radius, radius, radius, 0, 0, 0, 0}
        ));
    }

    public FerrisResultDialog(Activity activity) {
        super(activity);
        initBottomStyle();
    }

    private void startCountdown(int seconds) {
        if (seconds <= 0) {
            return;
        }
        // Cancelling the old timer first keeps two timers from both ticking and both dismissing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer ticks once per second for otime seconds, so an otime of 5 runs for 5000 ms.
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticking stops once the dialog's root is no longer shown, for example after a
                // manual close.
                if (!binding.getRoot().isShown()) {
                    cancel();
                    return;
                }
                // Integer division floors the value, so 4990 ms left displays as 4.
                long remaining = millisUntilFinished / 1000;
                binding.tvTimer.setText(String.valueOf(remaining));
            }

            @Override
            public void onFinish() {
                // The dialog is dismissed only while it is still shown, so a dialog that is
                // already closed is not dismissed again.
                if (binding.getRoot().isShown()) {
                    dismissDialog();
                }
            }
        }.start();
    }

    public void showResult(boolean isWin, GameRewardBean rewardBean, int resultImageRes) {
        if (rewardBean == null || rewardBean.otime <= 0) {
            return;
        }
        startCountdown(rewardBean.otime);
        // The round number is inserted into the placeholder of the localized hint.
        binding.tvResultHint.setText(AppUtils.replacePlaceholder(activity.getString(R$string.HU_APP_KEY_1044), rewardBean.round));

        if (!isWin && rewardBean.reward > 0) {
            SoundManager.getInstance().play(activity, R$raw.ferris_wheel_win, false);
        }
        binding.tvEarningCount.setText(String.valueOf(rewardBean.reward));
        binding.ivResult.setImageResource(resultImageRes);
        binding.ivResult1.setImageResource(resultImageRes);

        // All three winner rows start hidden, so rows from an earlier result don't linger when
        // fewer winners arrive. Each nested size check then reveals one more row: with two
        // winners, only ll1 and ll2 are shown.
        binding.ll1.setVisibility(View.INVISIBLE);
        binding.ll2.setVisibility(View.INVISIBLE);
        binding.ll3.setVisibility(View.INVISIBLE);
        if (rewardBean.winList != null) {
            int size = rewardBean.winList.size();
            if (size > 0) {
                binding.ll1.setVisibility(View.VISIBLE);
                UserBean user = rewardBean.winList.get(0);
                ILFactory.getLoader().loadCorner(user.userInfo.avatar, binding.ivHead1, AppUtils.dipToPixel(5));
                binding.tvName1.setText(user.userInfo.nickname);
                binding.tvValue1.setText(user.reward);

                if (size > 1) {
                    binding.ll2.setVisibility(View.VISIBLE);
                    user = rewardBean.winList.get(1);
                    ILFactory.getLoader().loadCorner(user.userInfo.avatar, binding.ivHead2, AppUtils.dipToPixel(5));
                    binding.tvName2.setText(user.userInfo.nickname);
                    binding.tvValue2.setText(user.reward);

                    if (size > 2) {
                        binding.ll3.setVisibility(View.VISIBLE);
                        user = rewardBean.winList.get(2);
                        ILFactory.getLoader().loadCorner(user.userInfo.avatar, binding.ivHead3, AppUtils.dipToPixel(5));
                        binding.tvName3.setText(user.userInfo.nickname);
                        binding.tvValue3.setText(user.reward);
                    }
                }
            }
        }
        show();
    }
}

/*
 * Shows one ferris-wheel round result for bean.otime seconds and then closes itself. showResult
 * starts the countdown and spins the light background once over that same span. It also plays a
 * win or no-win sound unless muted and fills the reward text and the winner grid. Outside taps and
 * back do not close the dialog; the countdown's onFinish dismisses it. The game id from
 * ImSocketManager picks coin or diamond icons for both the header and the rows.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GameRewardBean;
import com.chat.common.bean.UserBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatServiceLocator;
import app.chat.im.ImSocketManager;
import app.config.CdnUrls;
import app.util.AppUtils;
import app.util.GradientDrawables;
import com.chat.voice.databinding.DialogFerrisWheelResultBinding;
import com.chat.voice.databinding.ItemFerrisWheelResultBinding;

import java.util.List;

public class FerrisWheelResultDialog extends BaseVbDialog<DialogFerrisWheelResultBinding, String> {
    public FerrisWheelResultDialog(Activity activity) {
        super(activity);
        getDialog().setCanceledOnTouchOutside(false);
    }

    // Consumes the back key so the result stays until the countdown ends
    private static boolean onKeyBack(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Returns true for both the down and up events of back, so neither reaches the dialog's
        // default handling; other keys return false and pass through.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    private void startCountdown(int seconds) {
        if (seconds <= 0) return;
        // For otime 5 the timer runs 5000 ms with 1000 ms ticks, updating tvTimer on each tick and
        // dismissing in onFinish.
        new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining milliseconds. For example, 4990 ms
                // shows "4".
                binding.tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        }.start();
    }

    @Override
    protected void initViews() {
        binding.llResultBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
        getDialog().setOnKeyListener(FerrisWheelResultDialog::onKeyBack);
    }

    public void showResult(boolean isMuted, GameRewardBean bean) {
        // A null bean or a non-positive otime returns before anything is shown, so no timer,
        // animation or sound starts.
        if (bean == null || bean.otime <= 0) return;
        startCountdown(bean.otime);
        ILFactory.getLoader().loadNet(binding.ivResultIcon, CdnUrls.getResourceUrl(bean.fruit + ".png", "ferrisWheel"), ILoader.Options.defaultCenterOptions());
        // One full 0 to 360 degree turn over the whole countdown, at constant speed because of the
        // linear interpolator; for otime 5 that is 72 degrees per second.
        ObjectAnimator imageAnim = ObjectAnimator.ofFloat(binding.ivLightBg, View.ROTATION, 0.0f, 360.0f)
                .setDuration(bean.otime * 1000L);
        imageAnim.setInterpolator(new LinearInterpolator());
        imageAnim.start();
        binding.tvTitle.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_955), bean.round));
        // A positive reward plays the win clip and shows the amount; zero or less plays the other
        // clip and hides the amount line.
        if (bean.reward > 0) {
            if (!isMuted)
                ChatServiceLocator.playSound(activity, com.chat.voice.R.raw.ferris_wheel_win);
            // The free game shows the coin icon at the end of the text, and any other game id
            // shows the diamond icon.
            if (TextUtils.equals(ImSocketManager.getInstance().getGameId(), "freeFerrisWheel")) {
                binding.tvWonDiamonds.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_coin_green, 0);
            } else {
                binding.tvWonDiamonds.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_diamond, 0);
            }
            binding.tvWonDiamonds.setVisibility(View.VISIBLE);
            binding.tvWonDiamonds.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_957), String.valueOf(bean.reward)));
        } else {
            if (!isMuted)
                ChatServiceLocator.playSound(activity, com.chat.voice.R.raw.ferris_wheel_reward);
            binding.tvWonDiamonds.setVisibility(View.GONE);
        }
        List<UserBean> winList = bean.winList;
        // An absent or empty list hides the whole winners block instead of building an empty grid.
        if (winList != null && !winList.isEmpty()) {
            binding.llWinList.setVisibility(View.VISIBLE);
            // The span count equals the number of winners, so all of them sit in one row; with
            // three winners each cell takes a third of the width.
            binding.rvTop.setLayoutManager(new GridLayoutManager(activity, bean.winList.size()));
            binding.rvTop.setAdapter(new ResultAdapter(activity, bean.winList));
        } else {
            binding.llWinList.setVisibility(View.GONE);
        }

        show();
    }

    /**
     * Binds each winner's avatar and nickname, skipped when userInfo is null. It also binds the
     * reward value, with the currency icon at the start of the text, chosen by the same game-id
     * check as the header.
     */
    private static class ResultAdapter extends BaseVbAdapter<ItemFerrisWheelResultBinding, UserBean> {

        public ResultAdapter(Context context, @Nullable List<UserBean> data) {
            super(context, com.chat.voice.R.layout.item_ferris_wheel_result, data);
        }

        @Override
        protected void convert(ItemFerrisWheelResultBinding binding, UserBean item, int position) {
            if (item.userInfo != null) {
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivRewardHead);
                binding.tvRewardName.setText(item.userInfo.nickname);
            }
            if (TextUtils.equals(ImSocketManager.getInstance().getGameId(), "freeFerrisWheel")) {
                binding.tvRewardValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_coin_green, 0, 0, 0);
            } else {
                binding.tvRewardValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_diamond, 0, 0, 0);
            }
            binding.tvRewardValue.setText(item.reward);
        }
    }
}

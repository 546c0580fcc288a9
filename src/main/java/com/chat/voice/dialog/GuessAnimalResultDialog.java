/*
 * Shows the result of a guess-animal round for a set number of seconds. showResult takes the round
 * data and starts a countdown that dismisses the dialog when it ends. It spins a light behind the
 * result icon for the same length, plays a win or lose sound unless muted, and lists winners in a
 * single-row grid. Touches outside are ignored and the back key is swallowed, so only the
 * countdown closes the dialog. The coin or diamond icon depends on whether the socket manager's
 * current game id is "freeGuessAnimals".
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

import app.chat.im.ImSocketManager;
import app.config.CdnUrls;
import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GameRewardBean;
import com.chat.common.bean.UserBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.databinding.DialogGuessAnimalResultBinding;
import com.chat.voice.databinding.ItemGuessAnimalRewardResultBinding;

import java.util.List;

public class GuessAnimalResultDialog extends BaseVbDialog<DialogGuessAnimalResultBinding, String> {


    public GuessAnimalResultDialog(final Activity context) {
        super(context);
        getDialog().setCanceledOnTouchOutside(false);
    }

    // Consumes the back key so the result stays until the countdown ends
    private static boolean isBackKey(DialogInterface dialogInterface, int code, KeyEvent event) {
        // Returns true for both the down and up events of the back key, and false for every other
        // key so those are handled normally.
        return code == KeyEvent.KEYCODE_BACK;
    }

    /**
     * For zero or fewer seconds no timer starts.
     */
    private void startCountdown(int seconds) {
        if (seconds > 0) {
            // For example, 5 seconds gives a 5,000 ms timer that ticks every 1,000 ms, after which
            // onFinish dismisses the dialog.
            new CountDownTimer(seconds * 1000L, 1000L) {
                public void onFinish() {
                    dismissDialog();
                }

                public void onTick(long millisUntilFinished) {
                    // Truncated to whole seconds: 4,999 ms left shows as 4.
                    binding.tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                }
            }.start();
        }
    }

    @Override
    protected void initViews() {

        AppUtils.applyScaleToView(binding.clBg, AppUtils.dipToPixelFloat(332), AppUtils.dipToPixelFloat(354), AppUtils.dipToPixelFloat(375));
        binding.tvTimer.setBackground(GradientDrawables.solidOval(Color.parseColor("#33F6F0AE")));

        getDialog().setOnKeyListener(GuessAnimalResultDialog::isBackKey);
    }

    public void showResult(boolean isMuted, GameRewardBean data, String endWithUrl) {
      
        // With no data or a non-positive time nothing is shown and no timer starts, so a caller
        // can't count on the dialog appearing.
        if (data == null || data.otime <= 0) {
            return;
        }
        startCountdown(data.otime);
        // The icon file name is the fruit value plus ".png", resolved against endWithUrl.
        ILFactory.getLoader().loadNet(binding.ivResultIcon, CdnUrls.buildUrl(data.fruit+".png", endWithUrl),ILoader.Options.defaultCenterOptions());
        // The duration matches the countdown, so the light makes exactly one full turn; for 5
        // seconds that is 72 degrees a second.
        ObjectAnimator objectAnimator= ObjectAnimator.ofFloat(binding.ivLightBg, View.ROTATION, 0.0f, 360.0f).setDuration(data.otime*1000L);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        binding.tvTitle.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_960), data.round));
        // A positive reward shows the amount with the game's currency icon on the right; zero or
        // less hides the amount and plays the other sound.
        if (data.reward>0){
            if (!isMuted) {
                ChatServiceLocator.playSound(activity, com.chat.voice.R.raw.ferris_wheel_win);
            }
            if (TextUtils.equals(ImSocketManager.getInstance().getGameId(),"freeGuessAnimals")){
                binding.tvWonDiamonds.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_coin_green, 0);
            }else {
                binding.tvWonDiamonds.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_diamond, 0);
            }
            binding.tvWonDiamonds.setVisibility(View.VISIBLE);
            binding.tvWonDiamonds.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_957),String.valueOf(data.reward)));
        }else {
            if (!isMuted) {
                ChatServiceLocator.playSound(activity, com.chat.voice.R.raw.ferris_wheel_reward);
            }
            binding.tvWonDiamonds.setVisibility(View.GONE);
        }

        if (data.winList!= null && !data.winList.isEmpty()){
            // One column per winner keeps all the winners in one row.
            binding.rvTop.setLayoutManager(new GridLayoutManager(activity, data.winList.size()));
            binding.rvTop.setAdapter(new RewardAdapter2(activity,data.winList));
        }
        show();
    }

    /**
     * Rows for the winners list, each with avatar, nickname and reward, and the currency icon
     * placed to the left of the reward.
     */
    private static class RewardAdapter2 extends BaseVbAdapter<ItemGuessAnimalRewardResultBinding, UserBean> {
        public RewardAdapter2(Context context, @Nullable List<UserBean> beans) {
            super(context,com.chat.voice.R.layout.item_guess_animal_reward_result, beans);
        }

        @Override
        protected void convert(ItemGuessAnimalRewardResultBinding binding, UserBean userBean, int position) {
            // Avatar and name are only set when userInfo is present.
            if(userBean.userInfo!=null){
                ILFactory.getLoader().loadCorner(userBean.userInfo.avatar,binding.ivRewardHead, AppUtils.dipToPixel(4));
                binding.tvRewardName.setText(userBean.userInfo.nickname);
            }
            binding.tvRewardValue.setText(userBean.reward);
            if (TextUtils.equals(ImSocketManager.getInstance().getGameId(),"freeGuessAnimals")){
                binding.tvRewardValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_coin_green,0,  0, 0);
            }else {
                binding.tvRewardValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_diamond,0,  0, 0);
            }
            // The first three places get their own rank styling
             switch (position) {
                case 0:
                    binding.tvRewardName.setBackgroundResource(R.drawable.animal_name_bg_1);
                    binding.ivRank.setImageResource(R.drawable.icon_rank_1);
                    break;
                case 1:
                    binding.tvRewardName.setBackgroundResource(R.drawable.animal_name_bg_2);
                    binding.ivRank.setImageResource(R.drawable.icon_rank_2);
                    break;
                case 2:
                    binding.tvRewardName.setBackgroundResource(R.drawable.animal_name_bg_3);
                    binding.ivRank.setImageResource(R.drawable.icon_rank_3);
                    break;
            }
        }
    }
}

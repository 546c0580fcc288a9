package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.chat.common.bean.RacingCarInitBean;
import com.chat.common.bean.RacingCarListBean;
import com.chat.common.bean.RacingCarRewardBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogBetGameBinding;
import com.chat.voice.ui.activity.TigerDragonActivity;

import java.util.List;

import app.auth.GameDialogManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

/**
 * The car racing betting game (socket "racing*" messages, see GameDialogManager): the cars with
 * their odds and bet totals, the chips, the round countdown and the winning car. A tap on a car
 * bets the chosen chip on it; cars are numbered by their place in the list, from 1.
 */
public class RacingCarDialog extends BaseVbDialog<DialogBetGameBinding, String> {
    private int chip;
    private CountDownTimer countDownTimer;
    private RacingCarInitBean initBean;

    public RacingCarDialog(Activity activity) {
        super(activity);
        initBottomStyle();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(v -> dismissDialog());
        binding.ivRule.setOnClickListener(v -> {
            if (initBean != null) {
                new GameCarRuleDialog(activity).showRules(initBean.rule, initBean.list, initBean.dir);
            }
        });
    }

    public void initData(RacingCarInitBean data) {
        if (data == null) {
            return;
        }
        initBean = data;
        binding.tvBalance.setText(data.balance);
        showChips(data.prices);
        showCars(data.list);
        startCountdown(data.otime);
        show();
    }

    public void refreshList(RacingCarListBean listBean) {
        if (listBean != null) {
            binding.tvBalance.setText(listBean.balance);
            showCars(listBean.list);
            startCountdown(listBean.otime);
        }
    }

    public void showReward(RacingCarRewardBean reward) {
        if (reward != null) {
            binding.tvResult.setText(reward.car + "  +" + reward.reward);
            if (reward.balance != null) {
                binding.tvBalance.setText(reward.balance);
            }
        }
    }

    /**
     * One cell per car: its odds, all bets and the user's own bets.
     */
    private void showCars(List<RacingCarListBean.CarRet> cars) {
        if (cars == null) {
            return;
        }
        binding.llBets.removeAllViews();
        for (int i = 0; i < cars.size(); i++) {
            RacingCarListBean.CarRet car = cars.get(i);
            final int number = i + 1;
            TextView tv = TigerDragonActivity.newCell(activity, number + " x" + car.times + "\n" + car.value + "\n" + car.mine);
            tv.setOnClickListener(v -> {
                if (chip > 0) {
                    GameDialogManager.getInstance().sendRacingJoin(number, chip);
                }
            });
            binding.llBets.addView(tv);
        }
    }

    private void showChips(int[] prices) {
        binding.llChips.removeAllViews();
        if (prices == null) {
            return;
        }
        for (int price : prices) {
            TextView tv = TigerDragonActivity.newCell(activity, String.valueOf(price));
            tv.setOnClickListener(v -> selectChip(tv, price));
            binding.llChips.addView(tv);
            if (chip == 0) {
                selectChip(tv, price);
            }
        }
    }

    private void selectChip(View selected, int price) {
        chip = price;
        for (int i = 0; i < binding.llChips.getChildCount(); i++) {
            View child = binding.llChips.getChildAt(i);
            child.setBackground(GradientDrawables.solidRoundRect(Color.parseColor(child == selected ? "#FFB218" : "#5C42F7"), AppUtils.dipToPixel(16)));
        }
    }

    private void startCountdown(long seconds) {
        release();
        // otime is the seconds left in the betting time of the round.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCountdown.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.tvCountdown.setText("0");
            }
        }.start();
    }

    /**
     * Stops the countdown.
     */
    public void release() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}

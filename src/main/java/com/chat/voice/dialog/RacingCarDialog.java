package com.chat.voice.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.chat.common.bean.RacingCarInitBean;
import com.chat.common.bean.RacingCarListBean;
import com.chat.common.bean.RacingCarRewardBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogBetGameBinding;

import java.util.List;

import app.auth.GameDialogManager;

/**
 * The car racing betting game (socket "racing*" messages, see GameDialogManager): the cars with
 * their odds and bet totals, the chips, the round countdown and the winning car. A tap on a car
 * bets the chosen chip on it; cars are numbered by their place in the list, from 1.
 */
public class RacingCarDialog extends BaseVbDialog<DialogBetGameBinding, String> {
    private final BetGameHelper betGame = new BetGameHelper();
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
        betGame.showChips(binding.llChips, data.prices);
        showCars(data.list);
        betGame.startCountdown(binding.tvCountdown, data.otime);
        show();
    }

    public void refreshList(RacingCarListBean listBean) {
        if (listBean != null) {
            binding.tvBalance.setText(listBean.balance);
            showCars(listBean.list);
            betGame.startCountdown(binding.tvCountdown, listBean.otime);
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
            TextView tv = BetGameHelper.newCell(activity, number + " x" + car.times + "\n" + car.value + "\n" + car.mine);
            tv.setOnClickListener(v -> {
                if (betGame.chip > 0) {
                    GameDialogManager.getInstance().sendRacingJoin(number, betGame.chip);
                }
            });
            binding.llBets.addView(tv);
        }
    }

    /**
     * Stops the countdown.
     */
    public void release() {
        betGame.release();
    }
}

package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.chat.common.bean.GoldenInitBean;
import com.chat.common.bean.GoldenListBean;
import com.chat.common.bean.RacingCarRewardBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogBetGameBinding;
import com.chat.voice.ui.activity.TigerDragonActivity;

import java.util.List;

import app.auth.GameDialogManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

/**
 * The golden-flower betting game (socket "golden*" messages, see GameDialogManager): the areas with
 * their bet totals, the hot area, the chips, the round countdown and the reward. A tap on an area
 * bets the chosen chip on it.
 */
public class GoldenDialog extends BaseVbDialog<DialogBetGameBinding, String> {
    private int chip;
    private CountDownTimer countDownTimer;
    private GoldenInitBean initBean;
    private List<GoldenListBean.BetBean> bets;

    public GoldenDialog(Activity activity) {
        super(activity);
        initBottomStyle();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(v -> dismissDialog());
        binding.ivRule.setOnClickListener(v -> {
            if (initBean != null) {
                new TeenPattiRuleDialog(activity).showRules(initBean.rule, initBean.dir);
            }
        });
    }

    public void initData(GoldenInitBean data) {
        if (data == null) {
            return;
        }
        initBean = data;
        showChips(data.prices);
        updateBets(data.balance, data.list, data.hot);
        startCountdown(data.otime);
        show();
    }

    public void refreshList(GoldenListBean listBean) {
        if (listBean != null) {
            updateBets(listBean.balance, listBean.list, listBean.hot);
            startCountdown(listBean.otime);
        }
    }

    /**
     * One cell per area: its name, all bets and the user's own bets.
     */
    public void updateBets(String balance, List<GoldenListBean.BetBean> list, int[] hot) {
        binding.tvBalance.setText(balance);
        if (list != null) {
            bets = list;
            binding.llBets.removeAllViews();
            for (GoldenListBean.BetBean bet : list) {
                TextView tv = TigerDragonActivity.newCell(activity, bet.name + "\n" + bet.value + "\n" + bet.mine);
                tv.setOnClickListener(v -> {
                    if (chip > 0) {
                        GameDialogManager.getInstance().sendGoldenJoin(bet.type, chip);
                    }
                });
                binding.llBets.addView(tv);
            }
        }
        if (hot != null && hot.length > 0) {
            updateHot(hot[0]);
        }
    }

    /**
     * Names the area that draws the most bets.
     */
    public void updateHot(int hot) {
        String name = String.valueOf(hot);
        if (bets != null) {
            for (GoldenListBean.BetBean bet : bets) {
                if (bet.type == hot) {
                    name = bet.name;
                }
            }
        }
        binding.tvHot.setVisibility(View.VISIBLE);
        binding.tvHot.setText(name);
    }

    public void showReward(RacingCarRewardBean reward) {
        if (reward != null) {
            binding.tvResult.setText("+" + reward.reward);
            if (reward.balance != null) {
                binding.tvBalance.setText(reward.balance);
            }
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

package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chat.common.bean.GoldenInitBean;
import com.chat.common.bean.GoldenListBean;
import com.chat.common.bean.RacingCarRewardBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogBetGameBinding;

import java.util.List;

import app.auth.GameDialogManager;

/**
 * The golden-flower betting game (socket "golden*" messages, see GameDialogManager): the areas with
 * their bet totals, the hot area, the chips, the round countdown and the reward. A tap on an area
 * bets the chosen chip on it.
 */
public class GoldenDialog extends BaseVbDialog<DialogBetGameBinding, String> {
    private final BetGameHelper betGame = new BetGameHelper();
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
        betGame.showChips(binding.llChips, data.prices);
        updateBets(data.balance, data.list, data.hot);
        betGame.startCountdown(binding.tvCountdown, data.otime);
        show();
    }

    public void refreshList(GoldenListBean listBean) {
        if (listBean != null) {
            updateBets(listBean.balance, listBean.list, listBean.hot);
            betGame.startCountdown(binding.tvCountdown, listBean.otime);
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
                TextView tv = BetGameHelper.newCell(activity, bet.name + "\n" + bet.value + "\n" + bet.mine);
                tv.setOnClickListener(v -> {
                    if (betGame.chip > 0) {
                        GameDialogManager.getInstance().sendGoldenJoin(bet.type, betGame.chip);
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

    /**
     * Stops the countdown.
     */
    public void release() {
        betGame.release();
    }
}

/*
 * Exchanges diamonds for game coins in whole units of 100 diamonds. The user types N units, the
 * preview shows N * rate * 100 coins, and the request sends N with "00" appended. Every onResume
 * reloads balances and ratio into gameCoin, which also clears the input. finish always reports the
 * coin balance back to the caller.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R$drawable;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.GameExchangeResult;
import com.chat.common.bean.Link;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ActivityFreeCoinWalletBinding;

import app.callback.SimpleTextWatcher;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.auth.LinkDispatcher;

import app.presenter.FreeCoinWalletPresenter;

public class FreeCoinWalletActivity extends BaseActivity<ActivityFreeCoinWalletBinding, FreeCoinWalletPresenter> {

    /**
     * Coins per diamond, 10 until the server sends a positive ratio. For example, 3 units means
     * 300 diamonds, which previews 3000 coins.
     */
    private int rate = 10;
    /**
     * Diamond and coin balances from the last gameCoin call, both 0 before it arrives.
     */
    private long totalDiamonds, gameCoins;

    @Override
    public int getLayoutId() {
        return R$layout.activity_free_coin_wallet;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Opens BillHistoryActivity with TYPE 3.
        vb.titleView.setRightIcon(R$drawable.icon_game_coin_record, v -> {
                    Router.newIntent(context).putInt("TYPE", 3).to(BillHistoryActivity.class).launch();
                }
        );

        // Tapping the background hides the keyboard.
        vb.main.setOnClickListener(v -> AppUtils.hideSoftInput(context, vb.etInput));
        vb.tvBalance.setBackground(GradientDrawables.hexGradientDrawable("#FFFADF", "#FEF1D1", 10));
        vb.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String amount = s.toString();
                if (TextUtils.isEmpty(amount)) {
                    vb.tvGameCoinAmount.setText("");
                    vb.tvExchange.setEnabled(false);
                    vb.tvExchange.setAlpha(0.6f);
                } else {
                    try {
                        long diamond = Long.parseLong(amount);
                        // Caps input at whole 100-diamond units of the balance. With a balance of
                        // 1250 the cap is 12 (the remaining 50 is dropped), so typing 15 rewrites
                        // the field to 12. That rewrite runs this watcher again, which then fills
                        // in the preview.
                        if (diamond > totalDiamonds / 100) {
                            vb.etInput.setText(String.valueOf(totalDiamonds / 100));
                        } else {
                            vb.tvGameCoinAmount.setText(String.valueOf(diamond * rate * 100));
                            vb.tvExchange.setAlpha(diamond > 0 ? 1f : 0.6f);
                            vb.tvExchange.setEnabled(diamond > 0);
                        }

                    } catch (Exception e) {
                        e.fillInStackTrace();
                        vb.tvGameCoinAmount.setText("");
                        vb.tvExchange.setEnabled(false);
                        vb.tvExchange.setAlpha(0.6f);
                    }
                }
            }
        });

        // Stays disabled until the watcher sees a positive amount.
        vb.tvExchange.setEnabled(false);
        vb.tvExchange.setOnClickListener(v -> {
            String diamond = vb.etInput.getText().toString();
            // Appending "00" multiplies by 100 as text, so "3" is sent as "300" diamonds.
            getP().exchangeGameCoin(diamond.concat("00"));
        });

    }


    public void gameCoin(GameExchangeResult result) {
        if (result != null) {
            gameCoins = result.gameCoins;
            totalDiamonds = result.balance;
            vb.tvBalance.setText(String.valueOf(gameCoins));
            vb.tvBalanceDiamonds.setText(String.valueOf(result.balance));
            // Clearing the field makes the watcher reset the preview and disable the button after
            // each load.
            vb.etInput.setText("");
            // Below 100 diamonds not even one unit can be exchanged, so the recharge link is shown
            // instead.
            if (result.balance < 100) {
                vb.tvGoRecharge.setVisibility(View.VISIBLE);
                vb.tvGoRecharge.setOnClickListener(v -> LinkDispatcher.handleLink(context, Link.getLocalLink("wallet")));
            } else {
                vb.tvGoRecharge.setVisibility(View.GONE);
            }
            int ratio = result.ratio;
            if (ratio > 0) {
                this.rate = ratio;
                // The Arabic locale puts the "=" after the coin count instead of before it.
                if (LanguageChangeHelper.getHelper().isArbLocale()) {
                    vb.tvFreeCoin.setText(String.valueOf(rate * 100).concat(" ="));
                } else {
                    vb.tvFreeCoin.setText("= ".concat(String.valueOf(rate * 100)));
                }
            }
        }
    }


    @Override
    public void finish() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The coin balance goes out as a long under "USER_ID" with RESULT_OK on every exit,
        // including the back button.
        intent.putExtra("USER_ID", gameCoins);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes balances after the user comes back from recharge or
        // history.
        getP().loadCoinInfo();
    }
}

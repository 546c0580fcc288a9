/*
 * Exchanges the user's diamonds for casual-game coins in whole units of 100 diamonds. initViews
 * wires the views and requests the current balances, and the reply goes to showBalance.
 * showBalance stores the diamond balance and ratio, refreshes the labels and shows the dialog the
 * first time. The input watcher caps the typed unit count at balance / 100 and previews the coin
 * amount. The exchange button sends the units as a diamond count, and its reply also goes through
 * showBalance, which clears the input.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.bean.GameExchangeResult;
import com.chat.common.bean.Link;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogFreeCoinExchangeBinding;
import com.chat.voice.ui.activity.BillHistoryActivity;

import app.api.ApiClient;
import app.callback.SimpleTextWatcher;
import app.util.AppUtils;
import app.util.GradientDrawables;

import app.auth.LinkDispatcher;

public class FreeCoinExchangeDialog extends BaseVbDialog<DialogFreeCoinExchangeBinding, String> {
    /**
     * Game coins per diamond in the preview; stays 10 until a reply carries a positive ratio.
     */
    private int ratio = 10; //兑换比例
    private long balance; // 当前用户的钻石余额


    public FreeCoinExchangeDialog(Activity activity) {
        super(activity);
        initBottomStyle();
    }


    private void showBalance(GameExchangeResult res) {
        if (res != null) {

            balance = res.balance;

            binding.tvBalance.setText(String.valueOf(res.gameCoins));  // game coins
            binding.tvBalanceDiamonds.setText(String.valueOf(res.balance)); // 用户拥有的钻石

            // Clearing the input runs the watcher's empty branch, which empties the preview and
            // disables the exchange button after each refresh.
            binding.etInput.setText("");

            // Below 100 diamonds not even one unit can be exchanged, so a recharge link is offered
            // instead.
            if (res.balance < 100){
                binding.tvGoRecharge.setVisibility(View.VISIBLE);
                binding.tvGoRecharge.setOnClickListener(v -> onRechargeClick(v));
            }
            else {
                binding.tvGoRecharge.setVisibility(View.GONE);
            }

            int r = res.ratio;

            if(r > 0) {

                ratio = r;

                if (LanguageChangeHelper.getHelper().isArbLocale()) {
                    // ratio × 100 is the coin amount for one unit, e.g. 1000 with ratio 10; the
                    // Arabic locale places the number before the equals sign for right-to-left
                    // reading.
                    binding.tvFreeCoin.setText(String.valueOf(ratio * 100).concat(" ="));
                } else {
                    binding.tvFreeCoin.setText("= ".concat(String.valueOf(ratio * 100)));
                }
            }

            // Replies after an exchange arrive while the dialog is already visible, so show is
            // called only on the first load.
            if (!isShowing()) {
                show();
            }
        }
    }

    private void exchangeCoins(String coins) {
        ApiClient.getApiService().exchangeCasualGame(coins)
                .compose(XApi.<BaseModel<GameExchangeResult>>getApiTransformer())
                .compose(XApi.<BaseModel<GameExchangeResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<GameExchangeResult>>() {
                    @Override
                    public void onNext(BaseModel<GameExchangeResult> res) {
                        if (res != null) {
                            showBalance(res.data);
                        }
                    }
                });
    }

    //游戏余额
    private void loadBalance() {
        ApiClient.getApiService().getCasualGameCoins().compose(XApi.<BaseModel<GameExchangeResult>>getApiTransformer())
                .compose(XApi.<BaseModel<GameExchangeResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<GameExchangeResult>>() {
                    @Override
                    public void onNext(BaseModel<GameExchangeResult> res) {
                        if(res != null && res.data != null) {
                            showBalance(res.data);
                        }
                    }
                });
    }

    private void onRechargeClick(View v) {
        LinkDispatcher.handleLink(activity, Link.getLocalLink("wallet"));
    }

    private void onRecordClick(View v) {
        Router.newIntent(activity)
                .putInt("TYPE", 3)
                .to(BillHistoryActivity.class)
                .launch();
    }


    // 隐藏软键盘
    private void onMainClick(View v) {
        AppUtils.hideSoftInput(activity, binding.etInput);
    }

    private void onBackClick(View v) {
        dismissDialog();
    }

    private void onExchangeClick(View v) {
        // Appending "00" turns units into a diamond count as text, e.g. input 3 sends "300".
        exchangeCoins(binding.etInput.getText().toString().concat("00"));
    }

    @Override
    protected void initViews() {
        float radius = AppUtils.dipToPixel(15);
        binding.main.setBackground(GradientDrawables.solidRadii(0xFFFFFFFF, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));

        binding.titleView.setRightIcon(R.drawable.icon_game_coin_record, v -> onRecordClick(v));

        binding.main.setOnClickListener(v -> onMainClick(v));
        binding.titleView.setBackOnClick(v -> onBackClick(v));

        binding.tvBalance.setBackground(GradientDrawables.hexGradientDrawable("#FFFADF", "#FEF1D1", 10f));

        binding.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();

                if (TextUtils.isEmpty(value)) {
                    binding.tvGameCoinAmount.setText("");
                    binding.tvExchange.setEnabled(false);
                    binding.tvExchange.setAlpha(0.6f);
                } else {
                    try {

                        long amount = Long.parseLong(value);

                        // Integer division: with 350 diamonds the cap is 3, so typing 5 is
                        // replaced by 3. That setText runs this watcher again, which then takes
                        // the else branch and previews 3 × 10 × 100 = 3000 with the default ratio.
                        if(amount > (balance / 100)) {  // cap the input at the exchangeable balance
                            binding.etInput.setText(String.valueOf(balance / 100));
                        }
                        else {
                            binding.tvGameCoinAmount.setText(String.valueOf(amount * ratio * 100));
                            binding.tvExchange.setAlpha(amount > 0 ? 1f : 0.6f);
                            binding.tvExchange.setEnabled(amount > 0);
                        }

                    } catch (Exception ignored) {
                        // Reached when the text is not a valid long, e.g. it has too many digits;
                        // the preview and button state are left as they were.
                        ignored.fillInStackTrace();
                    }
                }
            }
        });

        // Disabled until the watcher sees a positive amount within the cap.
        binding.tvExchange.setEnabled(false);
        binding.tvExchange.setOnClickListener(v -> onExchangeClick(v));

        // The dialog is not shown here; showBalance shows it once the balance reply arrives with
        // data.
        loadBalance();
    }
}

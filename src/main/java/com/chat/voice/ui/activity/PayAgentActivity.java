/*
 * Lets the user send agent coins to an entered ID, capped by the agent balance. Each resume asks
 * the presenter for agent info, and infoResult stores the balance and shows or hides the add entry
 * and rule text. The ID and amount watchers update shared fields and call setStatus, which enables
 * confirm only for a non-empty ID and an amount between 1 and the balance. Confirm opens a dialog
 * whose sure button submits once. success must run to clear the isClick guard before another
 * payment can be sent.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AgentInfoResult;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.voice.databinding.ActivityPayAgentBinding;

import app.callback.SimpleTextWatcher;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.presenter.PayAgentPresenter;

public class PayAgentActivity extends BaseActivity<ActivityPayAgentBinding, PayAgentPresenter> {

    private String id;
    private int balance;// 余额
    private long amount;// 支付数额
    /**
     * Set when a payment request is sent and cleared in success, so repeated taps on the dialog's
     * sure button send only one request.
     */
    private boolean isClick;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_pay_agent;
    }

    public void infoResult(AgentInfoResult result) {
        if (result != null) {
            balance = result.agentCoins;
            vb.tvBalance.setText(String.valueOf(balance));
            // Re-checks the entered amount against the new balance, which may have grown or shrunk
            // since the last load.
            setStatus();

            if (result.canAdd()) {
                vb.flAdd.setVisibility(View.VISIBLE);
                vb.tvHint.setVisibility(View.VISIBLE);
                if (result.rule != null) {
                    // Clears earlier text first, because each resume reloads the info and would
                    // otherwise append the rules again.
                    vb.tvHint.setText("");
                    for (String s : result.rule) {
                        vb.tvHint.append(s);
                        vb.tvHint.append("\n");
                    }
                }
            } else {
                vb.tvHint.setVisibility(View.GONE);
                vb.flAdd.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.tvAdd.setOnClickListener(view -> Router.newIntent(context)
                .to(AddAgentActivity.class)
                .launch());

        vb.llId.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(5), Color.parseColor("#CCCCCC"), 1));
        vb.llAmount.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(5), Color.parseColor("#CCCCCC"), 1));

        vb.etId.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                id = editable.toString();
                setStatus();
            }
        });

        vb.etAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (!TextUtils.isEmpty(s)) {// 不为空
                    // 不超过余额
                    try {
                        // If parsing fails, amount is reset to 0.
                        amount = Long.parseLong(s);
                        // Replacing the text re-runs this watcher with the balance as input. For
                        // example, with a balance of 50, typing 120 turns the field into "50" and
                        // amount becomes 50.
                        if (amount > balance) {
                            vb.etAmount.setText(String.valueOf(balance));
                            // Moves the cursor to the end of the replaced text.
                            vb.etAmount.setSelection(String.valueOf(balance).length());
                        }
                    } catch (Exception e) {
                        amount = 0;
                        e.printStackTrace();
                    }

                    setStatus();
                } else {
                    amount = 0;
                    setStatus();
                }
            }
        });

        // Sets the initial disabled look before any input or info arrives.
        setStatus();

        vb.tvHistory.setOnClickListener(view -> Router.newIntent(context)
                .to(AgentHistoryActivity.class)
                .launch());

        vb.tvConfirm.setOnClickListener(view -> {
            // setStatus keeps confirm disabled until the ID is non-empty and the amount is in
            // range, so these values are already checked here.
            String content = "ID :" + id + "\n" + amount;
            TwoButtonDialog.create(context)
                    .setHint(getString(R.string.HU_APP_KEY_862))
                    .setContentWithColor(content, Color.parseColor("#7592F6"))
                    .setSureListener(view1 -> {
                        if (!isClick) {
                            isClick = true;
                            getP().payAgent(amount, id);
                        }
                    })
                    .show();
        });
    }

    private void setStatus() {
        if (!TextUtils.isEmpty(id) && amount > 0 && amount <= balance) {
            vb.tvConfirm.setEnabled(true);
            vb.tvConfirm.setBackgroundResource(R.drawable.shape_btn_theme);
        } else {
            vb.tvConfirm.setEnabled(false);
            vb.tvConfirm.setBackgroundResource(R.drawable.shape_btn_gray);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the balance on every return to this screen, for example after the add or history
        // screens.
        getP().loadAgentInfo();
    }

    public void success(boolean isSuccess) {
        // Cleared whether or not the payment worked, so the user can retry after a failure.
        isClick = false;
        if (isSuccess) {
            // Emptying both fields runs the watchers, which set amount to 0 and disable confirm
            // again.
            vb.etId.setText("");
            vb.etAmount.setText("");
        }
    }
}

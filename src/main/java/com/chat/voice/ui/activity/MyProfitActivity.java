/*
 * Shows a withdrawal screen for a balance, enables withdrawal only for a valid amount when a bank
 * card is set, and lets the user edit that card. A BankCard parcel in the launching intent selects
 * agency mode: the balance comes from the "ID" extra and submission goes through confirmAndClose.
 * Without it, onResume asks the presenter for family income, and infoResult fills the balance, the
 * minimum amount, two rule tabs and the card. The text watcher reads hasBank, balance and LIMIT,
 * which showBankInfo and infoResult keep up to date.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.BankCard;
import com.chat.common.bean.FamilyIncomeResult;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityMyProfitBinding;
import com.chat.voice.ui.fragment.MyProfitPresenter;

import app.callback.SimpleTextWatcher;

import app.util.GradientDrawables;
import app.util.AppUtils;

public class MyProfitActivity extends BaseActivity<ActivityMyProfitBinding, MyProfitPresenter> {

    private final static int REQUEST_CODE = 1021;

    private boolean isCountryAgency;

    private boolean hasBank;

    private FamilyIncomeResult data;

    /**
     * Minimum withdrawal amount; being static, a value set by infoResult stays for later instances
     * in the same process.
     */
    private static int LIMIT = 50;
    private long balance;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_profit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BankCard card = getIntent().getParcelableExtra("PARCELABLE");
        // Mode depends only on whether a card parcel is present, even one without bank info.
        isCountryAgency = card != null;

        if (isCountryAgency) {
            vb.etCount.setHint(AppUtils.replacePlaceholder(getString(com.chat.common.R.string.HU_APP_KEY_799), String.valueOf(LIMIT)));
            balance = getIntent().getLongExtra("ID", 0L);
            vb.tvTotal.setText("$" + balance);
            vb.viewLine.setVisibility(View.INVISIBLE);
        } else {
            vb.viewLine.setVisibility(View.VISIBLE);
        }
        showBankInfo(card);
        // Title right text opens AgentHistoryActivity with the "BOOLEAN" extra set to true.
        vb.titleView.setRightTextClick(v -> Router.newIntent(context).putBoolean("BOOLEAN", true).to(AgentHistoryActivity.class).launch());
        vb.llCenter.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(5), Color.parseColor("#CCCCCC"), 1));
        vb.flEditInfo.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dipToPixel(10)));
        vb.tvMake.setOnClickListener(v -> {
            // Each tab click checks that the rule exists, since data may not have loaded or may
            // hold fewer rules.
            if (data != null && data.rule != null && data.rule.size() > 0) {
                changeHint(0, data.rule.get(0).txt);
            }
        });
        vb.tvGuide.setOnClickListener(v -> {
            if (data != null && data.rule != null && data.rule.size() > 1) {
                changeHint(1, data.rule.get(1).txt);
            }
        });
        vb.etCount.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dipToPixel(10)));
        vb.etCount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String text = s.toString();
                    // Empty text disables the button. With LIMIT 50 and balance 120, 50 to
                    // 120 enables it, and 49 or 121 disables it.
                    if (TextUtils.isEmpty(text)) {
                        vb.tvWithdraw.setEnabled(false);
                        vb.tvWithdraw.setBackgroundResource(com.chat.common.R.drawable.shape_btn_gray);
                    } else {
                        // Non-numeric text, or a number past int range, throws here. The catch
                        // disables the button.
                        int count = Integer.parseInt(text);
                        // withdrawal needs a bank card and an amount between the limit and the balance
                        if (!hasBank || count > balance || count < LIMIT) {
                            vb.tvWithdraw.setEnabled(false);
                            vb.tvWithdraw.setBackgroundResource(com.chat.common.R.drawable.shape_btn_gray);
                        } else {
                            vb.tvWithdraw.setEnabled(true);
                            vb.tvWithdraw.setBackgroundResource(com.chat.common.R.drawable.shape_btn_theme);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    vb.tvWithdraw.setEnabled(false);
                    vb.tvWithdraw.setBackgroundResource(com.chat.common.R.drawable.shape_btn_gray);
                }
            }
        });
        // The button stays disabled until the watcher sees a valid amount.
        vb.tvWithdraw.setEnabled(false);
        vb.tvWithdraw.setOnClickListener(v -> {
            if (isCountryAgency) {
                // The raw text is passed on; the button is enabled only after the watcher has
                // checked it.
                getP().confirmAndClose(vb.etCount.getText().toString());
            } else {
                getP().submitProfitForm(vb.etCount.getText().toString());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only agency mode reads the card back here; family mode gets it again through onResume
        // and infoResult. Any result that carries a card parcel is accepted.
        if (isCountryAgency && data != null) {
            BankCard card = data.getParcelableExtra("PARCELABLE");
            if (card != null) {
                showBankInfo(card);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes balance and card after returning from
        // EditBankActivity.
        if (!isCountryAgency) {
            getP().loadFamilyIncome();
        }
    }

    private void showBankInfo(BankCard card) {
        // hasBank set here gates the watcher. Tapping the total fills the full balance, but that
        // listener is only attached when bank info exists.
        if (card != null && card.hasBankInfo()) {
            hasBank = true;
            vb.ivEdit.setVisibility(View.VISIBLE);
            vb.tvName.setText(card.getInfo());
            vb.tvTotal.setOnClickListener(v -> vb.etCount.setText(String.valueOf(balance)));
        } else {
            hasBank = false;
            vb.ivEdit.setVisibility(View.GONE);
            vb.tvName.setText(getString(com.chat.common.R.string.HU_APP_KEY_796));
        }
        // The current card, possibly null, is passed to the editor, and its result comes back
        // through onActivityResult.
        vb.flEditInfo.setOnClickListener(v -> Router.newIntent(context)
                .putParcelable("PARCELABLE", card)
                .requestCode(REQUEST_CODE).to(EditBankActivity.class).launch());
    }

    public void infoResult(FamilyIncomeResult data) {
        this.data = data;
        if (data != null) {
            balance = data.balance;
            vb.tvTotal.setText(data.getBalance());
            // A limit of zero or less keeps the previous LIMIT.
            if (data.limit > 0) {
                LIMIT = data.limit;
            }
            vb.etCount.setHint(AppUtils.replacePlaceholder(getString(com.chat.common.R.string.HU_APP_KEY_799), String.valueOf(LIMIT)));
            // The tabs need at least two rules; the first tab is selected by default.
            if (data.rule != null && data.rule.size() >= 2) {
                vb.tvMake.setText(data.rule.get(0).tle);
                vb.tvGuide.setText(data.rule.get(1).tle);
                changeHint(0, data.rule.get(0).txt);
            }
            showBankInfo(data.bankCard);
        }
    }

    public void submitSuccess() {
        // Clearing the text fires the watcher, which disables the button again.
        vb.etCount.setText("");
    }

    private void changeHint(int type, String[] txt) {
        // Type 0 highlights the tvMake tab and any other value highlights tvGuide.
        if (type == 0) {
            vb.tvMake.setTextColor(Color.parseColor("#7592f6"));
            vb.tvMake.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            vb.tvGuide.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            vb.tvGuide.setTextColor(Color.parseColor("#999999"));
        } else {
            vb.tvGuide.setTextColor(Color.parseColor("#7592f6"));
            vb.tvMake.setTextColor(Color.parseColor("#999999"));
            vb.tvGuide.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            vb.tvMake.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Each rule line is followed by a newline; a null array leaves the previous hint text.
        if (txt != null) {
            vb.tvHint.setText("");
            for (String s : txt) {
                vb.tvHint.append(s);
                vb.tvHint.append("\n");
            }
        }
    }
}

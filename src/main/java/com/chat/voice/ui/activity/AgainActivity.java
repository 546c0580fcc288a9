/*
 * Screen that shows the star balance, a three-column grid of configured entries and two guide
 * tabs. initData wires the grid, title action and tab clicks, then calls loadAgainList on the
 * presenter; againList fills balance, entries, tab titles and the link. Tapping an entry stores
 * its stars in coins and shows AgainDialog, created once; the dialog's callback submits the
 * password with coins, and submitSuccess dismisses it.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.AgainResult;
import com.chat.common.bean.TipsBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityAgainBinding;
import com.chat.voice.dialog.AgainDialog;
import com.chat.voice.ui.adapter.AgainAdapter;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.presenter.AgainPresenter;

public class AgainActivity extends XActivity<AgainPresenter> {
    public static final String TAG = "AgainActivity";
    private ActivityAgainBinding binding;
    private AgainAdapter payAdapter;
    private AgainDialog againDialog;
    /**
     * Stars of the last tapped entry; the dialog callback reads this field, so reusing the single
     * dialog always submits the latest tap's value.
     */
    private int coins;
    /**
     * Set by againList and passed to the dialog; null until then.
     */
    private String email;
    /**
     * Guide tabs from the result; tab clicks do nothing until againList sets them.
     */
    private TipsBean leftBean;
    private TipsBean rightBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_again;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityAgainBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title's right text opens BillHistoryActivity with TYPE 1.
        binding.titleView.setRightTextClick(v -> Router.newIntent(context).putInt("TYPE", 1).to(BillHistoryActivity.class).launch());
        binding.payRv.setHasFixedSize(true);
        binding.payRv.setLayoutManager(new GridLayoutManager(context, 3));
        // Starts with no data; againList supplies it through setNewData.
        payAdapter = new AgainAdapter(null);
        payAdapter.setListener(bean -> {
            coins = bean.stars;
            // Dialog is built on the first tap only; each tap then refreshes it with stars, price
            // and email.
            if (againDialog == null) {
                againDialog = new AgainDialog(context).setEmailCallback(password -> getP().submitAgain(password, String.valueOf(coins)));
            }
            againDialog.setInfo(bean.stars + "", bean.price, email);
        });
        binding.payRv.setAdapter(payAdapter);
        binding.tvGuideLeft.setOnClickListener(v -> {
            if (leftBean != null) {
                changeRule(true, leftBean.txt);
            }
        });
        binding.tvGuideRight.setOnClickListener(v -> {
            if (rightBean != null) {
                changeRule(false, rightBean.txt);
            }
        });
        getP().loadAgainList();
    }

    /**
     * Clears the guide area and rebuilds it from datas, colouring the chosen tab dark and the
     * other light. On the left tab the first line is placed in a horizontal row with a small
     * rounded button that opens TaskActivity; every other line is a plain text with 12dp bottom
     * spacing. A null datas leaves the area empty with only the tab colours changed.
     */
    private void changeRule(boolean left, String[] datas) {
        binding.llGuide.removeAllViews();
        if (left) {
            binding.tvGuideLeft.setTextColor(Color.parseColor("#333333"));
            binding.tvGuideRight.setTextColor(Color.parseColor("#cccccc"));
        } else {
            binding.tvGuideRight.setTextColor(Color.parseColor("#333333"));
            binding.tvGuideLeft.setTextColor(Color.parseColor("#cccccc"));
        }
        if (datas != null) {
            for (int i = 0; i < datas.length; i++) {
                TextView textView = new TextView(context);
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setText(datas[i]);
                textView.setTextSize(14);
                if (left && i == 0) {
                    textView.setPadding(0, 0, AppUtils.dipToPixel(5), 0);
                    LinearLayout linearLayout = new LinearLayout(context);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                    linearLayout.addView(textView);

                    TextView btn = new TextView(context);
                    btn.setOnClickListener(v -> {
                        Router.newIntent(context).to(TaskActivity.class).launch();
                    });
                    btn.setText(getString(com.chat.common.R.string.HU_APP_KEY_215));
                    btn.setTextSize(11);
                    btn.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dipToPixel(16)));
                    btn.setPadding(AppUtils.dipToPixel(10), 0, AppUtils.dipToPixel(10), 0);
                    btn.setGravity(Gravity.CENTER);
                    btn.setTextColor(Color.WHITE);
                    linearLayout.setPadding(0, 0, 0, AppUtils.dipToPixel(12));
                    btn.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#5AACFF"), AppUtils.dipToPixel(8)));

                    linearLayout.addView(btn);
                    binding.llGuide.addView(linearLayout);

                } else {
                    textView.setPadding(0, 0, 0, AppUtils.dipToPixel(12));
                    binding.llGuide.addView(textView);
                }
            }
        }
    }

    /**
     * Does nothing for a null result. The adapter gets the star count only when canAgain is true,
     * otherwise 0. The left tab is shown first, while the right tab just gets its title; the link
     * opens guideUrl with ACTION_VIEW.
     */
    public void againList(AgainResult result) {
        if (result != null) {
            this.email = result.email;
            binding.tvBalance.setText(String.valueOf(result.stars));
            if (result.canAgain()) {
                payAdapter.setMoney(result.stars);
            } else {
                payAdapter.setMoney(0);
            }
            leftBean = result.HowtoExplain;
            rightBean = result.ruleExplain;
            if (leftBean != null) {
                binding.tvGuideLeft.setText(leftBean.tle);
                changeRule(true, leftBean.txt);
            }
            if (rightBean != null) {
                binding.tvGuideRight.setText(rightBean.tle);
            }
            binding.llGuideTitle.setVisibility(View.VISIBLE);
            payAdapter.setNewData(result.config);
            binding.tvStarText.setText(result.title);
            binding.tvLink.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result.guideUrl))));
        }
    }

    public void submitSuccess() {
        // The dialog exists only after an entry was tapped, hence the null check.
        if (againDialog != null) {
            againDialog.dismissDialog();
        }
    }

    @Override
    public AgainPresenter newP() {
        return new AgainPresenter();
    }
}

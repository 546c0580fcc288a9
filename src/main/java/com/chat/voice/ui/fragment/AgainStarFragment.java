/*
 * Lets the user exchange stars for diamonds. The presenter loads the balance and the ratio, and
 * these arrive through againStar. Until then starCount is zero, so any typed amount is rejected.
 * The text watcher clamps the input and previews the diamonds, the exchange button sends the
 * amount back in stars, and exchangeSuccess clears the field.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.chat.common.bean.AgainResult;
import com.chat.common.bean.ExchangeBean;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentAgainStarBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.activity.MyPurseActivity;

import app.callback.SimpleTextWatcher;

import app.util.GradientDrawables;
import app.util.ToastUtil;
import app.util.AppUtils;

import app.presenter.AgainStarPresenter;

public class AgainStarFragment extends XFragment<AgainStarPresenter> {

    private FragmentAgainStarBinding binding;

    /**
     * The accepted amount in units of 100 stars, as shown in the field after clamping.
     */
    private long inputValue;

    /**
     * Star balance from the last againStar call, or 0 before it arrives.
     */
    private long starCount;

    /**
     * Diamonds per star, as given by the exchange ratio.
     */
    private float rate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_again_star;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FragmentAgainStarBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.llContainer.setOnClickListener(view -> AppUtils.hideKeyboard(context));
        binding.etStar.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (TextUtils.isEmpty(text)) {
                    changeBtn(false);
                    binding.tvDiamond.setText("");
                    inputValue = 0;
                } else {
                    // Below 100 stars not even one unit can be exchanged, so the field is cleared,
                    // which re-enters the watcher through the empty branch.
                    if (starCount < 100) {
                        ToastUtil.showToast(context, getString(com.chat.common.R.string.HU_APP_KEY_103));
                        binding.etStar.setText("");
                    } else {
                        long typedValue = 0;
                        try {
                            typedValue = Long.parseLong(text);
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            binding.etStar.setText("");
                            return;
                        }
                        // setText below fires this watcher again, and this equality check stops
                        // that second pass from looping. For example, with 250 stars, typing 5
                        // gives 500 > 250, so the value becomes 2; at a rate of 0.5 the preview
                        // shows 100.
                        if (typedValue != inputValue) {
                            // The input is counted in units of 100 stars and capped at the balance
                            if (typedValue * 100 > starCount) {
                                inputValue = starCount / 100;
                            } else {
                                inputValue = typedValue;
                            }
                            binding.etStar.setText(String.valueOf(inputValue));
                            binding.etStar.setSelection(String.valueOf(inputValue).length());
                            // The cast drops any fractional diamonds.
                            binding.tvDiamond.setText(String.valueOf((long) (inputValue * 100 * rate)));
                        }
                        // Runs even when the value did not change, so a value of 0 keeps the
                        // button disabled.
                        changeBtn(inputValue > 0);
                    }
                }
            }
        });

        binding.tvExchange.setOnClickListener(view -> {
            LoadingDialog.show(getChildFragmentManager());
            // Converts the unit count back into stars, so 3 units sends 300.
            getP().exchangeStar(inputValue * 100);
        });
        changeBtn(false);
        // The button starts disabled and is enabled only once a valid amount is entered.
        getP().loadAgainStar();
    }

    /**
     * Enabled gives a purple gradient and disabled gives flat gray, both with 22dp rounded
     * corners.
     */
    private void changeBtn(boolean enable) {
        if (enable) {
            binding.tvExchange.setEnabled(true);
            binding.tvExchange.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#7E63F0"), Color.parseColor("#5C42F7"), AppUtils.dipToPixel(22)));
        } else {
            binding.tvExchange.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#E0E0E0"), AppUtils.dipToPixel(22)));
            binding.tvExchange.setEnabled(false);
        }
    }

    @Override
    public AgainStarPresenter newP() {
        return new AgainStarPresenter();
    }

    /**
     * If the exchange block is missing, the previous rate and tips are kept. When hosted in
     * MyPurseActivity, the balance text there is updated too.
     */
    public void againStar(AgainResult data) {
        if (data != null) {
            ExchangeBean exchange = data.exchange;
            if (exchange != null) {
                rate = exchange.ratio;
                binding.tvExchangeDesc.setText(exchange.tips);
            }
            starCount = data.stars;
            if (getActivity() instanceof MyPurseActivity) {
                ((MyPurseActivity) getActivity()).setStarsBalance(String.valueOf(data.stars));
            }
        }
    }

    public void exchangeSuccess() {
        LoadingDialog.close(getChildFragmentManager());
        // Clearing the field runs the watcher's empty branch, which resets inputValue to 0 and
        // disables the button.
        binding.etStar.setText("");
    }
}

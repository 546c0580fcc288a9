/*
 * Shows a racing-game rules sheet with a title, rule lines and a two-column grid of cars with
 * their multipliers. showRules fills the text, reverses a copy of the car list and hands it to an
 * adapter that draws two cars per row. The dialog is shown only when both the rule bean and the
 * car list are non-null.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RacingCarListBean;
import com.chat.common.bean.RuleBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogGameCarRuleBinding;
import com.chat.voice.databinding.ItemGameCarShowBinding;

import app.config.CdnUrls;
import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameCarRuleDialog extends BaseVbDialog<DialogGameCarRuleBinding, String> {

    public GameCarRuleDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding.llBg.setBackground(GradientDrawables.solidRoundRect(
                Color.WHITE,
                AppUtils.dipToPixel(15)
        ));
        binding.rvList.setBackground(GradientDrawables.solidRoundRect(
                Color.parseColor("#F9F9F9"),
                AppUtils.dipToPixel(8)
        ));
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * If either argument is null, nothing is bound and the dialog is not shown. With an empty car
     * list, the text is still filled and the dialog opens, but no adapter is set.
     */
    public void showRules(RuleBean ruleBean, List<RacingCarListBean.CarRet> carInfo, String imageBaseUrl) {
        if (ruleBean != null && carInfo != null) {
            binding.tvTitle.setText(ruleBean.tle);
            // The rule text is cleared first because append adds to whatever the view already
            // holds, so a reused dialog would otherwise repeat the rules.
            binding.tvRule.setText("");
            if (ruleBean.txt != null) {
                for (String s : ruleBean.txt) {
                    binding.tvRule.append(s);
                    // Every line gets a trailing newline, including the last one.
                    binding.tvRule.append("\n");
                }
            }
            if (carInfo.size() > 0) {
                // The list is copied before reversing, so the caller's list keeps its order.
                List<RacingCarListBean.CarRet> leftItems = new ArrayList<>(carInfo);
                Collections.reverse(leftItems);
                // One row per pair of cars; an odd last car gets a row of its own
                List<RacingCarListBean.CarRet> rightItems = leftItems.subList(0, (leftItems.size() + 1) / 2);
                binding.rvList.setAdapter(new CarShowAdapter(activity, imageBaseUrl, leftItems, rightItems));
            }
            show();
        }
    }

    /**
     * Rows are bound by position into the full car list held in cars; the adapter data only
     * decides how many rows there are.
     */
    private static class CarShowAdapter extends BaseVbAdapter<ItemGameCarShowBinding, RacingCarListBean.CarRet> {
        private final List<RacingCarListBean.CarRet> cars;
        private final String imageBaseUrl;
        public CarShowAdapter(Context context, String imageBaseUrl, @Nullable List<RacingCarListBean.CarRet> cars, @Nullable List<RacingCarListBean.CarRet> data) {
            super(context, R.layout.item_game_car_show, data);
            this.cars = cars;
            this.imageBaseUrl = imageBaseUrl;
        }

        @Override
        protected void convert(ItemGameCarShowBinding binding, RacingCarListBean.CarRet car, int index) {
            // Row r shows cars 2r and 2r+1. For example, row 2 reads cars[4] and cars[5].
            index *= 2;
            RacingCarListBean.CarRet car1 = cars.get(index);
            ILFactory.getLoader().loadNet(
                    binding.ivCar1,
                    CdnUrls.buildUrl(car1.car + ".png", imageBaseUrl),
                    ILoader.Options.defaultCenterOptions()
            );
            binding.tvCar1.setText("x" + car1.times);
            index++;
            // On the last row of an odd count, the second slot is hidden.
            if (index < cars.size()) {
                // Both second-slot views are made visible again because a recycled row may have
                // hidden them for an odd last car.
                binding.ivCar2.setVisibility(View.VISIBLE);
                binding.tvCar2.setVisibility(View.VISIBLE);
                RacingCarListBean.CarRet car2 = cars.get(index);
                binding.tvCar2.setText("x" + car2.times);
                ILFactory.getLoader().loadNet(
                        binding.ivCar2,
                        CdnUrls.buildUrl(car2.car + ".png", imageBaseUrl),
                        ILoader.Options.defaultCenterOptions()
                );
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the lone first car
                // stays in its column.
                binding.ivCar2.setVisibility(View.INVISIBLE);
                binding.tvCar2.setVisibility(View.INVISIBLE);
            }
        }
    }
}

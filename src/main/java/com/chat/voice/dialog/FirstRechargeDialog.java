/*
 * Offers a first-purchase package. bindData fills the title, price and a list of reward tiles, and
 * the price button starts a BillingFacade purchase while a loading dialog is shown. initViews
 * registers onPayResult as the facade's callback. It closes the loading dialog and, on success,
 * updates SessionManager and dismisses this dialog. The dismiss callback then clears the facade's
 * callback so a later result cannot reach the closed dialog. The activity must be an
 * AppCompatActivity, because the loading dialog uses its support fragment manager.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GuideRechargeBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogGuideFirstRechargeBinding;
import com.chat.voice.databinding.ItemRechargeRewardBinding;

import java.util.List;

import app.chat.SessionManager;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.billing.BillingFacade;

public class FirstRechargeDialog extends BaseVbDialog<DialogGuideFirstRechargeBinding, String> {

    public FirstRechargeDialog(Activity activity) {
        super(activity);
    }

    /**
     * Static, so the dismiss callback captures no dialog instance. Setting null replaces the
     * callback that initViews registered.
     */
    private static void clearCallback() {
        BillingFacade.getInstance().setCallback(null);
    }

    /**
     * The loading dialog opened here is closed only in onPayResult, so the purchase has to report
     * back through the facade callback.
     */
    private void onRechargeClick(GuideRechargeBean data, View view) {
        LoadingDialog.show(((AppCompatActivity) activity).getSupportFragmentManager());
        BillingFacade.getInstance().purchase(data.typeid, 4);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * On failure only the loading dialog closes; this dialog stays open so the user can tap the
     * price again.
     */
    private void onPayResult(Boolean state) {
        LoadingDialog.close(((AppCompatActivity) activity).getSupportFragmentManager());
        if (state) {
            SessionManager.getInstance().setOnline(false);
            dismissDialog();
        }
    }

    public void bindData(GuideRechargeBean data) {
        // Null data shows nothing. The click lambda captures this data, so a later bindData call
        // rebinds the button to the new package.
        if (data != null) {
            binding.tvTitle.setText(data.title);
            binding.tvRecharge.setText(data.price);
            binding.rvRechargeReward.setAdapter(new RechargeRewardAdapter(activity, data.reward));
            binding.tvRecharge.setOnClickListener(v -> onRechargeClick(data, v));
            show();
        }
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        BillingFacade.getInstance().setCallback(this::onPayResult);

        // Drop the payment callback once the dialog is gone
        setDismissCallback(FirstRechargeDialog::clearCallback);
    }

    private static class RechargeRewardAdapter extends BaseVbAdapter<ItemRechargeRewardBinding, RewardItemBean> {

        /**
         * A 5 dp corner radius in pixels, computed once per adapter and used for the corners of
         * the description tag.
         */
        private final int padding = AppUtils.dipToPixel(5);

        public RechargeRewardAdapter(Context context, @Nullable List<RewardItemBean> data) {
            super(context, R.layout.item_recharge_reward, data);
        }

        @Override
        protected void convert(ItemRechargeRewardBinding binding, RewardItemBean item, int position) {
            ILFactory.getLoader().loadNet(binding.ivIcon, item.icon, ILoader.Options.defaultCenterOptions());
            binding.tvValue.setText(item.tle);
            binding.tvDesc.setText(item.value);

            // Rounded corners are mirrored for right-to-left locales
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                // This array gives the radius to the second and fourth pairs; the branch below
                // gives it to the first and third pairs instead, so the tag's rounded side flips.
                binding.tvDesc.setBackground(GradientDrawables.horizontalGradientRadii(Color.parseColor("#FE8A36"), Color.parseColor("#FF5C66"), new float[]{0, 0, padding, padding, 0, 0, padding, padding}));
            } else {
                binding.tvDesc.setBackground(GradientDrawables.horizontalGradientRadii(Color.parseColor("#FE8A36"), Color.parseColor("#FF5C66"), new float[]{padding, padding, 0, 0, padding, padding, 0, 0}));
            }

            // Every bind creates a new 10 dp rounded purple background for the tile.
            binding.flItem.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#8789FB"), AppUtils.dipToPixel(10)));
        }
    }
}

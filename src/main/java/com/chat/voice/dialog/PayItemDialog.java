/*
 * Offers one purchasable coin pack. bindItem fills in the coins, the prices and the image and then
 * shows the dialog; tapping the price starts a purchase through the shared BillingFacade. A
 * blocking loading dialog is shown when the purchase starts and is closed when the billing
 * callback fires.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.PurchaseItemBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogPayItemBinding;

import app.billing.BillingFacade;
import app.util.AppUtils;
import app.util.GradientDrawables;

public class PayItemDialog extends BaseDialog {
    private DialogPayItemBinding binding;
    private BillingFacade payBus;

    public PayItemDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
        setGravity(Gravity.CENTER);
    }

    @Override
    protected ViewBinding createBinding() {
        return binding = DialogPayItemBinding.inflate(activity.getLayoutInflater());
    }

    @Override
    protected void initViews() {
        binding.llContent.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.tvPrice.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#FE957A"), Color.parseColor("#FF579D"), AppUtils.dipToPixel(22)));
        // The callback is registered on the shared instance, and every callback hides the loading
        // dialog whatever Boolean it carries.
        payBus = BillingFacade.getInstance().setCallback(this::onLoadingChanged);
        // setFlags replaces the paint's existing flags, so anti-aliasing is set together with
        // strike-through for the old price.
        binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onLoadingChanged(Boolean aBoolean) {
        hideLoading();
    }

    private void onPriceClick(PurchaseItemBean itemBean, View v) {
        pay(itemBean.typeid);
    }

    public void bindItem(PurchaseItemBean bean) {
        // A null bean leaves the dialog hidden. The click listener captures this bean, so a later
        // bindItem call replaces it.
        if (null != bean) {
            binding.tvCoins.setText(bean.coins);
            binding.tvOldPrice.setText(bean.salePrice);
            binding.tvPrice.setText(bean.realPrice);
            ILFactory.getLoader().loadNet(binding.ivTop, bean.ico);
            binding.tvPrice.setOnClickListener(v -> onPriceClick(bean, v));
            show();
        }
    }

    private void pay(String typeId) {
        // Loading is shown before the purchase starts and stays up until the billing callback
        // calls hideLoading.
        showLoading();
        payBus.purchase(typeId, 2);
    }

    public void showLoading() {
        // The loading dialog needs a FragmentManager, so other Activity types get no indicator.
        // canCancel(false) stops the user from dismissing it.
        if (activity instanceof FragmentActivity) {
            LoadingDialog.show(((FragmentActivity) activity).getSupportFragmentManager()).canCancel(false);
        }
    }

    public void hideLoading() {
        if (activity instanceof FragmentActivity) {
            LoadingDialog.close(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }
}

/*
 * Confirmation dialog for buying a prop. bindTitle sets the heading, and bindProp loads the prop
 * icon and price and then shows the dialog. Cancel only dismisses, while confirm dismisses and
 * then calls the callback with an empty string, which serves only as a confirmation signal.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.PropBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogPurchasePropConfirmBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class PropConfirmDialog extends BaseVbDialog<DialogPurchasePropConfirmBinding, String> {
    public PropConfirmDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding.llBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(16)));
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    private void onConfirmClick(View view) {
        dismissDialog();
        if (null != callback) callback.onCallBack("");
    }

    /**
     * Chainable and does not show the dialog; bindProp is what shows it.
     */
    public PropConfirmDialog bindTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    /**
     * The price is passed in separately and displayed as given; a null prop binds nothing and
     * leaves the dialog hidden.
     */
    public PropConfirmDialog bindProp(PropBean prop, String price) {
        if (null != prop) {
            ILFactory.getLoader().loadNet(binding.ivProp, prop.propIcon, ILoader.Options.defaultCenterOptions());
            binding.tvPrice.setText(price);
            show();
        }
        return this;
    }
}

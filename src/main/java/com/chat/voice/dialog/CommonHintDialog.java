/*
 * Shows a one-off hint card built from a CommonHintBean: an optional circular avatar, a top image,
 * a description and one button. initViews rounds the card, and showHint fills the views and shows
 * the dialog. The button opens bean.link through LinkDispatcher and then closes the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.CommonHintBean;
import com.chat.common.dialog.BaseVbDialog;
import app.auth.LinkDispatcher;
import app.util.AppUtils;
import app.util.GradientDrawables;
import com.chat.voice.databinding.DialogCommonHintBinding;

public class CommonHintDialog extends BaseVbDialog<DialogCommonHintBinding, String> {
    public CommonHintDialog(Activity activity) {
        super(activity);
    }

    /**
     * Dispatches the link captured in showHint, then dismisses.
     */
    private void onLinkClick(CommonHintBean bean, View v) {
        LinkDispatcher.handleLink(activity, bean.link);
        dismissDialog();
    }

    @Override
    protected void initViews() {
        binding.clBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(16)));
    }

    public void showHint(CommonHintBean bean) {
        if (bean == null) return;
        // An empty or null avatar hides the head view entirely rather than leaving a blank circle.
        if (TextUtils.isEmpty(bean.avatar)) {
            binding.ivHead.setVisibility(View.GONE);
        } else {
            binding.ivHead.setVisibility(View.VISIBLE);
            binding.ivHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.WHITE, AppUtils.dipToPixel(2)));
            ILFactory.getLoader().loadCircle(bean.avatar, binding.ivHead);
        }
        ILFactory.getLoader().loadNet(binding.ivTopIcon, bean.img, ILoader.Options.defaultCenterOptions());
        binding.tvDesc.setText(bean.txt);
        binding.tvBtn.setText(bean.btn);
        // The listener captures this bean, so calling showHint again rebinds the button to the
        // newer link.
        binding.tvBtn.setOnClickListener(v -> onLinkClick(bean, v));
        show();
    }
}

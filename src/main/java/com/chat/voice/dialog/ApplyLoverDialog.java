/*
 * Confirmation dialog on a white card with 15dp rounded corners, filled either with a gift (icon
 * and price) through bindGift or with a user (avatar, nickname with gender icon, hint) through
 * bindUser. Each bind method sets the confirm handler and shows the dialog, but only when its
 * argument is non-null; cancel just dismisses. Confirming dismisses first, then reports either the
 * gift's gid to the dialog's callback or the user's id as a string to the callback passed to
 * bindUser.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.GiftItemBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogApplyBeLoverBinding;

import app.callback.Callback;
import app.util.AppUtils;
import app.util.GradientDrawables;

public class ApplyLoverDialog extends BaseVbDialog<DialogApplyBeLoverBinding, Integer> {
    public ApplyLoverDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding.llBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    /**
     * Returns this even when gift is null; in that case nothing is bound and the dialog stays
     * hidden.
     */
    public ApplyLoverDialog bindGift(GiftItemBean gift) {
        if (null != gift) {
            binding.tvGiftPrice.setText(gift.price);
            ILFactory.getLoader().loadNet(binding.ivGiftIcon, gift.gimg, ILoader.Options.defaultCenterOptions());
            binding.tvConfirm.setOnClickListener(view -> onGiftSelected(gift, view));
            show();
        }
        return this;
    }

    private void onGiftSelected(GiftItemBean gift, View view) {
        dismissDialog();
        if (null != callback) callback.onCallBack(gift.gid);
    }

    /**
     * Reuses the gift price text and gift icon views for the nickname and avatar and recolors the
     * text dark gray; unlike bindGift it returns nothing and reports to cb rather than the
     * dialog's callback.
     */
    public void bindUser(String hint, UserInfoBean bean, Callback<String> cb) {
        if (null != bean) {
            binding.tvGiftPrice.setText(bean.nickname);
            Drawable drawable = genderIcon(bean.gender);
            if (drawable != null) {
                // setCompoundDrawables draws nothing without bounds, so the icon is sized here to
                // 16dp square.
                drawable.setBounds(0, 0, AppUtils.dipToPixel(16), AppUtils.dipToPixel(16));
            }
            // In the Arabic locale the gender icon goes on the left of the name, otherwise on the
            // right.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                binding.tvGiftPrice.setCompoundDrawables(drawable, null, null, null);
            } else {
                binding.tvGiftPrice.setCompoundDrawables(null, null, drawable, null);
            }
            ILFactory.getLoader().loadCircle(bean.avatar, binding.ivGiftIcon);
            binding.tvHint.setText(hint);
            binding.tvGiftPrice.setTextColor(Color.parseColor("#333333"));
            binding.tvConfirm.setOnClickListener(view -> onUserSelected(cb, bean, view));
            show();
        }
    }

    private void onUserSelected(Callback<String> cb, UserInfoBean bean, View view) {
        dismissDialog();
        if (null != cb) cb.onCallBack(bean.userid + "");
    }

    private Drawable genderIcon(int gender) {
        if (gender == 1) {
            return ContextCompat.getDrawable(activity, R.drawable.icon_gender_male);
        }
        return ContextCompat.getDrawable(activity, R.drawable.icon_gender_female);
    }
}

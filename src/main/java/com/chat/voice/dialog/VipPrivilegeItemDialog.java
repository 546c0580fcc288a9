/*
 * Shows one VIP privilege: an icon plus its description text. The icon is an SVGA animation when
 * the bean has an animation directory, and a padded static network image otherwise. initViews sets
 * a rounded, stroked background and registers a dismiss callback that stops the icon animation.
 * bindItem fills the views and then shows the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.bean.SVipItemBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.databinding.DialogSsVipPrivilegeItemInfoBinding;

public class VipPrivilegeItemDialog extends BaseVbDialog<DialogSsVipPrivilegeItemInfoBinding, String> {
    public VipPrivilegeItemDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    protected void initViews() {
        binding.viewBg.setBackground(GradientDrawables.hexSolidStroked(16, "#592400", "#A94906", 1));

        // Stopping on dismiss keeps the animation from running on the icon view after the dialog
        // closes.
        setDismissCallback(this::stopIconAnimation);
    }

    private void stopIconAnimation() {
        binding.ivIcon.stopAnimation(true);
    }

    public void bindItem(@Nullable SVipItemBean bean) {
        if(bean != null) {
            // The animation path is taken only when animateShow exists and its svgaDir is
            // non-empty. Otherwise getImg() is loaded as a static image.
            if(bean.animateShow != null && !TextUtils.isEmpty(bean.animateShow.svgaDir)) {
                SvgaPlayerManager.getInstance().play(SvgBean.build(bean.animateShow), binding.ivIcon);
            } else {
                ILFactory.getLoader().loadNet(binding.ivIcon, bean.getImg(),
                        ILoader.Options.defaultCenterOptions());
                // The 30dp padding is applied only to the static image, shrinking it inside the
                // icon view. For example, it is 90px on each side at 3x density.
                int p = AppUtils.dipToPixel(30);
                binding.ivIcon.setPadding(p, p, p, p);
            }
            binding.tvDesc.setText(bean.desc);

            show();
        }
    }
}

/*
 * Shows one privilege of a room level: its name, a gradient card colored by level, and either an
 * SVGA animation or a network icon. showPrivilege takes its colors from gradientColors and shows
 * the dialog only when a bean is given.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.bean.AnimBean;
import com.chat.common.bean.PrivilegeBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.databinding.DialogRoomLevelPrivilegeDetailBinding;

public class PrivilegeDetailDialog extends BaseVbDialog<DialogRoomLevelPrivilegeDetailBinding, String> {
    public PrivilegeDetailDialog(Activity ctx) {
        super(ctx);
    }

    /**
     * Returns a two-entry {start, end} color array for the vertical gradient. Levels 1 to 5 each
     * have their own pair, and any other value, including 0, negatives or anything above 5, falls
     * to the default pair. For example, level 3 returns the pair from case 3, while level 6 gets
     * the default.
     */
    private int[] gradientColors(int level) {
        int startColor;
        int endColor;
        switch (level) {
            case 5:
                startColor = Color.parseColor("#691DBF");
                endColor = Color.parseColor("#470295");
                break;
            case 4:
                startColor = Color.parseColor("#AF7800");
                endColor = Color.parseColor("#875C01");
                break;
            case 3:
                startColor = Color.parseColor("#154794");
                endColor = Color.parseColor("#053379");
                break;
            case 2:
                startColor = Color.parseColor("#00937A");
                endColor = Color.parseColor("#016957");
                break;
            case 1:
                startColor = Color.parseColor("#5C697F");
                endColor = Color.parseColor("#414C5F");
                break;
            default:
                startColor = Color.parseColor("#970D00");
                endColor = Color.parseColor("#710600");
                break;
        }
        return new int[] { startColor, endColor };
    }

    @Override
    protected void initViews() {
        // Rounded 10 dp backdrop behind whichever of the icon or animation is shown.
        binding.ivIcon.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#80000000"),
                AppUtils.dipToPixel(10)));
    }

    public void showPrivilege(int level, PrivilegeBean privilegeBean) {
        // A null bean leaves the dialog hidden and its views unchanged.
        if (privilegeBean != null) {
            binding.tvDesc.setText(privilegeBean.name);
            binding.viewBg.setBackground(
                    GradientDrawables.verticalGradient(gradientColors(level), AppUtils.dipToPixel(16)));
            AnimBean animateShow = privilegeBean.animateShow;
            // The animation is used only when it has a non-empty svgaDir. Otherwise, including
            // when animateShow is null, the static icon is loaded from the network into the same
            // view.
            if (animateShow != null && !TextUtils.isEmpty(animateShow.svgaDir)) {
                SvgaPlayerManager.getInstance().play(SvgBean.build(privilegeBean.animateShow), binding.ivIcon);
            } else {
                ILFactory.getLoader().loadNet(binding.ivIcon, privilegeBean.getIcon(),
                        ILoader.Options.defaultCenterOptions());
            }
            show();
        }
    }
}

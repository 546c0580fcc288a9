/*
 * Shows a win banner with a winner's avatar, nickname and win text. The banner closes itself three
 * seconds after the most recent show call.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.Super777Bean;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogSuper777WinBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class Super777WinDialog extends BaseDialog {
    private DialogSuper777WinBinding binding;
    /**
     * Held in a field so removeCallbacks receives the same Runnable instance that postDelayed
     * scheduled. A new method reference on each call would be a different object.
     */
    private final Runnable dismissRunnable = this::dismissDelayed;

    public Super777WinDialog(Activity activity) {
        super(activity, R.style.no_bg_dialog);
        setFullWidth();
    }

    @Override
    protected ViewBinding createBinding() {
        binding = DialogSuper777WinBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initViews() {
        binding.ivHeadBg.setBackground(GradientDrawables.solidOval(Color.WHITE));
        binding.rlContainer.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#e6000000"), AppUtils.dipToPixel(10)));
    }

    public void show(Super777Bean bean) {
        if (bean != null) {
            // Without userInfo, the avatar and nickname keep whatever they showed before.
            if (bean.userInfo != null) {
                ILFactory.getLoader().loadCircle(bean.userInfo.avatar, binding.ivHeadBg);
                binding.tvRewardName.setText(bean.userInfo.nickname);
            }
            binding.tvWin.setVisibility(View.VISIBLE);
            binding.tvWin.setText(bean.win);
            // Removing the pending dismiss first restarts the 3000 ms delay. A second win arriving
            // after 2 s therefore keeps the banner up for 3 more seconds instead of 1.
            binding.rlContainer.removeCallbacks(dismissRunnable);
            binding.rlContainer.postDelayed(dismissRunnable, 3000L);
            show();
        }
    }

    private void dismissDelayed() {
        dismissDialog();
    }
}

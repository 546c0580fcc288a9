/*
 * Welcomes a newcomer with a user's profile and a recommended room, and offers to enter the room
 * or close. showWelcome fills whichever of the profile and room sections are present, starts the
 * room animation, binds the confirm button to that bean, and then shows. A null bean shows
 * nothing. Touching outside the dialog is disabled.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.util.AppUtils;
import app.util.GradientDrawables;
import com.chat.common.R$drawable;
import com.chat.common.R$string;
import com.chat.common.bean.NewComerBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.databinding.DialogNewComerWelcomeBinding;

public class NewComerWelcomeDialog extends BaseVbDialog<DialogNewComerWelcomeBinding, String> {
    public NewComerWelcomeDialog(Activity activity) {
        super(activity);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initViews() {
        binding.tvConfirm.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#FFA246"), Color.parseColor("#FF6F43"), AppUtils.dipToPixel(50)));
        binding.tvWelcome.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#99ffffff"), AppUtils.dipToPixel(8)));
        binding.viewBottomBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(12)));
        binding.ivHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.WHITE, AppUtils.dipToPixel(2)));
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * Dismisses and then marks the room read when roomInfo is present.
     */
    private void onEnterRoomClick(NewComerBean it, View view) {
        dismissDialog();
        if (it.roomInfo != null) {
            ChatServiceLocator.enterRoom(it.roomInfo.roomid);
        }
    }

    public void showWelcome(NewComerBean it) {
        if (it == null) {
            return;
        }

        if (it.userInfo != null) {
            ILFactory.getLoader().loadCircle(it.userInfo.avatar, binding.ivHead);
            binding.tvNickname.setText(it.userInfo.nickname);
            // Gender 1 gets the male icon; any other value gets the female icon. The icon is drawn
            // to the right of the nickname.
            if (it.userInfo.gender == 1) {
                binding.tvNickname.setCompoundDrawablesWithIntrinsicBounds(0, 0, R$drawable.icon_gender_male, 0);
            } else {
                binding.tvNickname.setCompoundDrawablesWithIntrinsicBounds(0, 0, R$drawable.icon_gender_female, 0);
            }
        }

        if (it.roomInfo != null) {
            ILFactory.getLoader().loadCorner(it.roomInfo.cover, binding.ivCover, AppUtils.dipToPixel(8));
            binding.tvRoomName.setText(it.roomInfo.name);
            binding.tvActive.setText(it.roomInfo.active);
            // The room id is inserted into the placeholder of the localized label.
            binding.tvRoomId.setText(AppUtils.replacePlaceholder(activity.getString(R$string.HU_APP_KEY_1096), it.roomInfo.roomid));
            // The frame animation on ivAnim is cast and started only when room info exists.
            AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivAnim.getDrawable();
            animationDrawable.start();
        }

        // The listener is rebound on every call, so confirm acts on the bean from the latest
        // showWelcome.
        binding.tvConfirm.setOnClickListener((view -> onEnterRoomClick(it, view)));
        show();
    }
}

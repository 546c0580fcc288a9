/*
 * Shows an invitation to enter a voice room, with the room's cover, name, id and activity text and
 * the inviting user's avatar and name. bindInvite fills the views, records the current time in
 * shared preferences, and shows the dialog only when an inviting user is given. The enter button
 * closes the dialog and asks ChatServiceLocator to enter that room.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import app.util.AppUtils;
import app.util.GradientDrawables;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.databinding.DialogRoomInviteBinding;

public class RoomInviteDialog extends BaseVbDialog<DialogRoomInviteBinding, String> {

    public RoomInviteDialog(Activity context) {
        super(context);
    }

    @Override
    protected void initViews() {
        // Backgrounds are drawn in code: a 1dp white ring around the avatar, a white card with
        // 15dp corners, a purple gradient header, and an enter button with the gradient reversed
        // and a 23dp corner radius.
        int dp15 = AppUtils.dipToPixel(15);
        binding.ivInviteHead.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(1), Color.WHITE));
        binding.flBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, dp15));
        binding.flTop.setBackground(GradientDrawables.horizontalGradientRadii(
                        Color.parseColor("#B069FF"),
                        Color.parseColor("#6547FE"),
                        new float[]{dp15, dp15, dp15, dp15, 0, 0, 0, 0}
                )
        );
        binding.tvInviteEnter.setBackground(GradientDrawables.horizontalGradient(
                        Color.parseColor("#6547FE"),
                        Color.parseColor("#B069FF"),
                        AppUtils.dipToPixel(23)
                )
        );
    }

    public void bindInvite(RoomInfoBean roomInfoBean, UserInfoBean userInfoBean) {
        if (null == roomInfoBean) {
            return;
        }
        // Stores the time of this invite in milliseconds under ROOM_INVITE_COUNT, even when the
        // dialog ends up not being shown.
        SharedPref.getInstance(activity).putLong("ROOM_INVITE_COUNT", System.currentTimeMillis());
        ILFactory.getLoader().loadCorner(roomInfoBean.cover, binding.ivInviteCover, AppUtils.dipToPixel(5));
        binding.tvInviteName.setText(roomInfoBean.name);
        binding.tvInviteId.setText("ID:".concat(roomInfoBean.roomid));
        binding.tvInviteNum.setText(roomInfoBean.activeDesc);
        ((AnimationDrawable) binding.ivRoomAnim.getDrawable()).start();
        // Without an inviting user the room views are still filled, but the dialog is not shown.
        if (null != userInfoBean) {
            binding.tvHint.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_737), userInfoBean.nickname));
            ILFactory.getLoader().loadCircle(userInfoBean.avatar, binding.ivInviteHead);
            show();
        }
        // The listener captures this room, so a later bindInvite call replaces it with the new
        // room.
        binding.tvInviteEnter.setOnClickListener(v -> enterRoom(roomInfoBean, v));
    }

    private void enterRoom(RoomInfoBean roomInfoBean, View view) {
        // Dismisses first, then enters the room by its id with an empty second argument.
        dismissDialog();
        ChatServiceLocator.enterRoom(roomInfoBean.roomid, "");
    }
}

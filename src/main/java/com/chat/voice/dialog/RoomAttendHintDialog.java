/*
 * Bottom sheet asking the user to follow, showing an avatar and a name. showUserInfo loads the
 * avatar as a circle, sets the name and shows the dialog. The follow button dismisses, sends a
 * follow request through RoomManager with argument 1 and shows a toast; the close button only
 * dismisses.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogRoomAttendHintBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ToastUtil;

import app.auth.RoomManager;

public class RoomAttendHintDialog extends BaseVbDialog<DialogRoomAttendHintBinding, String> {

    private void onCloseClick(View view){
        dismissDialog();
    }

    private void onFollowClick(View view){
        // Dismisses before sending, so the sheet closes whether or not the request goes through.
        dismissDialog();
        RoomManager.getInstance().sendFollow(1);
        ToastUtil.showToast(activity.getApplicationContext(), activity.getString(R.string.HU_APP_KEY_311));
    }

    @Override
    protected void initViews() {
        int radius = AppUtils.dipToPixel(17);
        // Only the top corners are rounded
        binding.ivBg.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.tvFollow.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#FF579D"), Color.parseColor("#FE957A"), AppUtils.dipToPixel(17)));
        // White 1dp oval outline around the circular avatar.
        binding.ivHead.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(1), Color.WHITE));
        binding.tvFollow.setOnClickListener(this::onFollowClick);
    }

    /**
     * Anchored to the bottom edge at full width and given the bottom slide animation style.
     */
    public RoomAttendHintDialog(Activity ctx) {
        super(ctx);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    /**
     * The only method here that calls show, so callers use it to both fill in and open the sheet.
     */
    public void showUserInfo(String avatar, String name) {
        ILFactory.getLoader().loadCircle(avatar, binding.ivHead);
        binding.tvName.setText(name);
        show();
    }
}

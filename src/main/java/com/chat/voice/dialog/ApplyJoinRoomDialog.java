/*
 * Shows a room's cover, ID, member count, name and a list of permission rows taken from an
 * ApplyJoinRoomResult, with a join button and a close button. The caller builds the dialog and
 * then passes the server result to showResult, which fills the inflated views and calls show().
 * Pressing join dismisses the dialog and sends a join request through the RoomManager singleton.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.auth.RoomManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.ApplyJoinRoomResult;
import com.chat.common.bean.RoomPermissionBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogApplyJoinRoomMemberBinding;

public class ApplyJoinRoomDialog extends BaseDialog {
    /**
     * Inflated in createBinding and used by initViews and showResult; showResult reads it without
     * a check, so the base class must have built the views before a result is shown.
     */
    private DialogApplyJoinRoomMemberBinding binding;

    public ApplyJoinRoomDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
    }

    @Override
    protected ViewBinding createBinding() {
        binding = DialogApplyJoinRoomMemberBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initViews() {
        binding.llBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.tvJoin.setBackground(GradientDrawables.horizontalGradient(
                Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"),
                AppUtils.dipToPixel(22)));
        binding.tvJoin.setOnClickListener(this::onJoinClick);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    private void onJoinClick(View view) {
        // The dialog is dismissed before the request goes out, so it closes no matter what
        // sendJoin then does.
        dismissDialog();
        RoomManager.getInstance().sendJoin(false);
    }

    public void showResult(ApplyJoinRoomResult result) {
        // A null result returns early and the dialog is not shown at all.
        if (result == null) return;
        // The header fields and the button text are all set only when roomInfo is present;
        // otherwise the views keep whatever an earlier call put there.
        if (result.roomInfo != null) {
            ILFactory.getLoader().loadCorner(result.roomInfo.cover,
                    binding.ivHead, AppUtils.dipToPixel(5));
            binding.tvId.setText("ID: " + result.roomInfo.roomid);
            binding.tvMem.setText("Members: " + result.roomInfo.active);
            binding.tvName.setText(result.roomInfo.name);
            binding.tvJoin.setText(result.btnTxt);
        }
        if (result.permissoins != null) {
            // Clears the rows from an earlier call so that calling showResult again does not add
            // duplicates; a null list leaves the old rows in place.
            binding.llPermission.removeAllViews();
            for (RoomPermissionBean permission : result.permissoins) {

                // Each permission becomes one horizontal row: a 30dp icon loaded from
                // permission.img, then its label with 10dp side padding, and 7dp of bottom padding
                // to space the rows apart.
                LinearLayout layout = new LinearLayout(activity);
                layout.setPadding(0, 0, 0, AppUtils.dipToPixel(7));
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                ImageView ivPermission = new ImageView(activity);
                ivPermission.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dipToPixel(30),
                        AppUtils.dipToPixel(30)));
                ILFactory.getLoader().loadNet(ivPermission, permission.img);
                layout.addView(ivPermission);
                TextView textView = new TextView(activity);
                textView.setText(permission.tle);
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setPadding(AppUtils.dipToPixel(10), 0, AppUtils.dipToPixel(10), 0);
                layout.addView(textView);
                binding.llPermission.addView(layout);
            }
        }
        // Runs even when both roomInfo and the permission list are null, so the dialog can appear
        // with only its layout defaults.
        show();
    }
}

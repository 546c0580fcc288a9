/*
 * A bottom sheet for choosing between two club invite-permission options. The caller opens it
 * through setPermission, which highlights the current option and then shows the sheet. A tap on
 * either option dismisses the sheet and reports 1 or 0 through the inherited callback, while
 * Cancel only dismisses.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogClubInvitePermissionBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class ClubInvitePermissionDialog extends BaseVbDialog<DialogClubInvitePermissionBinding, Integer> {

    public ClubInvitePermissionDialog(Activity activity) {
        super(activity);
        initBottomStyle();
    }

    @Override
    protected void initViews() {
        int radius = AppUtils.dipToPixel(16);
        // Only the first four of the eight radius values are nonzero, so just one pair of corners
        // is rounded, by 16dp converted to pixels.
        binding.clBg.setBackground(GradientDrawables.solidRadii(Color.WHITE,
                new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));

        binding.tvNoRequired.setOnClickListener(this::onNoRequiredClick);
        binding.tvOnlyInvite.setOnClickListener(this::onOnlyInviteClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    private void onNoRequiredClick(View view) {
        // The sheet is dismissed before the callback runs, so a callback that opens another dialog
        // does not stack on this one.
        dismissDialog();
        if (callback != null) {
            // Reports 1 for the no-requirement option; setPermission treats any nonzero value as
            // this same option.
            callback.onCallBack(1);
        }
    }

    private void onOnlyInviteClick(View view) {
        dismissDialog();
        if (callback != null) {
            // Reports 0 for the invite-only option, the value setPermission checks for.
            callback.onCallBack(0);
        }
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    /**
     * Only 0 selects the invite-only row; any other value, such as 1 or 2, selects the
     * no-requirement row. Both colors and both tag icons are set in each branch, so calling this
     * again on the same dialog leaves no stale highlight. The call ends with show(), so this
     * method is also what opens the sheet.
     */
    public void setPermission(int permission) {
        if (permission == 0) {
            binding.tvNoRequired.setTextColor(Color.parseColor("#333333"));
            binding.tvOnlyInvite.setTextColor(Color.parseColor("#5c42f7"));
            binding.ivTag1.setVisibility(View.GONE);
            binding.ivTag2.setVisibility(View.VISIBLE);
        } else {
            binding.tvOnlyInvite.setTextColor(Color.parseColor("#333333"));
            binding.tvNoRequired.setTextColor(Color.parseColor("#5c42f7"));
            binding.ivTag1.setVisibility(View.VISIBLE);
            binding.ivTag2.setVisibility(View.GONE);
        }
        show();
    }
}

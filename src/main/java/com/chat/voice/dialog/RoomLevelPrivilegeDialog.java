/*
 * A bottom sheet for one room level medal: bindLevel sets the background colour, the images and
 * the level text from the medal bean, builds a privilege list from it and then shows the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.RoomGradeResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogRoomLevelPrivilegedBinding;
import com.chat.voice.ui.activity.RoomLevelActivity;

import app.util.GradientDrawables;

public class RoomLevelPrivilegeDialog extends BaseVbDialog<DialogRoomLevelPrivilegedBinding, String> {
    public RoomLevelPrivilegeDialog(Activity activity) {
        super(activity);
        initBottomStyle();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.ivBackground.getLayoutParams();
        // Keeps a 375:196 width-to-height ratio; for example, a screenWidth of 1080 gives 1080 *
        // 196 / 375.0 = 564.48, which is truncated to 564 px.
        params.height = (int) (screenWidth * 196 / 375.0F);
        binding.ivBackground.setLayoutParams(params);
        binding.clBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, 0));
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    public void bindLevel(int color, RoomGradeResult.MedalBean bean) {
        if (null != bean) {
            // Replaces the white background set in initViews with the colour passed in.
            binding.clBg.setBackgroundColor(color);
            ILFactory.getLoader().loadNet(binding.ivBackground, bean.background);
            ILFactory.getLoader().loadNet(binding.ivMedalBg, bean.icon, ILoader.Options.defaultCenterOptions());
            binding.tvMedalLevel.setText(bean.tle);
            // Without privileges no new adapter is set, so the list keeps whatever it held before.
            // A null bean returns without showing the dialog.
            if (null != bean.privilege) {
                RoomLevelActivity.RoomClassPrivilegeAdapter privilegeAdapter = new RoomLevelActivity.RoomClassPrivilegeAdapter(activity);
                privilegeAdapter.setMedalLevel(bean.medalLv);
                binding.rvList.setAdapter(privilegeAdapter);
                privilegeAdapter.setNewData(bean.privilege);
            }
            show();
        }
    }
}

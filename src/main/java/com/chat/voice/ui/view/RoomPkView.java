/*
 * Compact PK summary with the blue team's entry on the left and the red team's on the right, each
 * showing avatar, name and gift value. The view starts hidden. setData shows it only for a
 * non-null panel with a non-empty pkid while show is true. The right side is hidden by default and
 * appears only when the red team has user info.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.PkPanelBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewRoomPkBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class RoomPkView extends ConstraintLayout {

    private final ViewRoomPkBinding binding;

    public RoomPkView(@NonNull Context context) {
        this(context, null);
    }

    public RoomPkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomPkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = ViewRoomPkBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_room_pk, this));
        // The ring colours are set once as backgrounds, so avatars loaded later by loadCircle are
        // drawn inside them.
        binding.ivHeadLeft.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2), Color.parseColor("#DAF8FF")));
        binding.ivHeadRight.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2), Color.parseColor("#FED6FF")));
        binding.tvGiftLeft.setBackground(GradientDrawables.hexSolid("#80000000", 50));
        binding.tvGiftRight.setBackground(GradientDrawables.hexSolid("#80000000", 50));

        setVisibility(GONE);
    }

    public void setData(PkPanelBean pkPanelBean, boolean show) {
        // Hiding clears nothing, so an earlier panel's names and avatars remain until new data
        // overwrites them.
        if (pkPanelBean == null || !show || TextUtils.isEmpty(pkPanelBean.pkid)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            PkPanelBean.PkUserBean team_blue = pkPanelBean.getTeamBlue();
            // Left fields are written only when data is present; a null team or userInfo keeps the
            // previous name and avatar.
            if (team_blue != null) {
                if (team_blue.userInfo != null) {
                    binding.tvNameLeft.setText(team_blue.userInfo.nickname);
                    ILFactory.getLoader().loadCircle(team_blue.userInfo.avatar, binding.ivHeadLeft);
                }

                binding.tvGiftLeft.setText(AppUtils.formatFileSize(team_blue.value));
            }

            // The right side is hidden first and shown again only for a red team with userInfo, so
            // a red value without a user is not displayed.
            binding.ivHeadRight.setVisibility(INVISIBLE);
            binding.tvNameRight.setVisibility(INVISIBLE);
            binding.tvGiftRight.setVisibility(INVISIBLE);
            binding.ivLeaderRight.setVisibility(INVISIBLE);

            PkPanelBean.PkUserBean teamRed = pkPanelBean.getTeamRed();
            if (teamRed != null) {
                if (teamRed.userInfo != null) {
                    binding.ivHeadRight.setVisibility(VISIBLE);
                    binding.tvNameRight.setVisibility(VISIBLE);
                    binding.tvGiftRight.setVisibility(VISIBLE);
                    binding.ivLeaderRight.setVisibility(VISIBLE);

                    binding.tvNameRight.setText(teamRed.userInfo.nickname);
                    ILFactory.getLoader().loadCircle(teamRed.userInfo.avatar, binding.ivHeadRight);

                    binding.tvGiftRight.setText(AppUtils.formatFileSize(teamRed.value));
                }
            }
        }
    }
}

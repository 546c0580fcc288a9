/*
 * Shows a room level as a number over an icon loaded from a URL. When LanguageChangeHelper reports
 * isArbLocale, the constructor mirrors the icon. setLevel fills both parts. setLevelCompact also
 * shrinks the icon and text, and those size changes stay on the view for later setLevel calls.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewRoomLevelBinding;

import app.util.AppUtils;

public class RoomLevelView extends FrameLayout {

    private final ViewRoomLevelBinding binding;

    public RoomLevelView(@NonNull Context context) {
        this(context, null);
    }

    public RoomLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomLevelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = ViewRoomLevelBinding.bind(ChatRoomUiHelper.inflateViewInGroup(context, R.layout.view_room_level, this));
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            // A rotation of 180 degrees on Y flips only the icon horizontally; the number text is
            // not mirrored.
            binding.ivLevelIcon.setRotationY(180);
        }
    }

    public void setLevel(int level, String icon) {
        binding.tvLevelLevel.setText(String.valueOf(level));
        ILFactory.getLoader().loadNet(binding.ivLevelIcon, icon, ILoader.Options.defaultCenterOptions());
    }

    /**
     * Sets the icon to 23 x 12 dp and the number to 9sp with a 2dp end margin. Both casts require
     * FrameLayout params.
     */
    public void setLevelCompact(int level, String icon) {
        FrameLayout.LayoutParams layoutParams1 = (LayoutParams) binding.ivLevelIcon.getLayoutParams();
        layoutParams1.width = AppUtils.dipToPixel(23);
        layoutParams1.height = AppUtils.dipToPixel(12);
        binding.ivLevelIcon.setLayoutParams(layoutParams1);

        FrameLayout.LayoutParams layoutParams2 = (LayoutParams) binding.tvLevelLevel.getLayoutParams();
        layoutParams2.setMarginEnd(AppUtils.dipToPixel(2));
        binding.tvLevelLevel.setLayoutParams(layoutParams2);

        binding.tvLevelLevel.setText(String.valueOf(level));
        binding.tvLevelLevel.setTextSize(9);

        ILFactory.getLoader().loadNet(binding.ivLevelIcon, icon, ILoader.Options.defaultCenterOptions());
    }
}

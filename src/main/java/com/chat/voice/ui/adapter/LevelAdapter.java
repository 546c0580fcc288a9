/*
 * Shows level entries as an icon plus a description. One flag chosen at construction colours every
 * row either pink (charm) or purple.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.LevelBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemLevelBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class LevelAdapter extends BaseVbAdapter<ItemLevelBinding, LevelBean> {
    private final boolean isCharm;

    public LevelAdapter(Context context, boolean isCharm) {
        super(context, R.layout.item_level);
        this.isCharm = isCharm;
    }

    @Override
    protected void convert(ItemLevelBinding binding, LevelBean item, int i) {
        if (isCharm) {
            // The alpha byte 0x0f gives about 15/255 ≈ 6% opacity, so the row background is only a
            // faint tint of the text colour.
            binding.llLevelItem.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#0fFD6EDC"), 0,
                    AppUtils.dipToPixel(12)));
            binding.tvLevelDesc.setTextColor(Color.parseColor("#FD6FDC"));
        } else {
            binding.llLevelItem.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#0f7953F7"), 0,
                    AppUtils.dipToPixel(12)));
            binding.tvLevelDesc.setTextColor(Color.parseColor("#7A54F7"));
        }
        ILFactory.getLoader().loadNet(binding.ivLevelIcon, item.img, ILoader.Options.defaultCenterOptions());
        binding.tvLevelDesc.setText(item.tle);
    }
}

/*
 * Binds cards for sweet draw rewards, each showing an icon, a tag, a price and a count. Card width
 * and height are computed once, in a constructor, from the reward count and the screen width, then
 * applied on every bind.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.SweetDrawResult;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemRoomSweetResultBinding;

import java.util.List;

import app.util.GradientDrawables;
import app.util.AppUtils;

public class RoomSweetResultAdapter extends BaseVbAdapter<ItemRoomSweetResultBinding, SweetDrawResult.SweetDrawResultReward> {
    private int itemWidth;
    private int itemHeight;
    private int radius;

    /**
     * Card size is fixed from the initial list, so a later change in reward count does not resize
     * the cards. A null list leaves width, height and radius at 0.
     */
    public RoomSweetResultAdapter(Context context, List<SweetDrawResult.SweetDrawResultReward> data) {
        super(context, R.layout.item_room_sweet_result, data);
        if (data != null)
            setItemWH(data.size(), AppUtils.getRealScreenWidth(((Activity) context)));
    }

    /**
     * Lets the card size be set from an expected count before any data is supplied.
     */
    public RoomSweetResultAdapter(Context context, int size) {
        super(context, R.layout.item_room_sweet_result);
        setItemWH(size, AppUtils.getRealScreenWidth(((Activity) context)));
    }

    /**
     * Sets the item size from the number of rewards and the screen width.
     */
    private void setItemWH(int size, int screenWith) {
        radius = AppUtils.dipToPixel(7);
        // Two or three rewards get a fixed 120 dp width. Every other count gets a third of (screen
        // width minus 16 dp), minus 8 dp. For example, 1080 px with 16 dp = 48 px and 8 dp = 24 px
        // gives 1032 / 3 − 24 = 320 px.
        if (size == 2 || size == 3) {
            itemWidth = AppUtils.dipToPixel(120);
        } else {
            if (size >= 4) {
                itemWidth = (int) ((screenWith - AppUtils.dipToPixel(16)) / 3f) - AppUtils.dipToPixel(8);
            } else {
                itemWidth = (int) ((screenWith - AppUtils.dipToPixel(16)) / 3f) - AppUtils.dipToPixel(8);
            }
        }
        itemHeight = AppUtils.dipToPixel(150);
    }

    @Override
    protected void convert(ItemRoomSweetResultBinding binding, SweetDrawResult.SweetDrawResultReward item, int position) {
        binding.llItemBg.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#27262E"), radius));
        binding.llPriceBg.setBackground(GradientDrawables.solidRadii(Color.parseColor("#34323D"), new float[]{0, 0, 0, 0, radius, radius, radius, radius}));
        // New FrameLayout params are set on each bind, so llItemBg's parent must be a FrameLayout.
        binding.llItemBg.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        ILFactory.getLoader().loadNet(binding.ivResultIcon, item.getImg(), ILoader.Options.defaultCenterOptions());
        ILFactory.getLoader().loadNet(binding.ivTag, item.icon, ILoader.Options.defaultCenterOptions());
        binding.tvResultPrice.setText(item.price);
        binding.tvCount.setText(item.count);
    }
}

package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.adapter.BaseAdapter;
import com.chat.common.bean.RewardItemBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemGameLevelRewardBinding;

import java.util.List;

/**
 * The rewards of an opened room box, their text in the box's colour.
 */
public class RoomBoxRewardAdapter extends BaseAdapter<RewardItemBean> {
    private final String clr;

    public RoomBoxRewardAdapter(Context context, String clr, @Nullable List<RewardItemBean> data) {
        super(context, R.layout.item_game_level_reward, data, false);
        this.clr = clr;
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardItemBean item, int position) {
        ItemGameLevelRewardBinding binding = ItemGameLevelRewardBinding.bind(helper.itemView);
        binding.tvRewardDesc.setText(item.value);
        // A malformed colour keeps the layout's.
        try {
            binding.tvRewardDesc.setTextColor(Color.parseColor(clr));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        ILFactory.getLoader().loadNet(binding.ivRewardIIcon, item.icon, ILoader.Options.defaultCenterOptions());
    }
}

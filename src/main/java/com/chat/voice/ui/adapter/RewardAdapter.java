package com.chat.voice.ui.adapter;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.RewardItemBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemGameLevelRewardBinding;

import java.util.List;

/**
 * The rewards of a reward dialog: each one's picture and what it is.
 */
public class RewardAdapter extends BaseQuickAdapter<RewardItemBean, BaseViewHolder> {

    public RewardAdapter(@Nullable List<RewardItemBean> data) {
        super(R.layout.item_game_level_reward, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardItemBean item) {
        ItemGameLevelRewardBinding binding = ItemGameLevelRewardBinding.bind(helper.itemView);
        binding.tvRewardDesc.setText(item.value);
        ILFactory.getLoader().loadNet(binding.ivRewardIIcon, item.icon, ILoader.Options.defaultCenterOptions());
    }
}

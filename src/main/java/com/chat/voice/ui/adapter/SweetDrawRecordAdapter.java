package com.chat.voice.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.SweetDrawRecordBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemSweetDrawRankBinding;

import java.util.List;

/**
 * The user's own draws of the lucky pan: each gift won, its name and how many, in the rows of the
 * draw rank.
 */
public class SweetDrawRecordAdapter extends BaseVbAdapter<ItemSweetDrawRankBinding, SweetDrawRecordBean> {

    public SweetDrawRecordAdapter(Context context, @Nullable List<SweetDrawRecordBean> data) {
        super(context, R.layout.item_sweet_draw_rank, data);
    }

    @Override
    protected void convert(ItemSweetDrawRankBinding binding, SweetDrawRecordBean item, int pos) {
        binding.tvRank.setText(String.valueOf(pos + 1));
        ILFactory.getLoader().loadNet(binding.ivRankHead, item.img, ILoader.Options.defaultCenterOptions());
        binding.tvRankName.setText(item.name);
        binding.tvRankDiamonds.setText(item.count);
        binding.llRankGift.removeAllViews();
        binding.llRankGift.setVisibility(View.GONE);
    }
}

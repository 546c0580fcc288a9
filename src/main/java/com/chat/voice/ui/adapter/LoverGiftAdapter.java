/*
 * Shows lover gifts as a single-choice list whose selected index lives in pos. A tap on a row or
 * on its play button selects that gift and rebinds every row, and only the play button also hands
 * the gift to the listener. getGift reads the current choice.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GiftItemBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemLoverGiftBinding;

public class LoverGiftAdapter extends BaseVbAdapter<ItemLoverGiftBinding, GiftItemBean> {
    /**
     * Starts at 0, so the first gift is selected before any tap.
     */
    private int pos;

    public LoverGiftAdapter(Context context) {
        super(context, R.layout.item_lover_gift);
    }

    public GiftItemBean getGift() {
        // Returns null when pos is past the end, for example on an empty list.
        return pos < getData().size() ? getData().get(pos) : null;
    }

    @Override
    protected void convert(ItemLoverGiftBinding binding, GiftItemBean item, int i) {
        if (pos == i) {
            binding.clItem.setBackgroundResource(com.chat.common.R.drawable.icon_cp_be_bg_select);
        } else {
            binding.clItem.setBackgroundResource(com.chat.common.R.drawable.icon_cp_be_bg);
        }

        ILFactory.getLoader().loadNet(binding.ivRing, item.gimg, ILoader.Options.defaultCenterOptions());
        binding.tvDiamonds.setText(item.price);
        // Every row is rebound so the old selection loses its highlight, since convert derives the
        // highlight from pos.
        binding.clItem.setOnClickListener(view -> {
            pos = i;
            notifyItemRangeChanged(0, getData().size());
        });
        binding.ivPlay.setOnClickListener(view -> {
            pos = i;
            notifyItemRangeChanged(0, getData().size());
            // The listener fires after pos is updated, so getGift already returns this item inside
            // the callback.
            if (simpleListener != null) simpleListener.onCallBack(item);
        });
    }
}

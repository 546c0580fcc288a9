package com.chat.voice.ui.adapter;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ListItemBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemBlackRoomBinding;

import java.util.List;

import app.callback.Callback;

/**
 * Rows of the user's blacklist; the remove button hands the user id to the listener.
 */
public class BlackListAdapter extends RecycleViewAdapter<ListItemBean> {
    private Callback<Long> listener;

    public BlackListAdapter(@Nullable List<ListItemBean> data) {
        super(R.layout.item_black_room, data);
    }

    public void setListener(Callback<Long> listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemBean item, int position) {
        ItemBlackRoomBinding binding = ItemBlackRoomBinding.bind(helper.itemView);
        if (item.userInfo != null) {
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivBlackHead);
            binding.tvBlackInfo.setText(item.userInfo.nickname);
            binding.ivBlackRemove.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCallBack(item.userInfo.userid);
                }
            });
        } else {
            binding.ivBlackHead.setImageDrawable(null);
            binding.tvBlackInfo.setText("");
            binding.ivBlackRemove.setOnClickListener(null);
        }
    }
}

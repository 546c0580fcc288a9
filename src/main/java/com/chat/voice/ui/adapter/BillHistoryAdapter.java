package com.chat.voice.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ListItemBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemBillHistoryBinding;

import java.util.List;
/**
 * Rows of the bill history: what it was, when, and the amount signed by direction. type is the
 * currency the list shows, 1 coins, any other diamonds, and picks the row icon.
 */
public class BillHistoryAdapter extends RecycleViewAdapter<ListItemBean> {
    private int type;

    public BillHistoryAdapter(int type, @Nullable List<ListItemBean> data) {
        super(R.layout.item_bill_history, data);
        this.type = type;
    }

    public void updateType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemBean item, int position) {
        ItemBillHistoryBinding binding = ItemBillHistoryBinding.bind(helper.itemView);
        binding.tvCount.setText((item.isIncrease() ? "+" : "-").concat(String.valueOf(item.num)));
        binding.tvTime.setText(item.created_at);
        binding.tvBillName.setText(item.ctypeName);
        binding.ivType.setImageResource(type == 1 ? com.chat.common.R.drawable.icon_coin_green_small : com.chat.common.R.drawable.icon_diamond_small);
    }
}

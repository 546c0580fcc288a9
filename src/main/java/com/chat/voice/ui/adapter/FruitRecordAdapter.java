/*
 * Binds fruit-game round records to rows: each row shows the winning fruit's icon, the round and
 * time, and a win or lose banner. When a record carries the user's own entries in item.mine, the
 * row also nests a FruitMyRetAdapter that lists them. Every bind builds that inner adapter fresh
 * from the record it is showing.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.NetFruitRecordBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemFruitMyRetBinding;
import com.chat.voice.databinding.ItemFruitRecordBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class FruitRecordAdapter extends BaseVbAdapter<ItemFruitRecordBinding, NetFruitRecordBean> {
    /**
     * radius rounds the header and the row outline; radius1 is only used as padding around the
     * lose text.
     */
    private final int radius = AppUtils.dipToPixel(10);
    private final int radius1 = AppUtils.dipToPixel(8);

    public FruitRecordAdapter(Context context) {
        super(context, R.layout.item_fruit_record);
    }

    @Override
    protected void convert(ItemFruitRecordBinding binding, NetFruitRecordBean item, int i) {
        binding.ivWonFruit.setImageResource(ChatRoomUiHelper.getFruitIcon(item.fruit));

        // Only the first four of the eight radius values are non-zero, so only two corners of the
        // header are rounded.
        binding.flTop.setBackground(GradientDrawables.solidRadii(
                Color.parseColor("#0D0D9A"),
                new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));

        binding.llItem.setBackground(GradientDrawables.solidStrokedRect(radius, 0, Color.parseColor("#ECECF3"), 1));

        // A reward of zero or less counts as a loss and hides the count. Both branches set the
        // background, text and padding, so a recycled row never keeps the other state's look.
        if (item.reward > 0) {
            binding.llResult.setBackgroundResource(com.chat.common.R.drawable.icon_room_guess_win_bg);
            binding.tvWinCount.setText(String.valueOf(item.reward));
            binding.tvWinCount.setVisibility(View.VISIBLE);
            binding.tvTopDesc.setText("Win");
            binding.tvTopDesc.setPadding(0, 0, 0, 0);
        } else {
            binding.llResult.setBackgroundResource(com.chat.common.R.drawable.icon_room_guess_lose_bg);
            binding.tvWinCount.setVisibility(View.GONE);
            binding.tvTopDesc.setText("You Lose");
            binding.tvTopDesc.setPadding(radius1, radius1, radius1, radius1);
        }
        binding.tvTime.setText(item.time);
        binding.tvRound.setText("Round " + item.round);

        // A null or empty mine list hides the entries and the result banner, even when reward is
        // above zero.
        if (item.mine != null && item.mine.size() > 0) {
            binding.rvMine.setVisibility(View.VISIBLE);
            binding.rvMine.setAdapter(new FruitMyRetAdapter(mContext, item.mine));

            binding.llResult.setVisibility(View.VISIBLE);
        } else {
            binding.rvMine.setVisibility(View.GONE);
            binding.llResult.setVisibility(View.GONE);
        }
    }

    /**
     * Inner row adapter for one entry of the user: its value text and its fruit icon.
     */
    public static class FruitMyRetAdapter extends BaseVbAdapter<ItemFruitMyRetBinding, NetFruitRecordBean.RetRecordBean> {
        public FruitMyRetAdapter(Context context, @Nullable List<NetFruitRecordBean.RetRecordBean> data) {
            super(context, R.layout.item_fruit_my_ret, data);
        }

        @Override
        protected void convert(ItemFruitMyRetBinding binding, NetFruitRecordBean.RetRecordBean item, int i) {
            binding.tvMyRet.setText(item.value);
            binding.ivMyFruit.setImageResource(ChatRoomUiHelper.getFruitIcon(item.fruit));
        }
    }
}

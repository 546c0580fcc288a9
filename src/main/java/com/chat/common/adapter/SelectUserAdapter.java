/*
 * Shows room seats as avatars with their seat number, each of which can be picked on its own or
 * all together. Selection state lives in each bean's isSelect flag: tapping an avatar flips it,
 * tells simpleListener that something changed and rebinds that cell, while isSelectAll and
 * setAllSelect read and write the flag across the whole list.
 */
package com.chat.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.databinding.ItemSelectUserBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class SelectUserAdapter extends BaseVbAdapter<ItemSelectUserBinding, RoomSeatBean> {

    public SelectUserAdapter(Context context, @Nullable List<RoomSeatBean> data) {
        super(context, R.layout.item_select_user, data, false);
    }

    /**
     * Returns true for an empty list, since no bean is left to fail the check.
     */
    public boolean isSelectAll() {
        for (RoomSeatBean bean : getData()) {
            if (!bean.isSelect) {
                return false;
            }
        }
        return true;
    }

    public void setAllSelect(boolean isSelect) {
        for (RoomSeatBean bean : getData()) {
            bean.isSelect = isSelect;
        }
        // Rebinds every row so each selection overlay matches the new state.
        notifyItemRangeChanged(0, getData().size());
    }

    @Override
    protected void convert(ItemSelectUserBinding binding, RoomSeatBean item, int position) {
        binding.tvUserSeat.setText(String.valueOf(item.seat));
        binding.tvUserSeat.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#7592F6"), AppUtils.dipToPixel(6)));
        // Without userInfo the avatar is cleared, so a reused view does not keep its previous image.
        if (item.userInfo != null) {
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivSeatHead);
        } else {
            binding.ivSeatHead.setImageDrawable(null);
        }
        // Selected seats are covered by a semi-transparent oval; unselected seats have the overlay
        // removed.
        if (item.isSelect) {
            binding.ivSelect.setVisibility(View.VISIBLE);
            binding.ivSelect.setBackground(GradientDrawables.solidOval(Color.parseColor("#80000000")));
        } else {
            binding.ivSelect.setVisibility(View.GONE);
        }
        binding.ivSeatHead.setOnClickListener(v -> {
            item.isSelect = !item.isSelect;
            if (simpleListener != null) {
                // The callback carries null instead of an item, so it only signals that the
                // selection changed.
                simpleListener.onCallBack(null);
            }
            notifyItemChanged(position);
        });
    }
}

/*
 * Binds each post to a DynamicItemView sized by the screen width. The item view's animation starts
 * when a row attaches to the window and stops when the row is recycled.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.DynamicResult;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemDynamicListBinding;
import com.chat.voice.ui.view.DynamicItemView;

public class DynamicListAdapter extends BaseVbAdapter<ItemDynamicListBinding, DynamicResult> {

    private final int screenWidth;

    public DynamicListAdapter(int screenWidth, Context context) {
        super(context, R.layout.item_dynamic_list);
        this.screenWidth = screenWidth;
    }

    @Override
    protected void convert(ItemDynamicListBinding binding, DynamicResult bean, int index) {
        // The third argument is passed as true on every bind in this list.
        binding.dynamicItemView.setData(screenWidth, bean, true);
    }


    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        // Only rows whose layout position falls inside the data list are looked up for a
        // DynamicItemView.
        if (position < getData().size()) {
            DynamicItemView dynamicItemView = holder.getView(R.id.dynamicItemView);
            if (dynamicItemView != null) {
                dynamicItemView.startAnim();
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Stopping here, paired with the start on attach, ties each animation to the life of its
        // row.
        super.onViewRecycled(holder);
        int position = holder.getLayoutPosition();
        if (position < getData().size()) {
            DynamicItemView dynamicItemView = holder.getView(R.id.dynamicItemView);
            if (dynamicItemView != null) {
                dynamicItemView.stopAnimation();
            }
        }
    }

}

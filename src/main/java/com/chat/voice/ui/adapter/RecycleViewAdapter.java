package com.chat.voice.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Adapter of the paged list screens (RecycleViewActivity, RecycleViewFragment); subclasses bind a
 * row knowing its position in the data.
 */
public abstract class RecycleViewAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public RecycleViewAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    protected abstract void convert(BaseViewHolder helper, T item, int position);

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // The position is the first index of the item in the data, -1 when it isn't there.
        convert(helper, item, getData().indexOf(item));
    }
}

/*
 * Base for list adapters built on BaseQuickAdapter, where each item is bound to one row layout.
 * Most constructors install an empty-state view from EmptyViewHelper, and the boolean overloads
 * let callers skip it. The library's two-argument convert is routed to an abstract three-argument
 * convert that also receives the item's position. A Callback field is kept for subclasses to fire.
 */
package com.chat.common.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.helper.EmptyViewHelper;

import java.util.List;

import app.callback.Callback;

public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    protected Callback<T> simpleListener;

    public BaseAdapter(Context context, int resId, @Nullable List<T> data) {
        super(resId, data);
        setEmptyView(EmptyViewHelper.createEmptyView(context));
    }

    public BaseAdapter(Context context, int resId, @Nullable List<T> data, boolean hasEmptyView) {
        super(resId, data);
        if (hasEmptyView) {
            setEmptyView(EmptyViewHelper.createEmptyView(context));
        }
    }

    public BaseAdapter(Context context, int layoutResId) {
        super(layoutResId, null);
        setEmptyView(EmptyViewHelper.createEmptyView(context));
    }

    public BaseAdapter(Context context, int layoutResId, boolean hasEmptyView) {
        super(layoutResId, null);
        if (hasEmptyView) {
            setEmptyView(EmptyViewHelper.createEmptyView(context));
        }
    }

    public BaseAdapter(Context context) {
        super(0, null);
        setEmptyView(EmptyViewHelper.createEmptyView(context));
    }

    protected abstract void convert(BaseViewHolder helper, T item, int position);

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // indexOf compares by equals and scans the data list on every bind. With equal items it
        // returns the first match's index, and it returns -1 if the item is absent.
        convert(helper, item, getData().indexOf(item));
    }

    public void setListener(Callback<T> simpleListener) {
        this.simpleListener = simpleListener;
    }
}

/*
 * Binds a list of countries into rows showing a flag, a name and, when the row starts a new index
 * group, an index header. Tapping a row hands its bean to the callback set through setListener.
 */
package com.chat.voice.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.SelectCountryBean;
import com.chat.voice.R;
import com.chat.voice.ui.view.FlagView;

import java.util.List;

import app.callback.Callback;

public class SelectCountryAdapter extends BaseQuickAdapter<SelectCountryBean, BaseViewHolder> {

    private Callback<SelectCountryBean> listener;

    public SelectCountryAdapter(@Nullable List<SelectCountryBean> data) {
        super(R.layout.item_select_country, data);
    }

    public void setListener(Callback<SelectCountryBean> listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectCountryBean item) {
        int position = this.getData().indexOf(item);
        TextView tvAreaIndex = holder.getView(R.id.tv_area_index);
        // The header shows for the first row, or when the index differs from the row above, so a
        // list sorted by index gets one header per group. For example, indexes A, A, B show
        // headers on rows 0 and 2.
        if (position == 0) {
            tvAreaIndex.setVisibility(View.VISIBLE);
            tvAreaIndex.setText(item.index);
        } else {
            if (this.getData().get(position - 1).index.equals(item.index)) {
                tvAreaIndex.setVisibility(View.GONE);
            } else {
                tvAreaIndex.setVisibility(View.VISIBLE);
                tvAreaIndex.setText(item.index);
            }
        }

        holder.setText(R.id.tv_area, item.name);
        FlagView ivArea = holder.getView(R.id.iv_area);
        ivArea.loadFlag(item.img);
        // With no listener set, taps are ignored.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCallBack(item);
            }
        });
    }
}

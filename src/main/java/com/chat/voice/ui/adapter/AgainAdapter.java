package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.AgainBean;
import com.chat.voice.R;

import java.util.List;

import app.callback.Callback;
import app.util.AppUtils;
import app.util.GradientDrawables;

/**
 * The packages stars can be exchanged for (item_pay cells: stars and price). Only packages the
 * star balance covers can be tapped; the others are greyed.
 */
public class AgainAdapter extends BaseQuickAdapter<AgainBean, BaseViewHolder> {
    private final int radius = AppUtils.dipToPixel(10);
    private Callback<AgainBean> listener;
    private int money;

    public AgainAdapter(@Nullable List<AgainBean> data) {
        super(R.layout.item_pay, data);
    }

    public void setListener(Callback<AgainBean> listener) {
        this.listener = listener;
    }

    /**
     * The star balance the packages are measured against.
     */
    public void setMoney(int money) {
        this.money = money;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AgainBean item) {
        helper.getView(R.id.tv_off_str).setVisibility(View.GONE);
        helper.getView(R.id.tv_old_price).setVisibility(View.GONE);
        helper.getView(R.id.iv_item_bg).setVisibility(View.GONE);
        ((TextView) helper.getView(R.id.tv_coins)).setText(String.valueOf(item.stars));
        TextView tvPrice = helper.getView(R.id.tv_price);
        tvPrice.setText(item.price);
        boolean affordable = item.stars <= money;
        tvPrice.setTextColor(affordable ? Color.WHITE : Color.parseColor("#999999"));
        helper.getView(R.id.ll_pay_top).setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f9f9f9"), radius));
        helper.getView(R.id.ll_price).setBackground(affordable ? GradientDrawables.brandGradient(radius)
                : GradientDrawables.solidRoundRect(Color.parseColor("#EDEDED"), radius));
        helper.itemView.setEnabled(affordable);
        helper.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCallBack(item);
            }
        });
    }
}

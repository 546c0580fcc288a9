/*
 * Shows purchase packages with optional background art, a discount badge, a struck-through old
 * price and a coin amount. Selection is kept in each bean's isSelect flag. A tap clears every
 * flag, sets the tapped one, rebinds the whole list and passes the item to the listener.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.adapter.BaseAdapter;
import com.chat.common.bean.PurchaseItemBean;
import com.chat.voice.R;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class PayAdapter extends BaseAdapter<PurchaseItemBean> {
    /**
     * One radius shared by the card corners, the background image and the discount badge.
     */
    private final int radius = AppUtils.dipToPixel(10);

    public PayAdapter(Context context) {
        super(context, R.layout.item_pay);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseItemBean item, int i) {

        View llTop = helper.getView(R.id.ll_pay_top);
        View llPrice = helper.getView(R.id.ll_price);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        TextView tvCoin = helper.getView(R.id.tv_coins);
        TextView tvTop = helper.getView(R.id.tv_off_str);
        ImageView ivIcon = helper.getView(R.id.iv_item_bg);
        // An empty or null bgImg hides the image view, so no stale art shows on a recycled row.
        if (TextUtils.isEmpty(item.bgImg)) {
            ivIcon.setVisibility(View.GONE);
        } else {
            ivIcon.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadCorner(item.bgImg, ivIcon, radius);
        }

        if (TextUtils.isEmpty(item.discount)) {
            tvTop.setVisibility(View.GONE);
        } else {
            tvTop.setText(item.discount);
            tvTop.setVisibility(View.VISIBLE);
            // Only the first and third corner pairs of the badge are rounded, giving it two
            // opposite round corners.
            tvTop.setBackground(GradientDrawables.horizontalGradientRadii(Color.parseColor("#FFCA18"),
                    Color.parseColor("#FFAD0C"), new float[]{radius, radius, 0, 0, radius, radius, 0, 0}));
        }

        tvPrice.setText(item.realPrice);
        if (TextUtils.isEmpty(item.salePrice)) {
            tvOldPrice.setVisibility(View.GONE);
        } else {
            tvOldPrice.setText(item.salePrice);
            // setFlags replaces all paint flags with anti-aliasing plus strike-through rather than
            // adding to what was there.
            tvOldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldPrice.setVisibility(View.VISIBLE);
        }

        // The colours come only from the bean's flag, so more than one row can look selected if
        // the data arrives with several flags set, until the first tap.
        if (item.isSelect) {
            tvPrice.setTextColor(Color.WHITE);
            llTop.setBackground(GradientDrawables.solidStrokedRect(radius,
                    Color.WHITE, Color.parseColor("#5C42F7"), AppUtils.dipToPixel(1)));
            llPrice.setBackground(GradientDrawables.brandGradient(radius));
        } else {
            tvPrice.setTextColor(Color.parseColor("#999999"));
            llTop.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f9f9f9"),
                    radius));
            llPrice.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#EDEDED"),
                    radius));
        }

        tvCoin.setText(item.coinsStr);

        // The loop clears every bean before marking this one, which keeps at most one selection
        // after any tap.
        helper.itemView.setOnClickListener(v -> {
            for (PurchaseItemBean datum : getData()) {
                datum.isSelect = false;
            }
            item.isSelect = true;
            // The whole list is rebound because the previously selected row's position is not
            // tracked.
            notifyDataSetChanged();
            if (simpleListener != null) simpleListener.onCallBack(item);

        });
    }
}

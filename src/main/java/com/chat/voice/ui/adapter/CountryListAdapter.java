/*
 * Lists purchase types, each showing its name, icon and one price shared by every row, and passes
 * the tapped bean to simpleListener.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.PurchaseTypeBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemCountryListBinding;

import java.util.List;

public class CountryListAdapter extends BaseVbAdapter<ItemCountryListBinding, PurchaseTypeBean> {

    /**
     * A single price for all rows, read at bind time rather than stored in each bean.
     */
    private String price;

    public CountryListAdapter(Context mContext, @Nullable List<PurchaseTypeBean> data) {
        super(mContext, R.layout.item_country_list, data);
    }

    public void setPrice(String price, boolean isNotify) {
        this.price = price;
        // If isNotify is false, or the list is empty, no row is redrawn; rows then show the new
        // price only when they are next bound.
        if (isNotify && !getData().isEmpty()){
            notifyItemRangeChanged(0,getData().size());
        }
    }

    @Override
    protected void convert(ItemCountryListBinding binding, PurchaseTypeBean bean, int index) {
        binding.tvName.setText(bean.name);
        binding.tvItemPrice.setText(price);
        ILFactory.getLoader().loadNet(binding.ivType,bean.ico,ILoader.Options.defaultCenterOptions());
        binding.llItemPay.setOnClickListener(view -> {
            if (simpleListener != null)
                //2.回调  将选中的item对象传递给接口调用者
                simpleListener.onCallBack(bean);
        });
    }
}

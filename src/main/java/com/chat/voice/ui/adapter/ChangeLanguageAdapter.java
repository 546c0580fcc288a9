package com.chat.voice.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.adapter.BaseAdapter;
import com.chat.common.bean.LanguageBean;
import com.chat.voice.R;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

/**
 * The languages to choose from, the chosen one ticked; a tap chooses a row.
 */
public class ChangeLanguageAdapter extends BaseAdapter<LanguageBean> {

    public ChangeLanguageAdapter(Context context) {
        super(context, R.layout.item_language, null, false);
    }

    /**
     * The code of the chosen language, or the current one when none is ticked.
     */
    public String getLanguage() {
        for (LanguageBean bean : getData()) {
            if (bean.isSelect) {
                return bean.language;
            }
        }
        return LanguageChangeHelper.getHelper().getLanguage();
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageBean item, int position) {
        ((TextView) helper.getView(R.id.tvLanguage)).setText(item.name);
        helper.getView(R.id.ivLanguageSelect).setVisibility(item.isSelect ? View.VISIBLE : View.INVISIBLE);
        helper.itemView.setOnClickListener(v -> {
            for (LanguageBean bean : getData()) {
                bean.isSelect = bean == item;
            }
            notifyDataSetChanged();
        });
    }
}

/*
 * Lists gift recipients by name and reports taps through OnSelectListener with a type code. Rows
 * that have userInfo show the user's nickname in grey and report type 2. Rows without userInfo
 * show the bean's own nickname in blue and report type 3 at index 0, type 1 anywhere else.
 */
package com.chat.common.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.R;
import com.chat.common.bean.ListItemBean;

import java.util.List;

public class SendGiftUserAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {
    /**
     * No listener is needed; while it is unset, taps do nothing.
     */
    private OnSelectListener listener;

    public SendGiftUserAdapter(@Nullable List<ListItemBean> data) {
        super(R.layout.item_send_gift_user, data);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemBean item) {
        TextView textView = helper.getView(R.id.tv_gift_user);
        if (item.userInfo != null) {
            textView.setText(item.userInfo.nickname);
            textView.setTextColor(Color.parseColor("#CCCCCC"));
            textView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(2, item);
                }
            });
        } else {
            // The index comes from indexOf when the row is bound, which returns the first equal
            // element, so only a bean at index 0 of the data list reports type 3.
            int position = getData().indexOf(item);
            textView.setText(item.nickname);
            textView.setTextColor(Color.parseColor("#7592F6"));
            textView.setOnClickListener(v -> {
                if (listener != null) {
                    int type;
                    if (position == 0) {
                        type = 3;
                    } else {
                        type = 1;
                    }
                    listener.onSelect(type, item);
                }
            });
        }
    }

    /**
     * type is 1, 2 or 3 as set in convert, and item is the bean of the tapped row.
     */
    public interface OnSelectListener {

        void onSelect(int type, ListItemBean item);
    }
}

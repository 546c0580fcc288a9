// Part of the stand-in for the UI kit (com.netease.nim.uikit.session.module.list): the message
// list's adapter. Each row gets its own instance of the view holder registered for its message's
// attachment (MsgViewHolderFactory), which draws it.
package com.netease.nim.uikit.session.module.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
    @Override
    public int getItemViewType(int position) {
        return MsgViewHolderFactory.getAllViewHolders().indexOf(MsgViewHolderFactory.getViewHolderByType(getData().get(position)));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_message_item, parent, false);
        try {
            row.setTag(MsgViewHolderFactory.getAllViewHolders().get(viewType)
                    .getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return new BaseViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ((MsgViewHolderBase) holder.itemView.getTag()).convert(holder, getData().get(position));
    }
}

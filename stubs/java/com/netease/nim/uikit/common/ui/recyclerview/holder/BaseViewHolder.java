// Stand-in for the UI kit's com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder:
// the RecyclerView holder of one row of the message list.
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}

/*
 * Binds SVIP level rows showing an icon and a title. The title is coloured light gold when the
 * item has the privilege and dark brown otherwise, and a click opens the level dialog only for
 * items with the privilege.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.SVipItemBean;
import com.chat.voice.R;
import com.chat.voice.dialog.SVipLevelDialog;

import java.util.List;

public class SVipLevelAdapter extends BaseQuickAdapter<SVipItemBean, BaseViewHolder> {

    public SVipLevelAdapter(@Nullable List<SVipItemBean> data) {
        super(R.layout.item_s_vip_level, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SVipItemBean item) {
        ImageView ivLevel = helper.getView(R.id.iv_level);
        TextView tvLevel = helper.getView(R.id.tv_level);
        ILFactory.getLoader().loadNet(ivLevel, item.icon, ILoader.Options.defaultCenterOptions());
        tvLevel.setText(item.title);
        if (item.hasPrivilege()) {
            tvLevel.setTextColor(Color.parseColor("#FEE492"));
        } else {
            tvLevel.setTextColor(Color.parseColor("#5D5443"));
        }

        // mContext is cast to Activity, so the adapter must be used within an Activity; clicks on
        // rows without the privilege do nothing.
        helper.itemView.setOnClickListener(v -> {
            if (item.hasPrivilege())
                new SVipLevelDialog(((Activity) mContext)).bindItem(item);
        });
    }
}

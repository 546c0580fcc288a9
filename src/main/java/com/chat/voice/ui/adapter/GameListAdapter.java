/*
 * Shows the room's game menu as icons. The game whose link tag equals the tag given at
 * construction gets a selected frame and no shadow. Tapping an icon first tells the optional
 * listener and then hands the menu's link to LinkDispatcher.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RoomMenuBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemGameListBinding;

import app.auth.LinkDispatcher;
import app.auth.RoomManager;

public class GameListAdapter extends BaseVbAdapter<ItemGameListBinding, RoomMenuBean> {
    private final String linkTg;

    public GameListAdapter(Context context, String linkTg) {
        // Starts with RoomManager's cached lucky menus. If that cache is empty, loadMenus is asked
        // to fill it and passes the result to setNewData.
        super(context, R.layout.item_game_list, RoomManager.getInstance().getLuckyMenus(), false);
        this.linkTg = linkTg;

        if (RoomManager.getInstance().getLuckyMenus().isEmpty()) {
            RoomManager.getInstance().loadMenus(this::setNewData);
        }
    }

    @Override
    protected void convert(ItemGameListBinding binding, RoomMenuBean item, int i) {
        // TextUtils.equals treats two nulls as equal, so a null linkTg also highlights an item
        // whose link.tg is null. An item with no link is never highlighted.
        if (item.link != null && TextUtils.equals(linkTg, item.link.tg)) {
            binding.ivGameIcon.setBackgroundResource(com.chat.common.R.drawable.icon_game_select_playing);
            binding.viewShadow.setVisibility(View.GONE);
        } else {
            // Resetting to 0 clears a selected frame left on a recycled row.
            binding.ivGameIcon.setBackgroundResource(0);
            binding.viewShadow.setVisibility(View.VISIBLE);
        }
        binding.ivGameIcon.setOnClickListener(v -> {
            if (simpleListener != null) simpleListener.onCallBack(item);
            LinkDispatcher.handleLink(mContext, item.link);
        });
        ILFactory.getLoader().loadNet(binding.ivGameIcon, item.ico, ILoader.Options.defaultCenterOptions());
    }
}

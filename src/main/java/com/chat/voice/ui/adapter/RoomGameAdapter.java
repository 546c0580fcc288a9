/*
 * Shows each room menu entry as a game icon loaded from its ico URL and passes the tapped entry to
 * the inherited simpleListener.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RoomMenuBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemRoomGameBinding;

public class RoomGameAdapter extends BaseVbAdapter<ItemRoomGameBinding, RoomMenuBean> {

    public RoomGameAdapter(Activity activity) {
        super(activity, R.layout.item_room_game);
    }

    @Override
    protected void convert(ItemRoomGameBinding binding, RoomMenuBean item, int position) {
        ILFactory.getLoader().loadNet(binding.ivRoomGame, item.ico, ILoader.Options.defaultCenterOptions());
        binding.ivRoomGame.setOnClickListener(v -> {
            // With no listener set, a tap does nothing.
            if (simpleListener != null) {
                simpleListener.onCallBack(item);
            }
        });
    }
}

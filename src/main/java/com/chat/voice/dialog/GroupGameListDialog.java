/*
 * Bottom sheet that lists room games; tapping a game closes the sheet and hands its link to
 * LinkDispatcher. convert stores each row's adapter position in the icon's tag. When the row is
 * attached to the window, the tag is read back to pick the bean and load its icon. An address
 * containing ".svga" plays as an SVGA animation, and any other address loads as an image. Recycled
 * rows stop their animation, and a null or empty list shows nothing.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogGroupGameListBinding;
import com.chat.voice.databinding.ItemGroupGameBinding;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

import app.auth.LinkDispatcher;
import app.util.AppUtils;

public class GroupGameListDialog extends BaseVbDialog<DialogGroupGameListBinding, String> {

    public GroupGameListDialog(Activity activity) {
        super(activity);
        initBottomStyle();
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * The sheet is dismissed first, then data.link is passed to LinkDispatcher with the activity.
     */
    private void onGameClick(RoomMenuBean data) {
        dismissDialog();
        LinkDispatcher.handleLink(activity, data.link);
    }

    @Override
    protected void initViews() {
        AppUtils.applyScaleToView(binding.clBg, AppUtils.dipToPixelFloat(375), AppUtils.dipToPixelFloat(580), AppUtils.dipToPixelFloat(375));
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    public void showGames(List<RoomMenuBean> data) {
        if (data != null && !data.isEmpty()) {
            GameListAdapter2 adapter = new GameListAdapter2(activity, data);
            // The listener is set after construction; convert's click lambda reads simpleListener
            // only when tapped, so the order is fine.
            adapter.setListener(this::onGameClick);
            binding.rvList.setAdapter(adapter);
            show();
        }
    }

    private static class GameListAdapter2 extends BaseVbAdapter<ItemGroupGameBinding, RoomMenuBean> {

        public GameListAdapter2(Context context, @Nullable List<RoomMenuBean> data) {
            super(context, R.layout.item_group_game, data);
        }

        @Override
        protected void convert(ItemGroupGameBinding binding, RoomMenuBean item, int position) {
            // The position is read back when the view gets attached
            binding.ivGame.setTag(position);
            // With no listener set, a tap does nothing.
            binding.ivGame.setOnClickListener(v -> {
                if (simpleListener != null) {
                    simpleListener.onCallBack(item);
                }
            });
        }

        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);

            // The row layout must contain an SVGAImageView with id ivGame.
            SVGAImageView ivGame = holder.getView(R.id.ivGame);
            Object tag = ivGame.getTag();
            // A missing or non-Integer tag leaves the icon unloaded. The size check skips a stale
            // position after the list shrinks; for example, tag 5 with four items is ignored.
            if (tag instanceof Integer) {
                final int index = (Integer) tag;
                if (index < getData().size()) {
                    RoomMenuBean bean = getData().get(index);
                    // A null or empty ico loads nothing.
                    if (!TextUtils.isEmpty(bean.ico)) {
                        // This is a substring test, not a suffix test: any address containing
                        // ".svga" anywhere goes to the SVGA player.
                        if (bean.ico.contains(".svga")) {
                            SvgaPlayerManager.getInstance().play(SvgBean.build(bean.ico), ivGame);
                        } else {
                            ILFactory.getLoader().loadNet(ivGame, bean.ico, ILoader.Options.defaultCenterOptions());
                        }
                    }
                }
            }
        }

        @Override
        public void onViewRecycled(@NonNull BaseViewHolder holder) {
            // Stops any SVGA animation once the row leaves the screen; the null check covers a
            // holder without ivGame.
            super.onViewRecycled(holder);
            SVGAImageView ivGame = holder.getView(R.id.ivGame);
            if (ivGame != null) ivGame.stopAnimation();
        }
    }
}

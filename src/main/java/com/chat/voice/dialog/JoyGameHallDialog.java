/*
 * Shows a bottom sheet of games and reports the user's choice through the dialog callback.
 * setGames builds the list adapter once and then opens the dialog, and each show() rebinds the
 * rows first. Each row keeps its position in a view tag. When the row is attached to the window,
 * the adapter uses that tag to load either a static icon or an SVGA animation, and it stops the
 * animation when the row is recycled. Picking a game passes that game to the callback, and closing
 * passes null.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.Callback;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.JoyGameBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogJoyGameHallBinding;
import com.chat.voice.databinding.ItemJoyGameBinding;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

/**
 * 游戏大厅 JoyGameHallDialog
 */
public class JoyGameHallDialog extends BaseVbDialog<DialogJoyGameHallBinding, JoyGameBean> {
    private JoyGameAdapter adapter;

    public JoyGameHallDialog(Activity context) {
        super(context);
        // The sheet is full width, has the default height, sits at the bottom and slides in with a
        // bottom animation style; tapping outside it does not close it.
        setFullWidth();
        getDialog().setCanceledOnTouchOutside(false);
        setDefaultHeight();
        setGravity(Gravity.BOTTOM);
        setAnimations(com.chat.common.R.style.dialogBottomAnim);
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    public void setGames(List<JoyGameBean> gameBeans) {
        // A null or empty list leaves the dialog hidden and unchanged.
        if (null == gameBeans || gameBeans.isEmpty()) {
            return;
        }
        // The adapter is made only on the first non-empty call; later calls keep that adapter and
        // the list it was built with, and only show the dialog again.
        if (adapter == null) {
            this.adapter = new JoyGameAdapter(activity, gameBeans, this::onGameClick);
            binding.rvGame.setAdapter(adapter);
        }
        show();
    }

    @Override
    public void show() {
        if (adapter != null) {
            // Rebinds every row before showing, so convert() writes fresh position tags and click
            // listeners.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
        super.show();
    }

    public boolean hasGamesFor(Activity act) {
        // True only when the dialog belongs to the given activity and its adapter already holds at
        // least one game.
        return act == activity && adapter != null && !adapter.getData().isEmpty();
    }

    private void onGameClick(JoyGameBean game) {
        dismissDialog();
        if (callback != null) {
            callback.onCallBack(game);
        }
    }

    private void onCloseClick(View v) {
        dismissDialog();
        if (callback != null) {
            // A null result tells the callback that the hall was closed without a choice.
            callback.onCallBack(null);
        }
    }

    private static class JoyGameAdapter extends BaseVbAdapter<ItemJoyGameBinding, JoyGameBean> {
        public JoyGameAdapter(Context context, @Nullable List<JoyGameBean> gameBeans, Callback<JoyGameBean> callback) {
            super(context, R.layout.item_joy_game, gameBeans);
            this.simpleListener = callback;
        }

        private void dispatchClick(JoyGameBean gameBean, View view) {
            if (simpleListener != null) {
                simpleListener.onCallBack(gameBean);
            }
        }

        @Override
        protected void convert(ItemJoyGameBinding binding, JoyGameBean joyGameBean, int position) {
            // onViewAttachedToWindow only receives the holder, so it reads this position back to
            // find the row's bean.
            binding.flGameItem.setTag(position);
            binding.ivGame.setOnClickListener(v -> dispatchClick(joyGameBean, v));
        }

        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            SVGAImageView ivGame = holder.getView(R.id.ivGame);
            View flGameItem = holder.getView(R.id.flGameItem);
            // the item position is stored as the tag in convert()
            Object tag = flGameItem.getTag();
            if (tag instanceof Integer) {
                int position = (int) tag;
                // Skips a stored position that is past the end of the current list.
                if (position < getData().size()) {
                    JoyGameBean joyGameBean = getData().get(position);
                    // An empty svga field falls back to the static icon URL; otherwise the
                    // animation plays in the same view.
                    if (TextUtils.isEmpty(joyGameBean.svga)) {
                        ILFactory.getLoader().loadNet(
                                ivGame,
                                joyGameBean.ico,
                                ILoader.Options.defaultCenterOptions());
                    } else {
                        SvgBean bean = SvgBean.build(joyGameBean.svga);
                        SvgaPlayerManager.getInstance().play(bean, ivGame);
                    }
                }
            }
        }

        @Override
        public void onViewRecycled(@NonNull BaseViewHolder holder) {
            super.onViewRecycled(holder);
            SVGAImageView ivGame = holder.getView(R.id.ivGame);
            // Stops SVGA playback so a recycled view does not keep animating while it is reused
            // for another row.
            ivGame.stopAnimation();
        }
    }
}

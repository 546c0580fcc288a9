/*
 * Shows a bottom-sheet grid of games and hands the tapped game to callback. showGames stores the
 * type, loads the background, and when the list is non-empty creates or refills GameAdapter and
 * shows the dialog; show() rebinds existing rows first. Each row stores its position as a view tag
 * in convert. When the row is attached, the adapter reads that tag to load either an SVGA
 * animation or a rounded image, and it stops the animation when the row is recycled.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GameBean;
import com.chat.common.bean.GameListResult;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogGameHallBinding;
import com.chat.voice.databinding.ItemJoyGameBinding;
import com.opensource.svgaplayer.SVGAImageView;
import app.util.AppUtils;

import java.util.List;

public class GameHallDialog extends BaseVbDialog<DialogGameHallBinding, GameBean> {

    private GameAdapter gameAdapter;
    private int gameType;

    public GameHallDialog(Activity context) {
        super(context);
        initBottomStyle();
        getDialog().setCanceledOnTouchOutside(false);
        setDefaultHeight();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClicked);
    }


    private void onCloseClicked(View v) {
        dismissDialog();
    }


    @Override
    public void show() {
        if (gameAdapter != null) {
            // Marks every item as changed so visible rows bind again when the dialog is shown
            // again.
            gameAdapter.notifyItemRangeChanged(0, gameAdapter.getItemCount());
        }
        super.show();
    }

    /**
     * dismissDialog runs before the callback receives the bean.
     */
    private void onGameClicked(GameBean bean) {
        dismissDialog();
        if (callback != null) {
            callback.onCallBack(bean);
        }
    }


    /**
     * True only for the same Activity instance, the same type as the last showGames call, and an
     * adapter that already holds games.
     */
    public boolean isSameGame(Activity ctx, int type) {
        return ctx == activity && this.gameType == type && !gameAdapter.getData().isEmpty();
    }

    /**
     * The type is recorded even when data is null or has no games. The dialog is shown only when
     * the list has at least one entry.
     */
    public void showGames(int type, GameListResult data) {
        this.gameType = type;
        if (data != null) {
            ILFactory.getLoader().loadNet(binding.ivBg, data.background, ILoader.Options.defaultOptions());
            if (data.list != null && !data.list.isEmpty()) {
                if (this.gameAdapter == null) {
                    gameAdapter = new GameAdapter(activity, screenWidth, data.list);
                    gameAdapter.setListener(this::onGameClicked);
                    binding.rvGame.setAdapter(gameAdapter);
                } else {
                    gameAdapter.setNewData(data.list);
                }
                show();
            }
        }
    }


    private static class GameAdapter extends BaseVbAdapter<ItemJoyGameBinding, GameBean> {
        private final int itemSize;

        public GameAdapter(Context c, int screenWidth, @Nullable List<GameBean> arrayList) {
            super(c, R.layout.item_joy_game, arrayList);
            // Scales a 152-unit square against a 375-unit screen width. For example, on a 1080px
            // screen, 1080 * 152 / 375 = 437.76, which is cast down to 437px.
            itemSize = (int) (screenWidth * 152 / 375F);
        }


        @Override
        protected void convert(ItemJoyGameBinding binding, GameBean bean, int position) {
            ViewGroup.LayoutParams lp = binding.ivGame.getLayoutParams();
            lp.width = lp.height = itemSize;
            binding.ivGame.setLayoutParams(lp);
            // onViewAttachedToWindow gets only the holder, so it reads this tag to find the bean.
            binding.flGameItem.setTag(position);
            binding.ivGame.setOnClickListener(view -> onGameItemClicked(bean, view));
        }

        private void onGameItemClicked(GameBean bean, View view) {
            if (this.simpleListener != null) {
                simpleListener.onCallBack(bean);
            }
        }

        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            SVGAImageView svgaImageView = holder.getView(R.id.ivGame);
            Object tag = holder.getView(R.id.flGameItem).getTag();
            if (tag instanceof Integer) {
                int position = (int) tag;
                if (position < getData().size()) {
                    GameBean bean = getData().get(position);
                    if (!TextUtils.isEmpty(bean.icon)) {
                        if (bean.icon.contains(".svga")) {
                            SvgBean svgBean = SvgBean.build(bean.icon);
                            SvgaPlayerManager.getInstance().play(svgBean, svgaImageView);
                        } else {
                            ILFactory.getLoader().loadCorner(bean.icon, svgaImageView, AppUtils.dipToPixel(15));
                        }
                    }
                }
            }
        }

        @Override
        public void onViewRecycled(@NonNull BaseViewHolder holder) {
            super.onViewRecycled(holder);
            SVGAImageView svgaImageView = holder.getView(R.id.ivGame);
            svgaImageView.stopAnimation();
        }
    }

}

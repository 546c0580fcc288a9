/*
 * Binds each room list row: an optional strip of hot-game shortcuts, then the room card with
 * cover, level, tag, backdrop and activity animations, a stack of seat avatars and a "may like"
 * hint. Row height is derived once from the screen width in the constructor and applied to every
 * card in convert. SVGA animations started in convert are stopped in onViewRecycled and started
 * again in onViewAttachedToWindow, so the three methods must stay in step on which views animate.
 * updateRecommend flips the hint flag and rebinds only the first two rows, the only positions
 * where the hint can appear.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemRoomListLinearBinding;
import com.opensource.svgaplayer.SVGAImageView;

import app.config.CdnUrls;

import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.chat.SessionManager;

import app.auth.LinkDispatcher;

public class RoomListLinearAdapter extends BaseVbAdapter<ItemRoomListLinearBinding, ListItemBean> {
    /**
     * Card height in pixels: screen width scaled by 86/375. For example, a 1080 px wide screen
     * gives 1080 × 86 / 375 = 247.68, truncated by the cast to 247.
     */
    private final int itemSize;
    private final int radius = AppUtils.dipToPixel(10);
    /**
     * Set only through updateRecommend and read in convert to decide whether row 0 or row 1 shows
     * the hint.
     */
    private boolean needRecommend;

    /**
     * The context is cast to Activity to read the screen width, so any other kind of Context
     * throws ClassCastException here.
     */
    public RoomListLinearAdapter(Context context, @Nullable List<ListItemBean> data) {
        super(context, R.layout.item_room_list_linear, data);
        // view-height
        itemSize = (int) (AppUtils.getRealScreenWidth(((Activity) context)) * 86 / 375f);
    }

    public void updateRecommend(boolean needRecommend) {
        this.needRecommend = needRecommend;
        // Only positions 0 and 1 are rebound because the hint goes on one of those two rows and
        // nowhere else.
        notifyItemRangeChanged(0, 2);
    }

    @Override
    protected void convert(ItemRoomListLinearBinding binding, ListItemBean item, int position) {

        // Hidden first because holders are reused; it is shown again only when the block below
        // finds games to list.
        binding.llHotGame.setVisibility(View.GONE);
        setTextDirection(binding.tvRoomDesc);
        boolean isGameList = SessionManager.getInstance().isEmailLogin();
        // A one-pass loop, so that each break skips the game strip without nesting the rest of the
        // binding.
        do {
            // When SessionManager reports an email login, the strip stays hidden whatever the item
            // holds.
            if (isGameList) break;
            List<RoomMenuBean> games = item.hotGame;
            if (games == null || games.isEmpty()) break;
            binding.llHotGame.setVisibility(View.VISIBLE);
            // Game views left from a recycled row are removed before the new ones are built.
            binding.llGames.removeAllViews();
            // One 45 dp square params object is shared by every icon in the strip.
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                    AppUtils.dipToPixel(45),
                    AppUtils.dipToPixel(45)
            );
            int size = item.hotGame.size();
            for (int i = 0; i < size; i++) {
                LinearLayout game = new LinearLayout(mContext);
                game.setOrientation(LinearLayout.VERTICAL);
                game.setGravity(Gravity.CENTER);
                game.setPadding(AppUtils.dipToPixel(15), 0, AppUtils.dipToPixel(15), 0);
                final ImageView gameIco = new ImageView(mContext);
                gameIco.setLayoutParams(iconParams);
                ILFactory.getLoader().loadNet(gameIco, item.hotGame.get(i).ico, ILoader.Options.defaultCenterOptions());
                game.addView(gameIco);
                final TextView gameTitle = new TextView(mContext);
                gameTitle.setMinWidth(AppUtils.dipToPixel(50));
                gameTitle.setText(item.hotGame.get(i).tle);
                gameTitle.setTextSize(10F);
                gameTitle.setGravity(Gravity.CENTER);
                gameTitle.setTextColor(Color.parseColor("#181818"));
                game.addView(gameTitle);

                binding.llGames.addView(game);
                // Copies the loop index into a final local so the click lambda can capture it.
                final int gIndex = i;
                game.setOnClickListener(view -> LinkDispatcher.handleLink(mContext, item.hotGame.get(gIndex).link));
            }
        } while (false);

        // Both views are reset to hidden on every bind; the room branch below decides whether to
        // show them again.
        binding.tvMayLike.setVisibility(View.GONE);
        binding.ivRoomCoverBg.setVisibility(View.GONE);
        // Without room info, or with an empty room id, the whole card is hidden and only the game
        // strip may show.
        if (item.roomInfo != null && !TextUtils.isEmpty(item.roomInfo.roomid)) {

            if (TextUtils.isEmpty(item.roomInfo.gameIn)) {
                binding.ivGameIn.setVisibility(View.GONE);
            } else {
                ILFactory.getLoader().loadNet(binding.ivGameIn, item.roomInfo.gameIn, ILoader.Options.defaultCenterOptions());
                binding.ivGameIn.setVisibility(View.VISIBLE);
            }

            binding.llRoomItem.setVisibility(View.VISIBLE);

            // A level with a horizontal image shows it as a still image in the cover background
            // view; the backdrop check below can replace it with an animation.
            if (item.roomInfo.level != null) {
                if (!TextUtils.isEmpty(item.roomInfo.level.horizontal)) {
                    ILFactory.getLoader().loadNet(binding.ivRoomCoverBg, item.roomInfo.level.horizontal);
                    binding.ivRoomCoverBg.setVisibility(View.VISIBLE);
                }
                binding.roomLevelView.setVisibility(View.VISIBLE);
                binding.roomLevelView.setLevel(item.roomInfo.level.level, item.roomInfo.level.icon);
            } else {
                binding.roomLevelView.setVisibility(View.GONE);
            }
            // Dark text is the default and a backdrop below switches both texts to white;
            // resetting here keeps a recycled row from keeping white text.
            binding.tvRoomDesc.setTextColor(Color.parseColor("#333333"));
            binding.tvRoomNum.setTextColor(Color.parseColor("#5C42F7"));
            String hotAnimFile = "room_anim_hot.svga";
            if (item.roomInfo.backdrop != null && !TextUtils.isEmpty(item.roomInfo.backdrop.svgaDir)) {
                binding.ivRoomCoverBg.setVisibility(View.VISIBLE);
                binding.tvRoomDesc.setTextColor(Color.WHITE);
                binding.tvRoomNum.setTextColor(Color.WHITE);
                SvgaPlayerManager.getInstance().play(SvgBean.build(CdnUrls.buildUrl(item.roomInfo.backdrop.svgaDir, item.roomInfo.backdrop.moduleDir), true), binding.ivRoomCoverBg);
                // a backdrop animation needs the white variant on top of it
                hotAnimFile = "room_anim_hot_white.svga";
            }
            SvgaPlayerManager.getInstance().play(SvgBean.build(hotAnimFile, true), binding.ivRoomAnim);
            // This cast needs llRoomItem's parent to be a LinearLayout, and the cover cast below
            // needs a ConstraintLayout parent; any other layout throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llRoomItem.getLayoutParams();
            layoutParams.height = itemSize;
            binding.llRoomItem.setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams ivRoomCoverLayoutParams = (ConstraintLayout.LayoutParams) binding.ivRoomCover.getLayoutParams();
            // The cover is a square 8 dp smaller than the card height, for example 247 px minus
            // the pixel value of 8 dp.
            ivRoomCoverLayoutParams.width = itemSize - AppUtils.dipToPixel(8);
            ivRoomCoverLayoutParams.height = itemSize - AppUtils.dipToPixel(8);
            binding.ivRoomCover.setLayoutParams(ivRoomCoverLayoutParams);

            // Hidden here; the flag is loaded only when the item carries user info.
            binding.ivCountryImg.setVisibility(View.GONE);
            if (item.roomInfo.showLucky()) {
                binding.ivLuckyRoomTag.setVisibility(View.VISIBLE);
            } else {
                binding.ivLuckyRoomTag.setVisibility(View.GONE);
            }
            binding.llRoomItem.setBackground(GradientDrawables.hexSolid("#ffffff", 12));
            binding.tvRoomNum.setText(item.roomInfo.activeDesc);
            binding.tvRoomTag.setText(item.roomInfo.label);
            // Applies the label gradient only when colours are given: horizontal for an Arabic
            // locale, reversed otherwise.
            if (item.roomInfo.labelBg != null && item.roomInfo.labelBg.length > 0) {
                if (LanguageChangeHelper.getHelper().isArbLocale()) {
                    binding.llRoomTag.setBackground(GradientDrawables.hexHorizontalGradientArray(item.roomInfo.labelBg, 12));
                } else {
                    binding.llRoomTag.setBackground(GradientDrawables.hexReverseGradient(item.roomInfo.labelBg, 12));
                }
            }

            ILFactory.getLoader().loadNet(binding.ivRoomTag, item.roomInfo.labelIcon, ILoader.Options.defaultCenterOptions());
            ILFactory.getLoader().loadCorner(item.roomInfo.cover, binding.ivRoomCover, radius);
            binding.tvRoomDesc.setText(item.roomInfo.intro);

            // Opens the room by its id, passing an empty second argument.
            binding.llRoomItem.setOnClickListener(view -> ChatServiceLocator.enterRoom(item.roomInfo.roomid, ""));
            if (item.userInfo != null) {

                binding.ivCountryImg.loadFlag(item.userInfo.countryImg);

                if (needRecommend) {
                    // when the first item is the current user's own room, the hint goes on the second one
                    if (getData().get(0).userInfo != null && SessionManager.getInstance().isCurrentUser(getData().get(0).userInfo.userid)) {
                        if (position == 1) {
                            binding.tvMayLike.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (position == 0) {
                            binding.tvMayLike.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            binding.flHeads.removeAllViews();
            // A null avatar array leaves the stack empty. An empty array is replaced by one blank
            // entry so a single placeholder shows, and that replacement is written back into the
            // item.
            if (item.seatAvatar != null) {
                int width = AppUtils.dipToPixel(20);
                int mLayer = AppUtils.dipToPixel(2);
                if (item.seatAvatar.length == 0) {
                    item.seatAvatar = new String[]{""};
                }
                // added last to first so that earlier avatars overlap later ones
                for (int h = item.seatAvatar.length; h > 0; h--) {
                    ImageView head = new ImageView(mContext);
                    head.setPadding(mLayer, mLayer, mLayer, mLayer);
                    head.setBackground(GradientDrawables.solidOvalStroked(Color.TRANSPARENT, Color.WHITE, mLayer));
                    ViewGroup.MarginLayoutParams layoutParams2 = new FrameLayout.LayoutParams(width, width);
                    layoutParams2.setMarginStart(mLayer * 6 * (h - 1));
                    head.setLayoutParams(layoutParams2);
                    // Blank slots show the empty-seat icon instead of loading a URL.
                    if (TextUtils.isEmpty(item.seatAvatar[h - 1])) {
                        head.setImageResource(com.chat.common.R.drawable.icon_room_list_num_empty);
                    } else {
                        ILFactory.getLoader().loadCircle(item.seatAvatar[h - 1], head);
                    }
                    binding.flHeads.addView(head);
                }
            }
            // An empty tagIcon stops the animation and clears the image. Any URL containing ".svga" plays as SVGA;
            // anything else loads as a still image.
            if (TextUtils.isEmpty(item.roomInfo.tagIcon)) {
                binding.ivRoomActivity.stopAnimation(true);
                binding.ivRoomActivity.setImageDrawable(null);
            } else if (item.roomInfo.tagIcon.contains(".svga")) {
                SvgaPlayerManager.getInstance().play(SvgBean.build(item.roomInfo.tagIcon, true), binding.ivRoomActivity);
            } else {
                ILFactory.getLoader().loadNet(binding.ivRoomActivity, item.roomInfo.tagIcon, ILoader.Options.defaultCenterOptions());
            }
        } else {
            binding.llRoomItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // restart the animations that were stopped on recycling
        int position = holder.getLayoutPosition();
        // Replays the animations that onViewRecycled stopped; the layout position is checked
        // against the data size before indexing.
        if (position < getData().size()) {
            ListItemBean item = getData().get(position);
            if (item != null && item.roomInfo != null) {
                // The PK badge is handled only here, not in convert: it animates and shows while
                // the room reports a PK, and is hidden otherwise.
                SVGAImageView imageView = holder.getView(R.id.ivPkStatus);
                if (imageView != null && item.roomInfo != null && item.roomInfo.isPKing()) {
                    SvgaPlayerManager.getInstance().play(SvgBean.build(CdnUrls.buildUrl("pk_tag.svga", "roomPk"), true), imageView);
                    imageView.setVisibility(View.VISIBLE);
                } else if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }

                SVGAImageView ivRoomActivity = holder.getView(R.id.ivRoomActivity);
                // Only SVGA tag icons are replayed; still images loaded in convert need no
                // restart.
                if (ivRoomActivity != null && item.roomInfo != null && !TextUtils.isEmpty(item.roomInfo.tagIcon) && item.roomInfo.tagIcon.contains(".svga")) {
                    SvgaPlayerManager.getInstance().play(SvgBean.build(item.roomInfo.tagIcon, true), ivRoomActivity);
                }

                // Chooses the hot animation the same way convert does, using the white file when a
                // backdrop animation plays.
                String hotAnimFile = "room_anim_hot.svga";
                SVGAImageView backdrop = holder.getView(R.id.ivRoomCoverBg);
                if (backdrop != null && item.roomInfo != null && item.roomInfo.backdrop != null && !TextUtils.isEmpty(item.roomInfo.backdrop.svgaDir)) {
                    SvgaPlayerManager.getInstance().play(SvgBean.build(CdnUrls.buildUrl(item.roomInfo.backdrop.svgaDir, item.roomInfo.backdrop.moduleDir), true), backdrop);
                    hotAnimFile = "room_anim_hot_white.svga";
                }
                SVGAImageView svgaImageView = holder.getView(R.id.ivRoomAnim);
                if (svgaImageView != null) {
                    SvgaPlayerManager.getInstance().play(SvgBean.build(hotAnimFile, true), svgaImageView);
                }
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Each SVGA view is stopped with clearing enabled, so a reused holder does not keep
        // playing the previous room's animation. The PK badge is also hidden until attach shows it
        // again.
        SVGAImageView svgaImageView = holder.getView(R.id.ivRoomAnim);
        if (svgaImageView != null) {
            svgaImageView.stopAnimation(true);
        }
        SVGAImageView imageView = holder.getView(R.id.ivPkStatus);
        SVGAImageView backdrop = holder.getView(R.id.ivRoomCoverBg);
        SVGAImageView ivRoomActivity = holder.getView(R.id.ivRoomActivity);
        if (imageView != null) {
            imageView.stopAnimation(true);
            imageView.setVisibility(View.GONE);
        }
        if (ivRoomActivity != null) {
            ivRoomActivity.stopAnimation(true);
        }
        if (backdrop != null) {
            backdrop.stopAnimation(true);
        }
    }
}

/*
 * Binds one ranking row per RankListBean and picks one of three layouts inside the same item view.
 * A couple card is used when rankType is 6. A reward card is used when rankType is 21 and the item
 * has rewards. Any other case gets the standard user row with avatar, flag, gender, level, tags,
 * medals, rank and value. The nested RankTagAdapter, RankMedalAdapter and GameTaskRewardAdapter
 * fill the inner lists of those layouts. The attach and recycle callbacks start and stop the
 * "living" SVGA animation of live rows, and each attach also refreshes the three top-user header
 * views.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.ImageTagBean;
import com.chat.common.bean.RankListBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemGameTaskRewardBinding;
import com.chat.voice.databinding.ItemRankBinding;
import com.chat.voice.databinding.ItemRankTagShowBinding;
import com.chat.voice.dialog.GameTaskRewardDialog;
import com.chat.voice.ui.view.RankTopUserView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class RankAdapter extends BaseVbAdapter<ItemRankBinding, RankListBean> {
    /**
     * Picks the layout branch in convert; only 6 and 21 are handled specially, and every other
     * value gets the standard row.
     */
    private final int rankType;
    /**
     * Drawable placed at the start of the value text in the standard row.
     */
    private final Drawable unitRes;
    /**
     * Text color for the value in the standard row.
     */
    private final int valueColor;

    public RankAdapter(Context context, int rankType, Drawable unitRes, int valueColor) {
        super(context, R.layout.item_rank, false);
        this.rankType = rankType;
        this.unitRes = unitRes;
        this.valueColor = valueColor;
    }

    @Override
    protected void convert(ItemRankBinding binding, RankListBean item, int position) {

        // Each branch shows only its own container, so all three are hidden first; otherwise a
        // reused view could keep, say, a reward card while now showing a standard user.
        binding.clItem.setVisibility(View.GONE);
        binding.clRewards.setVisibility(View.GONE);
        binding.clCpItem.setVisibility(View.GONE);
        if (rankType == 6) {
            // Couple rows are numbered position + 2, so position 0 shows "2" and position 3 shows
            // "5".
            binding.tvRank.setText(String.valueOf(position + 1 + 1));

            ViewGroup.LayoutParams layoutParams = binding.clCpItem.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                if (((ConstraintLayout.LayoutParams) layoutParams).topMargin == 0) {
                    // The card is scaled from a 343 × 121 dp design against a 375 dp reference
                    // width, and only while its top margin is still zero.
                    AppUtils.applyScaleToView(binding.clCpItem, AppUtils.dipToPixelFloat(343), AppUtils.dipToPixelFloat(121), AppUtils.dipToPixelFloat(375));
                }
            }
            binding.clCpItem.setVisibility(View.VISIBLE);

            if (item.userInfo != null) {
                binding.ivCp1.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2), Color.WHITE));
                binding.ivCp1.setOnClickListener(v -> {
                    ChatServiceLocator.openProfile(mContext, item.userInfo.userid + "");
                });
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivCp1);
                binding.tvName1.setText(item.userInfo.nickname);
            } else {
                // Clearing the listener, avatar and name keeps a reused view from still showing or
                // opening the previous first partner.
                binding.ivCp1.setOnClickListener(null);
                binding.ivCp1.setImageDrawable(null);
                binding.tvName1.setText("");
            }
            if (item.loverUserInfo != null) {
                binding.ivCp2.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2), Color.WHITE));
                ILFactory.getLoader().loadCircle(item.loverUserInfo.avatar, binding.ivCp2);
                binding.ivCp2.setOnClickListener(v -> {
                    ChatServiceLocator.openProfile(mContext, item.loverUserInfo.userid + "");
                });
                binding.tvName2.setText(item.loverUserInfo.nickname);
            } else {
                // Same reset for the second partner, so a half-empty couple shows a blank slot.
                binding.ivCp2.setOnClickListener(null);
                binding.ivCp2.setImageDrawable(null);
                binding.tvName2.setText("");
            }
            binding.tvCpValue.setText(item.value);
            return;
        }
        // A type-21 item with null or empty rewards does not stop here; it falls through to the
        // standard row.
        if (rankType == 21 && item.rewards != null && !item.rewards.isEmpty()) {
            binding.clRewards.setVisibility(View.VISIBLE);
            // The zero-based position is put into the title placeholder, so position 2 gives "2".
            binding.tvTitle.setText(AppUtils.replacePlaceholder(mContext.getString(com.chat.common.R.string.HU_APP_KEY_500), String.valueOf(position)));
            ViewGroup.LayoutParams layoutParams = binding.clRewards.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                if (((ConstraintLayout.LayoutParams) layoutParams).topMargin == 0) {
                    AppUtils.applyScaleToView(binding.clRewards, AppUtils.dipToPixelFloat(343), AppUtils.dipToPixelFloat(200), AppUtils.dipToPixelFloat(375));
                }
            }
            // A new reward adapter is built on every bind, so the inner list always matches this
            // item's rewards.
            binding.rvRewards.setAdapter(new GameTaskRewardAdapter(mContext, item.rewards));
            return;
        }

        binding.clItem.setVisibility(View.VISIBLE);

        // Medals stay hidden unless the user below has a non-empty medal list.
        binding.rvMedals.setVisibility(View.GONE);
        binding.tvRankName.setText(item.getName());
        ILFactory.getLoader().loadCircle(item.getAvatar(), binding.ivRankHead);
        binding.ivCountryImg.loadFlag(item.getCountryImg());

        // Gender is shown only when userInfo exists; level, tags and medals are also set only in
        // that case.
        binding.ivRankGender.setVisibility(View.GONE);
        if (item.userInfo != null) {
            binding.ivRankGender.setVisibility(View.VISIBLE);
            ChatRoomUiHelper.setGenderIcon(binding.ivRankGender, item.userInfo.gender);
            binding.rankLevelView.setLevel(item.userInfo);
            binding.rvTags.removeAllViews();
            binding.rvTags.setAdapter(new RankTagAdapter(mContext, item.userInfo.imageTags));
            if (item.userInfo.medals != null && !item.userInfo.medals.isEmpty()) {
                binding.rvMedals.setVisibility(View.VISIBLE);
                binding.rvMedals.removeAllViews();
                binding.rvMedals.setAdapter(new RankMedalAdapter(mContext, item.userInfo.medals));
            }
        }
        if (item.roomInfo != null) {
            if (item.roomInfo.level != null) {
                // The room level is drawn only when both roomInfo and its level are present.
                binding.roomLevelView.setLevel(item.roomInfo.level.level, item.roomInfo.level.icon);
            }
        }

        // The number comes from item.rank, not from the list position.
        binding.tvNumber.setText(item.rank);
        binding.tvValue.setCompoundDrawablesWithIntrinsicBounds(unitRes, null, null, null);
        binding.tvValue.setText(item.value);
        binding.tvValue.setTextColor(valueColor);


        // At position 1, a square item enters its room when roomInfo exists and never opens a
        // profile; any other row opens a profile only for a positive userid.
        binding.ivRankHead.setOnClickListener(v -> {
            if (position == 1 && item.isSquare()) {
                //广场房间
                if (item.roomInfo != null) {
                    ChatServiceLocator.enterRoom(item.roomInfo.roomid, "");
                }
                return;
            }
            if (item.userInfo != null) {
                if (item.userInfo.userid > 0) {
                    ChatServiceLocator.openProfile(mContext, String.valueOf(item.userInfo.userid));
                }
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The layout position counts header rows, so with one header a layout position of 3 maps
        // to data index 2.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        // Every row attach re-runs updateSvgAnim on each of the three header top-user views found
        // by id.
        if (getHeaderLayout() != null) {
            View view1 = getHeaderLayout().findViewById(R.id.gameRank1);
            if (view1 instanceof RankTopUserView) {
                ((RankTopUserView) view1).updateSvgAnim();
            }
            View view2 = getHeaderLayout().findViewById(R.id.gameRank2);
            if (view2 instanceof RankTopUserView) {
                ((RankTopUserView) view2).updateSvgAnim();
            }
            View view3 = getHeaderLayout().findViewById(R.id.gameRank3);
            if (view3 instanceof RankTopUserView) {
                ((RankTopUserView) view3).updateSvgAnim();
            }
        }
        // Positions below 0 or at or past the data size are skipped, so get() is never called out
        // of range.
        if (position >= 0 && position < getData().size()) {
            RankListBean item = getData().get(position);
            // Only live items start the animation on their ivLiving view.
            if (item.isLiving()) {
                SVGAImageView svg = holder.getView(R.id.ivLiving);
                if (svg != null) {
                    SvgaPlayerManager.getInstance().play(SvgBean.build("rank_room_living_list.svga", true), svg);
                }
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Uses the same header offset and bounds check as the attach path, so the animation
        // started there is stopped here.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        if (position >= 0 && position < getData().size()) {
            RankListBean item = getData().get(position);
            if (item.isLiving()) {
                SVGAImageView svg = holder.getView(R.id.ivLiving);
                if (svg != null) {
                    // Stops the SVGA animation and clears its frame before the view is reused.
                    svg.stopAnimation(true);
                }
            }
        }

    }


    /**
     * Fills the tag strip of a standard row, one image per ImageTagBean.
     */
    public static class RankTagAdapter extends BaseVbAdapter<ItemRankTagShowBinding, ImageTagBean> {

        public RankTagAdapter(Context context, @Nullable List<ImageTagBean> data) {
            super(context, R.layout.item_rank_tag_show, data, false);
        }

        @Override
        protected void convert(ItemRankTagShowBinding binding, ImageTagBean item, int position) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivTag.getLayoutParams();
            // The width is the tag's width-to-height rate times 18 dp, cast down to an int; at 3×
            // density a rate of 2.5 gives 2.5 × 54 = 135 px.
            layoutParams.width = (int) (item.getWHRate() * AppUtils.dipToPixel(18));
            binding.ivTag.setLayoutParams(layoutParams);

            ILFactory.getLoader().loadNet(binding.ivTag, item.img, ILoader.Options.defaultCenterOptions());
        }
    }

    /**
     * Fills the medal strip with one image per URL string.
     */
    public static class RankMedalAdapter extends BaseVbAdapter<ItemRankTagShowBinding, String> {

        public RankMedalAdapter(Context context, @Nullable List<String> data) {
            super(context, R.layout.item_rank_tag_show, data, false);
        }

        @Override
        protected void convert(ItemRankTagShowBinding binding, String item, int position) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivTag.getLayoutParams();
            // Medals get a fixed 18 dp width whatever the image's shape.
            layoutParams.width = AppUtils.dipToPixel(18);
            binding.ivTag.setLayoutParams(layoutParams);

            ILFactory.getLoader().loadNet(binding.ivTag, item, ILoader.Options.defaultCenterOptions());
        }
    }


    /**
     * Fills the reward card of a type-21 row with one tile per reward.
     */
    public static class GameTaskRewardAdapter extends BaseVbAdapter<ItemGameTaskRewardBinding, RewardItemBean> {

        public GameTaskRewardAdapter(Context context, @Nullable List<RewardItemBean> data) {
            super(context, R.layout.item_game_task_reward, data);
        }

        @Override
        protected void convert(ItemGameTaskRewardBinding binding, RewardItemBean item, int position) {
            // Each icon is forced to 86 × 86 dp with 5 dp on each side.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivIcon.getLayoutParams();
            layoutParams.width = AppUtils.dipToPixel(86);
            layoutParams.height = AppUtils.dipToPixel(86);
            layoutParams.setMarginStart(AppUtils.dipToPixel(5));
            layoutParams.setMarginEnd(AppUtils.dipToPixel(5));
            binding.ivIcon.setLayoutParams(layoutParams);

            ILFactory.getLoader().loadNet(binding.ivIcon, item.icon, ILoader.Options.defaultCenterOptions());
            binding.tvDesc.setText(item.value);

            binding.ivIcon.setOnClickListener(v -> {
                List<RewardItemBean> list = new ArrayList<>();
                list.add(item);
                // Tapping opens a dialog with just this reward; the context is cast to Activity,
                // so it must be one or the tap throws.
                new GameTaskRewardDialog((Activity) mContext).showRewards(list);
            });
        }
    }
}

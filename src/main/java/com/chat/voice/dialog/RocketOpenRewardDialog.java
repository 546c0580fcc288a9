/*
 * Shows the result of an opened rocket: a grid of the top-level rewards, or a "better luck" state
 * when there are none, above a ranked list of users with what each one received. setData must run
 * after the binding exists. It stores the level and rocket id, switches the two visibility groups,
 * installs the adapters and shows the dialog. Tapping "more rank" hides that link and refetches
 * the user list for the current room, stored rocket id and level, then replaces the list adapter's
 * data when the response arrives.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.api.ApiClient;
import app.chat.SessionManager;
import app.auth.RoomManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RocketOpenBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRocketOpenRewardBinding;
import com.chat.voice.databinding.ItemRocketRewardListItemBinding;
import com.chat.voice.databinding.ItemRocketUserRewardBinding;

import java.util.List;

public class RocketOpenRewardDialog extends BaseVbDialog<DialogRocketOpenRewardBinding, String> {

    /**
     * One row per ranked user. The rank picks a medal icon and avatar ring colour, and each row
     * holds its own nested reward list.
     */
    private static class UserRewardAdapter extends BaseVbAdapter<ItemRocketUserRewardBinding, RocketOpenBean.RocketOpenRewardItem> {

        /**
         * Used both for the dialog's top reward grid and for each user row's rewards. It shows a
         * network icon plus the item's value text.
         */
        private static class RewardItemAdapter extends BaseVbAdapter<ItemRocketRewardListItemBinding, RewardItemBean> {

            public RewardItemAdapter(Context context, @Nullable List<RewardItemBean> data) {
                super(context, R.layout.item_rocket_reward_list_item, data);
            }

            @Override
            protected void convert(ItemRocketRewardListItemBinding binding, RewardItemBean item, int position) {
                ILFactory.getLoader().loadNet(binding.ivRewardIcon, item.icon, ILoader.Options.defaultCenterOptions());
                binding.tvRewardDesc.setText(item.value);
            }

        }

        public UserRewardAdapter(Context context, @Nullable List<RocketOpenBean.RocketOpenRewardItem> data) {
            super(context, R.layout.item_rocket_user_reward, data);
        }

        @Override
        protected void convert(ItemRocketUserRewardBinding binding, RocketOpenBean.RocketOpenRewardItem item, int position) {
            // The row background is a dark rounded solid with a 10 corner value, reset on every
            // bind.
            binding.clItem.setBackground(GradientDrawables.hexSolid("#080435", 10.0F));

            { // 绑定排行榜排名
                String cor;
                // Only ranks 1 to 3 get a medal and a coloured ring. Any other rank, including 0
                // or a negative value, clears the icon with resource 0 and gets a white ring. For
                // example, rank 2 shows the rank-2 medal with a #49ADFF ring.
                switch (item.rank) {
                    case 1:
                        binding.ivRank.setImageResource(com.chat.common.R.drawable.icon_rocket_reward_rank_1);
                        cor = "#FFC430";
                        break;
                    case 2:
                        binding.ivRank.setImageResource(com.chat.common.R.drawable.icon_rocket_reward_rank_2);
                        cor = "#49ADFF";
                        break;
                    case 3:
                        binding.ivRank.setImageResource(com.chat.common.R.drawable.icon_rocket_reward_rank_3);
                        cor = "#E56300";
                        break;
                    default:
                        binding.ivRank.setImageResource(0);
                        cor = "#ffffff";
                }
                // Fill colour 0 leaves the circle transparent, so only the 2dp stroke in the rank
                // colour shows around the avatar.
                binding.ivHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor(cor), AppUtils.dipToPixel(2)));
            }

            { // 绑定用户信息
                // Reset to white before the highlight check so a recycled row that was yellow for
                // the current user does not keep that colour.
                binding.tvName.setTextColor(0xffffffff);
                if (item.userInfo != null) {
                    ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivHead);
                    binding.tvName.setText(item.userInfo.nickname);
                    // Both ids are compared as strings, the session user's id converted with
                    // String.valueOf. A match marks the current user's own row in yellow.
                    if (TextUtils.equals(item.userInfo.userid, String.valueOf(SessionManager.getInstance().getUserInfo().userid))) {
                        binding.tvName.setTextColor(Color.parseColor("#FFFF2B"));
                    }
                }
            }

            { // 绑定奖励领取列表
                // A fresh inner adapter is built on every bind, so each row's reward list always
                // reflects the item bound to it.
                binding.rvItemRewards.setAdapter(new RewardItemAdapter(mContext, item.reward));
            }
        }

    }

    /**
     * Kept from setData so the "more rank" request can reuse the same rocket and level.
     */
    private int level;
    private String rocketId;

    public RocketOpenRewardDialog(Activity context) {
        super(context);
    }

    /**
     * A null argument does nothing and the dialog is not shown.
     */
    public void setData(RocketOpenBean data) {
        if (data != null) {
            this.level = data.level;
            this.rocketId = data.rid;
            List<RewardItemBean> rewardList = data.reward;
            // A null or empty reward list hides the congratulations text and grid, and shows the
            // cry face and better-luck text instead.
            if ((rewardList == null || rewardList.isEmpty())) {
                binding.tvCongratulations.setVisibility(View.GONE);
                binding.rvRewards.setVisibility(View.GONE);

                binding.ivCryFace.setVisibility(View.VISIBLE);
                binding.tvBetterLuck.setVisibility(View.VISIBLE);
            } else {
                binding.tvCongratulations.setVisibility(View.VISIBLE);
                binding.rvRewards.setVisibility(View.VISIBLE);

                binding.ivCryFace.setVisibility(View.GONE);
                binding.tvBetterLuck.setVisibility(View.GONE);

                UserRewardAdapter.RewardItemAdapter adapter = new UserRewardAdapter.RewardItemAdapter(activity, data.reward);
                binding.rvRewards.setAdapter(adapter);
            }

            // The ranked user list is installed whether or not there are top-level rewards. The
            // adapter is kept in a field so loadRewardList can replace its data.
            rewardAdapter = new UserRewardAdapter(activity, data.list);
            binding.rvList.setAdapter(rewardAdapter);

            show();
        }
    }

    /**
     * Stays null until setData runs, which is why onNext checks it before use.
     */
    private UserRewardAdapter rewardAdapter;

    @Override
    protected void initViews() {
        // Both titles use a 20dp gradient from white to #BBFFFF over the localized string.
        binding.tvTitle.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(20), activity.getString(com.chat.common.R.string.HU_APP_KEY_1366), 0xffffffff, Color.parseColor("#BBFFFF")));
        binding.tvWinningUser.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(20), activity.getString(com.chat.common.R.string.HU_APP_KEY_1367), 0xffffffff, Color.parseColor("#BBFFFF")));
        binding.ivClose.setOnClickListener(this::onCloseClick);

        // Under an Arabic locale the right decoration is mirrored around the Y axis and the left
        // one is reset to unmirrored.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            binding.ivDeRight.setRotationY(180.f);
            binding.ivDeLeft.setRotationY(0.f);
        }

        binding.tvMoreRank.setOnClickListener(this::onMoreRankClick);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    private void onMoreRankClick(View view) {
        // Hiding the link before the request allows only one expansion per dialog.
        binding.tvMoreRank.setVisibility(View.GONE);
        loadRewardList(level);
    }

    private void loadRewardList(int level) {
        String roomId = RoomManager.getInstance().getRoomIdOrEmpty();
        ApiClient.getApiService().getVeroomRocketReward(roomId, this.rocketId, level)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<RocketOpenBean.RocketOpenRewardItem>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<RocketOpenBean.RocketOpenRewardItem>> model) {
                        // The response's pageData replaces the whole list rather than being
                        // appended. A null model, null data or a missing adapter leaves the list
                        // unchanged.
                        if (model != null && model.data != null && rewardAdapter != null) {
                            rewardAdapter.setNewData(model.data.pageData);
                        }
                    }
                });
    }
}

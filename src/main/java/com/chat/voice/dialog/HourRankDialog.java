/*
 * A bottom sheet that shows an hourly room ranking fetched from the server, with one tab for the
 * rank list and one for rewards. loadRank requests the board and, only when data arrives, shows
 * the sheet. It then fills a three-slot podium header from the first three entries and puts the
 * remaining entries into the list adapter. It also binds the user's own row and collects the top
 * entries' reward lists for the reward tab. rewardLists is shared state that is cleared and
 * refilled on every load. The question icon opens a rules dialog with three localized texts, which
 * are read once and then cached.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RankListBean;
import com.chat.common.bean.RankListResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.databinding.DialogHourRankBinding;
import com.chat.voice.databinding.ItemHourRankBinding;
import com.chat.voice.databinding.ItemHourRankRewardBinding;
import com.chat.voice.databinding.ItemHourRankRewardItemBinding;
import com.chat.voice.databinding.ViewHourRankTopThreeBinding;
import com.chat.voice.ui.view.FlagView;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.ArrayList;
import java.util.List;

public class HourRankDialog extends BaseVbDialog<DialogHourRankBinding, String> {

    public HourRankDialog(Activity activity) {
        super(activity);
        initBottomStyle();
    }

    @Override
    protected void initViews() {
        // The sheet starts on the rank tab before any click listener exists.
        switchTab(true);
        binding.tvRank.setOnClickListener(this::onRankTabClick);
        binding.tvReward.setOnClickListener(this::onRewardTabClick);

        int radius = AppUtils.dipToPixel(18);
        binding.viewBg.setBackground(GradientDrawables.solidRadii(
                Color.WHITE,
                new float[]{radius, radius, radius, radius, 0, 0, 0, 0}
        ));
        binding.viewTabBg.setBackground(GradientDrawables.solidRoundRect(
                Color.parseColor("#4dffffff"),
                AppUtils.dipToPixel(19)
        ));

        binding.ivQuestion.setOnClickListener(this::onQuestionClick);
    }

    /**
     * Selecting a tab gives it a white pill, dark bold text and its list. The other tab loses its
     * background and gets white regular text. The rank list is hidden with INVISIBLE, so it keeps
     * its layout space, while the reward list is hidden with GONE.
     */
    private void switchTab(boolean rankTab) {
        if (rankTab) {
            binding.tvRank.setBackground(GradientDrawables.solidRoundRect(
                    Color.WHITE,
                    AppUtils.dipToPixel(19)
            ));
            // Resource id 0 clears the background set when that tab was selected.
            binding.tvReward.setBackgroundResource(0);
            binding.tvRank.setTextColor(Color.parseColor("#333333"));
            binding.tvReward.setTextColor(Color.WHITE);
            binding.tvRank.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvReward.setTypeface(Typeface.DEFAULT);

            binding.rvReward.setVisibility(View.GONE);
            binding.rvRank.setVisibility(View.VISIBLE);
        } else {
            binding.rvRank.setVisibility(View.INVISIBLE);
            binding.tvReward.setBackground(GradientDrawables.solidRoundRect(
                    Color.WHITE,
                    AppUtils.dipToPixel(19)
            ));
            binding.tvRank.setBackgroundResource(0);
            binding.tvReward.setTextColor(Color.parseColor("#333333"));
            binding.tvReward.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvRank.setTextColor(Color.WHITE);
            binding.tvRank.setTypeface(Typeface.DEFAULT);

            binding.rvReward.setVisibility(View.VISIBLE);
        }
    }

    private void onRankTabClick(View v) {
        switchTab(true);
    }

    private void onRewardTabClick(View v) {
        switchTab(false);
    }

    /**
     * Filled on the first tap on the question icon and reused on later taps.
     */
    private String[] ruleTexts;

    private void onQuestionClick(View v) {
        if (ruleTexts == null) {
            ruleTexts = new String[3];
            ruleTexts[0] = activity.getString(R.string.HU_APP_KEY_1289);
            ruleTexts[1] = activity.getString(R.string.HU_APP_KEY_1290);
            ruleTexts[2] = activity.getString(R.string.HU_APP_KEY_1291);
        }
        // A new rules dialog is created on each tap and receives the cached texts.
        new BoardRuleDialog(activity).setRules(ruleTexts);
    }

    /**
     * Requires data.roomInfo to be non-null; bindRankItem only attaches this listener when it is.
     */
    private static void onRoomClick(RankListBean data, View v) {
        ChatServiceLocator.enterRoom(data.roomInfo.roomid);
    }

    /**
     * Binds one ranked room into the given views. A null entry leaves them untouched. Ranks "1",
     * "2" and "3" get a 10dp-rounded frame with a 2dp stroke in their own color; other ranks keep
     * the view's current background. The room's cover, name, flag and click are bound only when
     * roomInfo is present, but the value is always shown.
     */
    private void bindRankItem(RankListBean data,
                              ImageView ivHead,
                              TextView tvName,
                              FlagView ivCountry,
                              TextView tvValue) {
        if (data == null) {
            return;
        }
        // data.rank must be non-null here, because a switch on a null String throws
        // NullPointerException.
        switch (data.rank) {
            case "1":
                ivHead.setBackground(GradientDrawables.solidStrokedRect(
                        AppUtils.dipToPixel(10), 0, Color.parseColor("#FFD877"),
                        AppUtils.dipToPixel(2)
                ));
                break;
            case "2":
                ivHead.setBackground(GradientDrawables.solidStrokedRect(
                        AppUtils.dipToPixel(10), 0, Color.parseColor("#B3C0CF"),
                        AppUtils.dipToPixel(2)
                ));
                break;
            case "3":
                ivHead.setBackground(GradientDrawables.solidStrokedRect(
                        AppUtils.dipToPixel(10), 0, Color.parseColor("#AA523B"),
                        AppUtils.dipToPixel(2)
                ));
                break;
        }
        if (data.roomInfo != null) {
            ILFactory.getLoader().loadCorner(data.roomInfo.cover, ivHead, AppUtils.dipToPixel(10));
            tvName.setText(data.roomInfo.name);
            ivCountry.loadFlag(data.roomInfo.countryImg);
            // The lambda captures this entry, so tapping the cover enters that entry's room.
            ivHead.setOnClickListener(v -> onRoomClick(data, v));
        }
        // The value view is made visible even when there is no room info.
        tvValue.setVisibility(View.VISIBLE);
        tvValue.setText(data.value);
    }

    /**
     * The four arguments are passed unchanged to getBoardList. loadRankForRoom is one caller with
     * fixed values.
     */
    public void loadRank(int period, int duration, int type, String ext) {
        ApiClient.getApiService()
                .getBoardList(period, duration, type, ext)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RankListResult>>() {
                    @Override
                    public void onNext(BaseModel<RankListResult> model) {
                        if (model != null && model.data != null) {
                            // The sheet appears only when the response carries data, so a failed
                            // or empty response never opens it.
                            show();
                            if (rewardLists == null) {
                                rewardLists = new ArrayList<>();
                            } else {
                                // The existing reward list is cleared in place, and the old
                                // adapter is told about it before a new one replaces it.
                                rewardLists.clear();
                                if (binding.rvReward.getAdapter() != null) {
                                    binding.rvReward.getAdapter().notifyDataSetChanged();
                                }
                            }
                            // Each load inflates a fresh podium header and builds a new rank
                            // adapter, so nothing from an earlier load remains in the rank list.
                            View headerView = ChatRoomUiHelper.inflateView(activity, com.chat.voice.R.layout.view_hour_rank_top_three);
                            // Empty entries stay as hidden rows until ranks beyond the top three replace them
                            List<RankListBean> headerData = new ArrayList<>();
                            headerData.add(new RankListBean());
                            headerData.add(new RankListBean());
                            // The two placeholder entries have no roomInfo, which HourRankAdapter
                            // draws as invisible rows.
                            BaseQuickAdapter<RankListBean, BaseViewHolder> adapter = new HourRankAdapter(activity, headerData);
                            adapter.addHeaderView(headerView);
                            binding.rvRank.setAdapter(adapter);

                            // The user's own row is shown only when the response includes it.
                            if (model.data.userData != null) {
                                binding.clMyItem.setVisibility(View.VISIBLE);
                                bindRankItem(
                                        model.data.userData,
                                        binding.ivMineHead,
                                        binding.tvMineName,
                                        binding.ivMyCountry,
                                        binding.tvMineValue
                                );
                            } else {
                                binding.clMyItem.setVisibility(View.GONE);
                            }
                            if (model.data.pageData != null) {
                                int size = model.data.pageData.size();
                                ViewHourRankTopThreeBinding topThreeBinding = ViewHourRankTopThreeBinding.bind(headerView);
                                // The nested checks bind only as many podium slots as there are
                                // entries. For example, with size 2, slots 1 and 2 are filled,
                                // slot 3 keeps its layout defaults, rewardLists holds two lists
                                // and the placeholders stay in the list.
                                if (size > 0) {
                                    rewardLists.add(model.data.pageData.get(0).rewards);
                                    bindRankItem(
                                            model.data.pageData.get(0),
                                            topThreeBinding.ivHead1,
                                            topThreeBinding.tvName1,
                                            topThreeBinding.ivCountry1,
                                            topThreeBinding.tvValue1
                                    );
                                    if (size > 1) {
                                        rewardLists.add(model.data.pageData.get(1).rewards);
                                        bindRankItem(
                                                model.data.pageData.get(1),
                                                topThreeBinding.ivHead2,
                                                topThreeBinding.tvName2,
                                                topThreeBinding.ivCountry2,
                                                topThreeBinding.tvValue2
                                        );
                                        if (size > 2) {
                                            rewardLists.add(model.data.pageData.get(2).rewards);
                                            bindRankItem(
                                                    model.data.pageData.get(2),
                                                    topThreeBinding.ivHead3,
                                                    topThreeBinding.tvName3,
                                                    topThreeBinding.ivCountry3,
                                                    topThreeBinding.tvValue3
                                            );
                                            if (size > 3) {
                                                // Entries after the top three replace the
                                                // placeholders. With size 10, entries 3 through 9
                                                // become seven rows. subList gives a view backed by
                                                // pageData.
                                                adapter.setNewData(model.data.pageData.subList(3, size));
                                            }
                                        }
                                    }
                                    // The reward adapter is set only when at least one entry
                                    // arrived. Its positions follow rank order, so position 0 is
                                    // the first-place rewards.
                                    binding.rvReward.setAdapter(new HourRankRewardAdapter(activity, rewardLists));
                                }
                            }
                        }
                    }
                });
    }

    public void loadRankForRoom(String roomId) {
        // roomId is inserted without quotes. For example, "123" gives {"roomid": 123 }.
        loadRank(1, 3, 5, "{\"roomid\": " + roomId + " }");
    }

    /**
     * At most three lists, one per podium entry that loadRank bound, in rank order.
     */
    private List<List<RewardItemBean>> rewardLists;

    private static class HourRankRewardAdapter extends BaseVbAdapter<ItemHourRankRewardBinding, List<RewardItemBean>> {

        public HourRankRewardAdapter(Context context, @Nullable List<List<RewardItemBean>> data) {
            super(context, com.chat.voice.R.layout.item_hour_rank_reward, data);
        }

        @Override
        protected void convert(ItemHourRankRewardBinding binding, List<RewardItemBean> item, int index) {
            // Index 0 is labeled "TOP.1", index 1 is "TOP.2", and so on.
            binding.tvTop.setText(getTopLabel(index));
            binding.ivRewardBg.setImageResource(getRewardIcon(index));

            // A new inner adapter is built on each bind, because a recycled row may hold a
            // different rank's rewards.
            binding.rvReward.setAdapter(new RewardItemAdapter(mContext, item));
        }

        private String getTopLabel(int index) {
            return "TOP." + (index + 1);
        }

        private int getRewardIcon(int index) {
            if (index == 0) {
                return R.drawable.icon_reward_hour_1;
            } else if (index == 1) {
                return R.drawable.icon_reward_hour_2;
            } else if (index == 2) {
                return R.drawable.icon_reward_hour_3;
            } else {
                // loadRank adds at most three reward lists, so this branch is not reached from
                // this class. A resource id of 0 leaves the image empty.
                return 0;
            }
        }

        private static class RewardItemAdapter extends BaseVbAdapter<ItemHourRankRewardItemBinding, RewardItemBean> {
            public RewardItemAdapter(Context context, @Nullable List<RewardItemBean> data) {
                super(context, com.chat.voice.R.layout.item_hour_rank_reward_item, data);
            }

            @Override
            protected void convert(ItemHourRankRewardItemBinding binding, RewardItemBean item, int index) {
                ILFactory.getLoader().loadNet(
                        binding.ivItemRewardIcon,
                        item.icon,
                        ILoader.Options.defaultCenterOptions()
                );
                binding.tvItemRewardDesc.setText(item.value);
            }
        }
    }

    private static class HourRankAdapter extends BaseVbAdapter<ItemHourRankBinding, RankListBean> {

        public HourRankAdapter(Context context, List<RankListBean> data) {
            super(context, com.chat.voice.R.layout.item_hour_rank, data);
        }

        @Override
        protected void convert(ItemHourRankBinding binding, RankListBean item, int position) {
            // Placeholder rows have no roomInfo and are hidden with INVISIBLE, which keeps their
            // height.
            if (item.roomInfo != null) {
                binding.tvRank.setText(item.rank);
                binding.tvItemName.setText(item.roomInfo.name);
                ILFactory.getLoader().loadCorner(item.roomInfo.cover, binding.ivItemHead, AppUtils.dipToPixel(10));
                binding.ivItemCountry.loadFlag(item.roomInfo.countryImg);
                binding.tvItemValue.setText(item.value);
                // Visibility is restored because a recycled row may have been a hidden
                // placeholder.
                binding.clItem.setVisibility(View.VISIBLE);
            } else {
                binding.clItem.setVisibility(View.INVISIBLE);
            }
        }
    }
}

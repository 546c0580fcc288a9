/*
 * Shows one user's friendly-point card: a point badge over a progress bar, a row of level cards,
 * and a description list that switches between three lists through tabs. initData picks the user
 * id, sets up the static views and the empty description adapter, then asks the presenter to load;
 * dataInfo takes the loaded result and fills everything else. changeTab restyles the tab row, and
 * the same description adapter is refilled with the raise, drop or reward list for the chosen tab.
 * The description adapter keeps the result's level list so reward rows can look up a level's icon
 * and points, and it nests a grid adapter for reward icons.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.FriendlyPointResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityFriendlyPointsBinding;
import com.chat.voice.databinding.ItemFriendlyLevelRewardBinding;
import com.chat.voice.databinding.ItemFriendlyPointDescBinding;
import com.chat.voice.databinding.ItemFriendlyPointLevelBinding;
import com.chat.voice.databinding.ViewFriendlyPointDropItemBinding;
import com.chat.voice.dialog.FriendlyPointRuleDialog;

import java.util.List;

import app.chat.SessionManager;
import app.presenter.FriendlyPointsPresenter;
import app.util.AppUtils;
import app.util.GradientDrawables;

public class FriendlyPointsActivity extends BaseActivity<ActivityFriendlyPointsBinding, FriendlyPointsPresenter> {

    private FriendlyPointDescAdapter descAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_friendly_points;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.tvPoints.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#8BDADB"), AppUtils.dipToPixel(8)));

        // 获取用户ID
        long userId = getIntent().getLongExtra("USER_ID", 0);
        // A missing extra reads as 0, so an intent without USER_ID shows the signed-in user's own
        // card, with the id taken from the session's user info.
        if (userId == 0) {
            userId = SessionManager.getInstance().getUserInfo().userid;
        }
        // 记录仅在自己卡片上显示
        if (SessionManager.getInstance().isCurrentUser(userId)) {
            vb.ivRecord.setVisibility(View.VISIBLE);
            vb.ivRecord.setOnClickListener(v -> {
                if (ChatRoomUiHelper.shouldTriggerClick()) {
                    // The record screen opens only when ChatRoomUiHelper.shouldTriggerClick()
                    // returns true.
                    Router.newIntent(context).to(FriendlyPointRecordActivity.class).launch();
                }
            });
        } else {
            vb.ivRecord.setVisibility(View.GONE);
        }
        vb.viewTopBg.setBackground(GradientDrawables.solidRoundRect(0xFFFFFFFF, AppUtils.dipToPixel(10)));
        vb.rvContent.setBackground(GradientDrawables.solidRoundRect(0xFFFFFFFF, AppUtils.dipToPixel(10)));

        // The adapter starts empty; screenWidth is handed on so the nested reward grids can size
        // their icons from it.
        descAdapter = new FriendlyPointDescAdapter(context, screenWidth);
        vb.rvContent.setAdapter(descAdapter);

        // Loading is started last because dataInfo uses descAdapter without a null check, so the
        // adapter must already exist.
        getP().loadFriendlyPointsInfo(userId);
    }

    /**
     * Resets all three tabs to gray backgrounds (start, middle and end shapes) and gray text, then
     * highlights only tab 1 (raise), 2 (drop) or 3 (reward); any other id leaves all three gray.
     */
    private void changeTab(int id) {
        vb.tvRaisePoint.setBackgroundResource(com.chat.common.R.drawable.icon_room_task_bg_gray_start);
        vb.tvDropPoint.setBackgroundResource(com.chat.common.R.drawable.icon_room_task_bg_gray);
        vb.tvReward.setBackgroundResource(com.chat.common.R.drawable.icon_room_task_bg_gray_end);
        vb.tvRaisePoint.setTextColor(Color.parseColor("#666666"));
        vb.tvDropPoint.setTextColor(Color.parseColor("#666666"));
        vb.tvReward.setTextColor(Color.parseColor("#666666"));

        switch (id) {
            case 1:
                vb.tvRaisePoint.setTextColor(Color.WHITE);
                vb.tvRaisePoint.setBackgroundResource(com.chat.common.R.drawable.icon_friendly_point_tab_select_bg_start);
                break;
            case 2:

                vb.tvDropPoint.setTextColor(Color.WHITE);
                vb.tvDropPoint.setBackgroundResource(com.chat.common.R.drawable.icon_friendly_point_tab_select_bg);
                break;
            case 3:
                vb.tvReward.setTextColor(Color.WHITE);
                vb.tvReward.setBackgroundResource(com.chat.common.R.drawable.icon_friendly_point_tab_select_bg_end);
                break;
        }
    }

    /**
     * A null result changes nothing. A non-null rule adds a help icon that opens the rule dialog,
     * and the point text is always set. Everything from the progress bar down runs only when
     * result.list is non-null, so without a level list the tabs get no listeners and the
     * description list stays empty.
     */
    public void dataInfo(FriendlyPointResult result) {
        if (result == null) {
            return;
        }

        // 显示规则
        if (result.rule != null) {
            vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_question_black, v -> {
                FriendlyPointRuleDialog dialog = new FriendlyPointRuleDialog(context);
                dialog.showRules(result.rule);
            });
        }

        // 显示当前积分
        vb.tvPoints.setText(String.valueOf(result.points));
        vb.tvPoints.setVisibility(View.VISIBLE);

        if (result.list != null) {
            // 获取最高等级的积分值作为最大值
            long maxPoints = result.list.isEmpty() ? 0 : result.list.get(result.list.size() - 1).point;
            // Progress is set only when the top level is positive and the user has not passed it,
            // so a user above the top level keeps the bar and badge position from the layout; the
            // check also keeps the division below from seeing zero.
            if (maxPoints > 0 && maxPoints >= result.points) {
                // 计算当前值在最大值中的百分比，加10后不超过100
                int progress = (int) ((result.points * 100) / maxPoints);
                // Continuing the example, 25 becomes 35; 95 would become 105 and is held at 100.
                progress = Math.min(progress + 10, 100);
                vb.pbProgress.setProgress(progress);
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)
                        vb.tvPoints.getLayoutParams();
                // The badge's start margin is the same percentage of the screen width minus 32dp,
                // so at 35% on a 1080px screen where 32dp is 96px it is (1080 - 96) * 35 / 100 =
                // 344px.
                int marginStart = (int) ((screenWidth - AppUtils.dipToPixel(32)) * progress / 100F);
                lp.setMarginStart(marginStart);
                vb.tvPoints.setLayoutParams(lp);
            }
            // A new level adapter is built for each result instead of updating the old one.
            FriendlyPointLevelAdapter levelAdapter = new FriendlyPointLevelAdapter(context, result.list);
            vb.rvLevel.setAdapter(levelAdapter);

            // 设置descAdapter的levels，用于在奖励项中显示等级icon和积分值
            descAdapter.setLevels(result.list);
            // Each result opens on the raise tab; the listeners below capture this result's lists,
            // so a later result replaces them.
            changeTab(1);
            descAdapter.setNewData(result.raisePoints);

            // 设置tab点击事件
            vb.tvRaisePoint.setOnClickListener(v -> {
                changeTab(1);
                descAdapter.setNewData(result.raisePoints);
            });
            vb.tvDropPoint.setOnClickListener(v -> {
                changeTab(2);
                descAdapter.setNewData(result.dropPoints);
            });
            vb.tvReward.setOnClickListener(v -> {
                changeTab(3);
                descAdapter.setNewData(result.reward);
            });
        }
    }

    // 等级Card适配器
    private static class FriendlyPointLevelAdapter extends BaseVbAdapter<ItemFriendlyPointLevelBinding, FriendlyPointResult.LevelBean> {

        public FriendlyPointLevelAdapter(Context context, @Nullable List<FriendlyPointResult.LevelBean> data) {
            super(context, R.layout.item_friendly_point_level, data);
        }

        @Override
        protected void convert(ItemFriendlyPointLevelBinding vb, FriendlyPointResult.LevelBean item, int position) {
            ILFactory.getLoader().loadNet(vb.ivLevel, item.icon);
            vb.tvLevel.setText(item.name);
            vb.tvPoints.setText(String.valueOf(item.point));
            // The point text takes the color ChatRoomUiHelper gives for the level number, the same
            // color reward rows use in the description list.
            int levelColor = ChatRoomUiHelper.getCardBackgroundColor(item.level);
            vb.tvPoints.setTextColor(levelColor);
        }
    }

    // 说明Item适配器
    private static class FriendlyPointDescAdapter extends BaseVbAdapter<ItemFriendlyPointDescBinding, FriendlyPointResult.PointInfo> {

        private final int screenWidth;
        /**
         * Level list from the latest result, read only by findLevel; it stays null until setLevels
         * is called.
         */
        private List<FriendlyPointResult.LevelBean> levels;

        public FriendlyPointDescAdapter(Context context, int screenWidth) {
            super(context, R.layout.item_friendly_point_desc);
            this.screenWidth = screenWidth;
        }

        public void setLevels(List<FriendlyPointResult.LevelBean> levels) {
            this.levels = levels;
        }

        /**
         * Linear search that returns the first level with the matching level number, or null when
         * no list is set or nothing matches; on null, convert skips the level icon and point text.
         */
        private FriendlyPointResult.LevelBean findLevel(int levelValue) {
            if (levels != null) {
                for (FriendlyPointResult.LevelBean levelBean : levels) {
                    if (levelBean.level == levelValue) {
                        return levelBean;
                    }
                }
            }
            return null;
        }

        /**
         * Rows are recycled, so every optional view is hidden first and each branch shows only
         * what it needs. Rows with a non-null reward list are drawn as level rewards and return
         * early; all other rows are collapsible description rows.
         */
        @Override
        protected void convert(ItemFriendlyPointDescBinding vb, FriendlyPointResult.PointInfo item, int position) {
            vb.clBg.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F7F8FB"), AppUtils.dipToPixel(8)));
            vb.tvTitle.setVisibility(View.GONE);
            vb.tvDesc.setVisibility(View.GONE);
            vb.ivArrow.setVisibility(View.GONE);
            vb.ivIcon.setVisibility(View.GONE);
            vb.ivLevel.setVisibility(View.GONE);
            vb.viewLine.setVisibility(View.GONE);
            vb.tvPoint.setVisibility(View.GONE);
            vb.tvReward.setVisibility(View.GONE);
            vb.rvRewards.setVisibility(View.GONE);
            vb.viewItemDataBg.setVisibility(View.GONE);

            // 如果reward不为空，表示这是等级奖励显示
            if (item.reward != null) {
                vb.ivLevel.setVisibility(View.VISIBLE);
                vb.tvPoint.setVisibility(View.VISIBLE);
                vb.tvReward.setVisibility(View.VISIBLE);
                vb.rvRewards.setVisibility(View.VISIBLE);
                // 设置等级icon和积分值
                FriendlyPointResult.LevelBean levelBean = findLevel(item.level);
                if (levelBean != null) {
                    ILFactory.getLoader().loadNet(vb.ivLevel, levelBean.icon, ILoader.Options.defaultCenterOptions());
                    vb.tvPoint.setText(String.valueOf(levelBean.point));
                    int levelColor = ChatRoomUiHelper.getCardBackgroundColor(item.level);
                    vb.tvPoint.setTextColor(levelColor);
                }
                // 更新标题
                vb.tvReward.setText(item.tle);
                // 设置奖励列表
                vb.rvRewards.removeAllViews();
                // Clearing the children and the adapter drops the grid that a recycled row held
                // before; an empty reward list leaves the grid blank.
                vb.rvRewards.setAdapter(null);
                if (item.reward != null && !item.reward.isEmpty()) {
                    // 动态设置列数
                    int spanCount = Math.min(item.reward.size(), 3);
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount);
                    vb.rvRewards.setLayoutManager(layoutManager);
                    FriendlyLevelRewardAdapter rewardAdapter = new FriendlyLevelRewardAdapter(mContext, screenWidth, item.reward);
                    vb.rvRewards.setAdapter(rewardAdapter);
                }
                return;
            }

            // 带标题的说明
            vb.tvTitle.setVisibility(View.VISIBLE);
            vb.tvDesc.setVisibility(View.VISIBLE);
            vb.ivArrow.setVisibility(View.VISIBLE);
            vb.ivIcon.setVisibility(View.VISIBLE);
            vb.tvTitle.setText(item.tle);
            // tvDesc was just made visible and is hidden again, so each description row starts
            // collapsed with only the title, icon and arrow showing; toggleExpand reads tvDesc
            // being GONE as collapsed.
            vb.tvDesc.setVisibility(View.GONE);
            vb.llLeft.setVisibility(View.GONE);
            vb.llRight.setVisibility(View.GONE);
            // The old text and child views are cleared because a recycled row may still hold the
            // previous item's description and data items.
            vb.tvDesc.setText("");
            vb.llLeft.removeAllViews();
            vb.llRight.removeAllViews();
            // Only the first two data entries are shown, the first in llLeft and the second in
            // llRight; any further entries are not drawn.
            if (item.data != null) {
                int dataLength = item.data.size();
                if (dataLength > 0) {
                    vb.viewItemDataBg.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#ECECF3"), AppUtils.dipToPixel(8)));
                    FriendlyPointResult.PointInfo.PointInfoData firstData = item.data.get(0);
                    ViewFriendlyPointDropItemBinding firstItem = ViewFriendlyPointDropItemBinding.bind(ChatRoomUiHelper.inflateView(mContext, R.layout.view_friendly_point_drop_item));
                    firstItem.tvItemTitle.setText(firstData.tle);
                    // Each entry's txt fills at most two lines: a null or empty array leaves both
                    // blank, and a one-element array sets only the first.
                    if (firstData.txt != null && firstData.txt.length > 0) {
                        firstItem.tvItemDesc1.setText(firstData.txt[0]);
                        if (firstData.txt.length > 1) {
                            firstItem.tvItemDesc2.setText(firstData.txt[1]);
                        }
                    }
                    vb.llLeft.addView(firstItem.getRoot());
                    if (dataLength > 1) {
                        FriendlyPointResult.PointInfo.PointInfoData secondData = item.data.get(1);
                        ViewFriendlyPointDropItemBinding secondItem = ViewFriendlyPointDropItemBinding.bind(ChatRoomUiHelper.inflateView(mContext, R.layout.view_friendly_point_drop_item));
                        secondItem.tvItemTitle.setText(secondData.tle);
                        if (secondData.txt != null && secondData.txt.length > 0) {
                            secondItem.tvItemDesc1.setText(secondData.txt[0]);
                            if (secondData.txt.length > 1) {
                                secondItem.tvItemDesc2.setText(secondData.txt[1]);
                            }
                        }
                        vb.llRight.addView(secondItem.getRoot());
                    }
                }
            }
            ILFactory.getLoader().loadNet(vb.ivIcon, item.icon, ILoader.Options.defaultCenterOptions());
            // desc lines are joined with newlines, none after the last, so {"a", "b"} becomes
            // "a\nb".
            if (item.desc != null) {
                for (int i = 0; i < item.desc.length; i++) {
                    vb.tvDesc.append(item.desc[i]);
                    if (i < item.desc.length - 1) {
                        vb.tvDesc.append("\n");
                    }
                }
            }

            // 初始化箭头旋转角度
            vb.ivArrow.setRotation(-90);

            // 设置点击事件，实现展开和收起
            vb.ivArrow.setOnClickListener(v -> toggleExpand(vb, v));
        }

        /**
         * tvDesc's visibility is the only expanded flag: GONE means collapsed, so a tap shows the
         * description, both data columns, the divider and the data background and turns the arrow
         * to 90; otherwise it hides them all and turns it back to -90. No state is kept per item,
         * so a rebound row always starts collapsed.
         */
        private static void toggleExpand(ItemFriendlyPointDescBinding vb, View v) {
            // 切换展开/收起状态
            if (vb.tvDesc.getVisibility() == View.GONE) {
                // 展开
                vb.tvDesc.setVisibility(View.VISIBLE);
                vb.llLeft.setVisibility(View.VISIBLE);
                vb.llRight.setVisibility(View.VISIBLE);
                vb.viewLine.setVisibility(View.VISIBLE);
                vb.viewItemDataBg.setVisibility(View.VISIBLE);
                vb.ivArrow.setRotation(90);
            } else {
                vb.ivArrow.setRotation(-90);
                // 收起
                vb.viewLine.setVisibility(View.GONE);
                vb.viewItemDataBg.setVisibility(View.GONE);
                vb.llLeft.setVisibility(View.GONE);
                vb.llRight.setVisibility(View.GONE);
                vb.tvDesc.setVisibility(View.GONE);
            }
        }

        // 等级奖励适配器
        private static class FriendlyLevelRewardAdapter extends BaseVbAdapter<ItemFriendlyLevelRewardBinding, RewardItemBean> {

            /**
             * Icon side in pixels, scaled from a 375-unit-wide reference: on a 1080px screen it is
             * 1080 * 100 / 375 = 288px.
             */
            private final int iconSize;

            public FriendlyLevelRewardAdapter(Context context, int screenWidth, @Nullable List<RewardItemBean> data) {
                super(context, R.layout.item_friendly_level_reward, data);
                this.iconSize = (int) (screenWidth * 100 / 375.0f);
            }

            @Override
            protected void convert(ItemFriendlyLevelRewardBinding vb, RewardItemBean item, int position) {
                // The cast needs ivIcon's parent in the item layout to be a FrameLayout.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)
                        vb.ivIcon.getLayoutParams();
                lp.width = iconSize;
                lp.height = iconSize;
                vb.ivIcon.setLayoutParams(lp);
                ILFactory.getLoader().loadNet(vb.ivIcon, item.icon, ILoader.Options.defaultCenterOptions());
                vb.ivIcon.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#ECECF3"), AppUtils.dipToPixel(6)));
            }

        }
    }
}

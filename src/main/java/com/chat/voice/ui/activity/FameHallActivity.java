/*
 * Renders a ranking screen from a FameHallResult that reaches fameHallInfo after initData asks the
 * presenter to load it. The first three entries fill fixed podium slots and the rest fill a
 * scrolling list. The user's own rank, a row of privilege icons and a rules dialog come from other
 * parts of the same result. The showFame field holds the last switch state received, and the
 * switch's click listener passes that value to the presenter.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.FameHallResult;
import com.chat.common.bean.FameRankBean;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.databinding.ActivityFameHallBinding;
import com.chat.voice.databinding.ItemFameBinding;
import com.chat.voice.databinding.ItemFamePriBinding;
import com.chat.voice.dialog.BoardRuleDialog;

import java.util.List;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.presenter.FameHallPresenter;

public class FameHallActivity extends BaseActivity<ActivityFameHallBinding, FameHallPresenter> {
    /**
     * A null result returns with every view left as it was.
     */
    public void fameHallInfo(FameHallResult data) {
        if (data == null) return;
        // The switch state is stored first, so the click listener set in initData sends the value
        // just received.
        showFameAnimSwitch(data.showFameAnim());
        // The help icon is added only when the rule text has at least one entry. Tapping it builds
        // a BoardRuleDialog with the rule's title and lines.
        if (data.rule != null && data.rule.txt.length > 0) {
            vb.titleView.setRightIcon(R.drawable.icon_question_white, v -> {
                BoardRuleDialog dialog = new BoardRuleDialog(context);
                dialog.setTitleAndRules(data.rule.tle, data.rule.txt);
            });
        }
        if (data.privConfig != null && data.privConfig.explain != null) {
            vb.tvTitle.setText(data.privConfig.title);
            vb.tvSubtitle.setText(data.privConfig.subTitle);
            // The span count equals the number of privileges, so all of them sit in one row: 4
            // items give 4 columns. Math.max keeps it at least 1, because GridLayoutManager
            // rejects a span count below 1 when the list is empty.
            vb.rvPri.setLayoutManager(new GridLayoutManager(context, Math.max(1, data.privConfig.explain.size())));
            vb.rvPri.setAdapter(new BaseVbAdapter<ItemFamePriBinding, FameHallResult.ExplainBean>(context, com.chat.voice.R.layout.item_fame_pri, data.privConfig.explain) {
                @Override
                protected void convert(ItemFamePriBinding binding, FameHallResult.ExplainBean item, int position) {
                    ILFactory.getLoader().loadNet(binding.ivPri, item.icon, ILoader.Options.defaultCenterOptions());
                    binding.tvPri.setText(item.name);
                }
            });
        }
        if (data.currentRank != null) {
            // The rank text is shown even without userInfo; the avatar, name and points need
            // userInfo.
            vb.tvMyRank.setText(data.currentRank.getRankStr());
            if (data.currentRank.userInfo != null) {
                ILFactory.getLoader().loadCircle(data.currentRank.userInfo.avatar, vb.ivMyHead);
                vb.tvMyName.setText(data.currentRank.userInfo.nickname);
                vb.tvMyValue.setText(data.currentRank.points);
            }
        }
        List<FameRankBean> rankBeans = data.list;
        // Only with more than three entries is rankBeans cut to the first three for the podium and
        // the list adapter set from index 3 on. For example, 10 entries give 3 podium slots and 7
        // list rows. With three or fewer, rvFame's adapter is not replaced.
        if (rankBeans != null && rankBeans.size() > 3) {
            rankBeans = rankBeans.subList(0, 3);
            vb.rvFame.setAdapter(new BaseVbAdapter<ItemFameBinding, FameRankBean>(context, com.chat.voice.R.layout.item_fame, data.list.subList(3, data.list.size())) {

                private void onHeadClick(FameRankBean item, View v) {
                    // Entries without userInfo ignore the tap; otherwise the profile opens by the
                    // user id converted to a string.
                    if (item.userInfo == null) return;
                    ChatServiceLocator.openProfile(FameHallActivity.this.context, String.valueOf(item.userInfo.userid));
                }

                @Override
                protected void convert(ItemFameBinding binding, FameRankBean item, int position) {
                    binding.ivHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor("#FFD057"), AppUtils.dipToPixel(3)));
                    binding.tvValue.setText(item.points);
                    binding.tvRank.setText(item.rankStr);
                    // Rows are recycled, so the reward label is explicitly made visible again when
                    // a later item has a reward.
                    if (TextUtils.isEmpty(item.reward)) {
                        binding.tvReward.setVisibility(View.GONE);
                    } else {
                        binding.tvReward.setText(item.reward);
                        binding.tvReward.setVisibility(View.VISIBLE);
                    }
                    binding.tvRank.setBackground(GradientDrawables.solidOval(Color.parseColor("#FFD057")));
                    if (item.userInfo != null) {
                        ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivHead);
                    }
                    binding.ivHead.setOnClickListener(v -> onHeadClick(item, v));
                }
            });

        }

        // All nine podium views are hidden first, with INVISIBLE keeping their space, then
        // revealed one slot per entry present. Two entries show slots one and two, and slot three
        // stays hidden. A null list leaves the podium as it was.
        if (rankBeans != null) {
            int size = rankBeans.size();
            vb.ivHead1.setVisibility(View.INVISIBLE);
            vb.tvValue1.setVisibility(View.INVISIBLE);
            vb.tvReward1.setVisibility(View.INVISIBLE);
            vb.ivHead2.setVisibility(View.INVISIBLE);
            vb.tvValue2.setVisibility(View.INVISIBLE);
            vb.tvReward2.setVisibility(View.INVISIBLE);
            vb.ivHead3.setVisibility(View.INVISIBLE);
            vb.tvValue3.setVisibility(View.INVISIBLE);
            vb.tvReward3.setVisibility(View.INVISIBLE);
            // 前3名数据
            if (size > 0) {
                FameRankBean rank = rankBeans.get(0);
                // 第一名
                vb.ivHead1.setVisibility(View.VISIBLE);
                vb.tvValue1.setVisibility(View.VISIBLE);
                vb.tvReward1.setVisibility(View.VISIBLE);
                vb.ivHead1.setData(rank.userInfo);
                vb.tvValue1.setText(rank.points);
                vb.tvReward1.setText(rank.reward);
                //第二名
                if (size > 1) {
                    rank = rankBeans.get(1);
                    vb.ivHead2.setVisibility(View.VISIBLE);
                    vb.tvValue2.setVisibility(View.VISIBLE);
                    vb.tvReward2.setVisibility(View.VISIBLE);
                    vb.ivHead2.setData(rank.userInfo);
                    vb.tvValue2.setText(rank.points);
                    vb.tvReward2.setText(rank.reward);
                    //第三名
                    if (size > 2) {
                        rank = rankBeans.get(2);
                        vb.ivHead3.setVisibility(View.VISIBLE);
                        vb.tvValue3.setVisibility(View.VISIBLE);
                        vb.tvReward3.setVisibility(View.VISIBLE);
                        vb.ivHead3.setData(rank.userInfo);
                        vb.tvValue3.setText(rank.points);
                        vb.tvReward3.setText(rank.reward);
                    }
                }

            }
        }
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_fame_hall;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // In an Arabic locale the left image is set unmirrored and the right one mirrored around
        // its vertical axis.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            vb.ivLeft.setRotationY(0);
            vb.ivRight.setRotationY(180);
        }
        // Sends the stored showFame, which stays false until fameHallInfo records a value.
        vb.ivSwitch.setOnClickListener(v -> getP().setShowFame(showFame));
        vb.llBg.setBackground(GradientDrawables.hexGradientDrawable("#043D38", "#060D08", 0));
        vb.llMember.setBackground(GradientDrawables.hexGradientDrawable("#0C1E25", "#060D08", 0));
        // The load starts only after the listeners and backgrounds are in place.
        getP().loadFameHall();
    }

    private boolean showFame;

    /**
     * Records the state read by the switch's click listener and shows the on or off icon to match.
     */
    public void showFameAnimSwitch(boolean showFame) {
        this.showFame = showFame;
        if (showFame) {
            vb.ivSwitch.setImageResource(R.drawable.icon_fame_switch_on);
        } else {
            vb.ivSwitch.setImageResource(R.drawable.icon_fame_switch_off);
        }
    }
}

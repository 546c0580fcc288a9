/*
 * Shows a ranking handed in through the intent, with the first three entries in a header view and
 * the rest as rows of a RecyclerView. initData styles the header, attaches a scroll listener that
 * moves the background and fades in the title bar, sets the title from rank config, then passes
 * the intent's list to showRankData. POSITION is given both to the adapter and to the rank config
 * lookup.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RankConfigBean;
import com.chat.common.bean.RankListBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityThirdGameRankBinding;
import com.chat.voice.databinding.ViewGameRankHeaderBinding;
import com.chat.voice.ui.adapter.RankAdapter;

import app.config.ConfigManager;

import java.util.List;

import app.util.GradientDrawables;

public class ThirdGameRewardActivity extends BaseActivity<ActivityThirdGameRankBinding, XPresent<?>> {
    private ViewGameRankHeaderBinding headerBinding;
    /**
     * Sum of every dy the scroll listener has seen, used as the list's current scroll offset.
     */
    private int totalY;
    private static final int POSITION = 21;
    private RankAdapter rankAdapter;

    @Override
    public void initData(Bundle bundle) {
        vb.tvAttention.setVisibility(View.GONE);
        vb.tvRewardHint.setVisibility(View.GONE);
        // Scales a 260-unit height from a 375-unit-wide design to the screen, e.g. 260 * 1080 /
        // 375 = 748 px on a 1080 px wide screen.
        int titleHeight = (int) (260f * screenWidth / 375);
        vb.rvRank.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalY += dy;
                // Moving the background up by the scrolled amount keeps it in line with the
                // scrolling content.
                vb.ivBg.setTranslationY(-totalY);

                // Opacity grows linearly with scroll: with titleHeight 748, a 374 px scroll gives
                // 0.5, and past 748 px the ratio goes above 1.
                vb.viewTitleBg.setAlpha(Math.abs(totalY) * 1.0f / titleHeight);


            }
        });

        rankAdapter = new RankAdapter(context, POSITION, ContextCompat.getDrawable(context, com.chat.common.R.drawable.icon_coin_green_small), Color.parseColor("#5D1300"));
        headerBinding = ViewGameRankHeaderBinding.bind(ChatRoomUiHelper.inflateView(context, R.layout.view_game_rank_header));
        // Added as a header so the top-three views scroll as the list's first item.
        rankAdapter.addHeaderView(headerBinding.getRoot());
        ViewGroup.LayoutParams layoutParams = headerBinding.gameRank1.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) layoutParams;
            // Same design scaling as titleHeight: 100 * 1080 / 375 = 288 px top margin.
            param.topMargin = (int) (100f * screenWidth / 375);
            headerBinding.gameRank1.setLayoutParams(param);
        }
        headerBinding.tvAttention.setBackground(GradientDrawables.solidOval(Color.parseColor("#A96602")));
        vb.tvAttention.setBackground(GradientDrawables.solidOval(Color.parseColor("#A96602")));
        headerBinding.gameRank1.setNameColor(Color.parseColor("#612802"));
        headerBinding.gameRank2.setNameColor(Color.parseColor("#612802"));
        headerBinding.gameRank3.setNameColor(Color.parseColor("#612802"));
        vb.rvRank.setAdapter(rankAdapter);

        RankConfigBean configBean = ConfigManager.getInstance().getRankConfig(POSITION);
        // The layout's own title stays when there is no config or it has no items.
        if (configBean != null && !configBean.items.isEmpty()) vb.titleView.setTitle(configBean.title);

        vb.viewBottom.setVisibility(View.GONE);
        // Final visibility: the activity-level attention and hint views are shown and the header's
        // copies hidden, overriding the GONE set at the start of initData.
        vb.tvAttention.setVisibility(View.VISIBLE);
        vb.tvRewardHint.setVisibility(View.VISIBLE);
        if (headerBinding != null) {
            headerBinding.tvAttention.setVisibility(View.GONE);
            headerBinding.tvRankHint.setVisibility(View.GONE);
        }
        vb.titleView.getRightTv().setVisibility(View.GONE);
        showRankData(getIntent().getParcelableArrayListExtra("PARCELABLE"));
    }

    /**
     * Fills the header from entries 0, 1 and 2 and the adapter from entry 3 onward; e.g. 5 entries
     * give the adapter subList(3, 5), two rows. A header slot stays INVISIBLE, keeping its space,
     * when its entry is missing or has no userInfo. A null list changes nothing, and with three or
     * fewer entries the adapter gets no data.
     */
    private void showRankData(List<RankListBean> mListBeans) {
        if (mListBeans != null) {
            headerBinding.gameRank1.setVisibility(View.INVISIBLE);
            headerBinding.gameRank2.setVisibility(View.INVISIBLE);
            headerBinding.gameRank3.setVisibility(View.INVISIBLE);
            int size = mListBeans.size();
            // One drawable is loaded and shared by the three header views.
            Drawable drawable = ContextCompat.getDrawable(context, com.chat.common.R.drawable.icon_coin_green_small);
            if (size > 0) {
                RankListBean listBean = mListBeans.get(0);
                if (listBean.userInfo != null) {
                    headerBinding.gameRank1.setVisibility(View.VISIBLE);
                    headerBinding.gameRank1.setData(listBean, drawable);
                }
                if (size > 1) {
                    if (mListBeans.get(1).userInfo != null) {
                        headerBinding.gameRank2.setVisibility(View.VISIBLE);
                        headerBinding.gameRank2.setData(mListBeans.get(1), drawable);
                    }
                    if (size > 2) {
                        if (mListBeans.get(2).userInfo != null) {
                            headerBinding.gameRank3.setVisibility(View.VISIBLE);
                            headerBinding.gameRank3.setData(mListBeans.get(2), drawable);
                        }
                        if (size > 3) {
                            rankAdapter.setNewData(mListBeans.subList(3, size));
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_third_game_rank;
    }
}

package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RankConfigBean;
import com.chat.common.bean.RankItemBean;
import com.chat.common.bean.RankListBean;
import com.chat.common.bean.RankListResult;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityThirdGameRankBinding;
import com.chat.voice.ui.adapter.RankAdapter;

import app.config.ConfigManager;
import app.presenter.LuckyGiftRankPresenter;

/**
 * The lucky-gift rank (rank position 18). Title and board type come from the rank config of that
 * position; the right title text switches between this period and the last one, named by the
 * config's time types.
 */
public class LuckyGiftRankActivity extends BaseActivity<ActivityThirdGameRankBinding, LuckyGiftRankPresenter> {
    private static final int POSITION = 18;
    private RankAdapter rankAdapter;
    private RankItemBean rankItem;
    private int type = 1;
    /** 1 while the last period is shown. */
    private int last;

    @Override
    public int getLayoutId() {
        return R.layout.activity_third_game_rank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.tvAttention.setVisibility(View.GONE);
        vb.tvRewardHint.setVisibility(View.GONE);
        vb.viewBottom.setVisibility(View.GONE);
        rankAdapter = new RankAdapter(context, POSITION,
                ContextCompat.getDrawable(context, com.chat.common.R.drawable.icon_coin_green_small), Color.parseColor("#5D1300"));
        vb.rvRank.setLayoutManager(new LinearLayoutManager(context));
        vb.rvRank.setAdapter(rankAdapter);
        RankConfigBean config = ConfigManager.getInstance().getRankConfig(POSITION);
        if (config != null) {
            vb.titleView.setTitle(config.title);
            if (config.items != null && !config.items.isEmpty()) {
                rankItem = config.items.get(0);
                type = rankItem.type;
            }
        }
        vb.titleView.setRightTextClick(v -> {
            last = 1 - last;
            load();
        });
        load();
    }

    private void load() {
        // The right text names the period a tap switches to.
        if (rankItem != null && rankItem.ctypes != null && rankItem.ctypes.size() > 1) {
            vb.titleView.getRightTv().setText(rankItem.ctypes.get(1 - last).name);
        }
        getP().loadGiftRank(type, last);
    }

    /**
     * An answer for a period no longer shown is dropped.
     */
    public void listData(int type, boolean isLast, RankListResult result) {
        if (type != this.type || isLast != (last == 1)) {
            return;
        }
        rankAdapter.setNewData(result.pageData);
        RankListBean myRank = result.userData;
        if (myRank == null || myRank.userInfo == null) {
            vb.viewBottom.setVisibility(View.GONE);
        } else {
            vb.viewBottom.setVisibility(View.VISIBLE);
            vb.tvMyRank.setText(myRank.rank);
            vb.tvMyName.setText(myRank.getName());
            ILFactory.getLoader().loadCircle(myRank.getAvatar(), vb.ivMyHead);
            vb.tvDiamondsMy.setText(myRank.value);
        }
    }
}

/*
 * Shows a ranking list for key 21: the first three entries go in a header and the rest in
 * RankAdapter, with a bottom bar for the current user's own rank. initData builds the header and
 * adds a scroll listener that moves the background and fades in the title bar. It then asks the
 * presenter to load, and the result arrives in listData with the list, the previous top entries
 * and the user's rank. The title's right text opens ThirdGameRewardActivity with the last top list
 * received.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RankConfigBean;
import com.chat.common.bean.RankListBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityThirdGameRankBinding;
import com.chat.voice.databinding.ViewGameRankHeaderBinding;
import com.chat.voice.ui.adapter.RankAdapter;

import app.config.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import app.util.GradientDrawables;

import app.presenter.ThirdGameRankPresenter;

/**
 * 第三方游戏排行榜
 */
public class ThirdGameRankActivity extends BaseActivity<ActivityThirdGameRankBinding, ThirdGameRankPresenter> {

    private ViewGameRankHeaderBinding headerBinding;
    private RankAdapter rankAdapter;
    /**
     * The same key goes to RankAdapter and to getRankConfig, so changing it changes both.
     */
    private static final int POSITION = 21;
    /**
     * Null until listData runs, so a tap on the title before then passes null to the reward
     * screen.
     */
    private ArrayList<RankListBean> lastTop;
    /**
     * Running sum of every vertical scroll delta, used as the list's scroll offset.
     */
    private int totalY;

    @Override
    public int getLayoutId() {
        return R.layout.activity_third_game_rank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.tvAttention.setVisibility(View.GONE);
        vb.tvRewardHint.setVisibility(View.GONE);
        vb.titleView.setRightTextClick(v -> changeReward());
        // Scroll distance at which the title background becomes fully opaque: 260/375 of the
        // screen width, so 748 px on a 1080 px screen.
        int maxDistance = (int) (screenWidth * 260f / 375);
        vb.rvRank.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The background moves up by the total scroll and the title alpha rises linearly.
                // At 374 px of scroll with a 748 px maximum, alpha is 0.5.
                totalY += dy;
                vb.ivBg.setTranslationY(-totalY);
                vb.viewTitleBg.setAlpha(Math.abs(totalY) * 1f / maxDistance);
            }
        });

        rankAdapter = new RankAdapter(context, POSITION,
                ContextCompat.getDrawable(context, com.chat.common.R.drawable.icon_coin_green_small), Color.parseColor("#5D1300"));
        // The header holds the top three entries and scrolls with the list as the adapter's header
        // view.
        headerBinding = ViewGameRankHeaderBinding.bind(ChatRoomUiHelper.inflateView(context, R.layout.view_game_rank_header));
        rankAdapter.addHeaderView(headerBinding.getRoot());

        ViewGroup.LayoutParams lp = headerBinding.gameRank1.getLayoutParams();
        if(lp instanceof ConstraintLayout.LayoutParams){
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) lp;
            // The top margin scales with width: 100/375 of the screen, or 288 px on a 1080 px
            // screen. The cast is guarded because the params type depends on the header's parent
            // layout.
            params.topMargin = (int) (screenWidth * 100f / 375);
            headerBinding.gameRank1.setLayoutParams(params);
        }


        headerBinding.tvAttention.setBackground(GradientDrawables.solidOval(Color.parseColor("#A96602")));
        vb.tvAttention.setBackground(GradientDrawables.solidOval(Color.parseColor("#A96602")));


        headerBinding.gameRank1.setNameColor(Color.parseColor("#612802"));
        headerBinding.gameRank2.setNameColor(Color.parseColor("#612802"));
        headerBinding.gameRank3.setNameColor(Color.parseColor("#612802"));

        vb.rvRank.setAdapter(rankAdapter);

        // The title comes from the config only when the config exists and its items are not empty.
        // Otherwise the layout's own title stays.
        RankConfigBean config = ConfigManager.getInstance().getRankConfig(POSITION);
        if(config != null){
            if(!config.items.isEmpty()){
                vb.titleView.setTitle(config.title);
            }
        }

        getP().loadRankList();


    }

    private void changeReward() {
        Router.newIntent(context)
                .putParcelableArrayList("PARCELABLE", lastTop)
                .to(ThirdGameRewardActivity.class)
                .launch();
    }

    /**
     * When myRank is null, showMyData is skipped and the bottom bar keeps its current visibility.
     * showMyData's hide branch runs only for a non-null bean without userInfo.
     */
    public void listData(List<RankListBean> list, ArrayList<RankListBean> lastTop, RankListBean myRank){
        this.lastTop = lastTop;
        if(myRank != null){
            showMyData(myRank);
        }
        showRankData(list);
    }


    /**
     * All three header slots are hidden, then each one is filled only if the list reaches it and
     * that entry has userInfo. Entries from index 3 on go to the adapter, so 10 entries put 7 in
     * the list. With three or fewer entries setNewData is not called and the adapter keeps its
     * earlier rows. A null list changes nothing.
     */
    private void showRankData(List<RankListBean> list){
        if(list != null){
            headerBinding.gameRank1.setVisibility(View.INVISIBLE);
            headerBinding.gameRank2.setVisibility(View.INVISIBLE);
            headerBinding.gameRank3.setVisibility(View.INVISIBLE);
            int size = list.size();
            Drawable drawable = ContextCompat.getDrawable(context, com.chat.common.R.drawable.icon_coin_green_small);
            if(size > 0){
                RankListBean item = list.get(0);
                if(item.userInfo != null){
                    headerBinding.gameRank1.setVisibility(View.VISIBLE);
                    headerBinding.gameRank1.setData(item, drawable);
                }

                if(size > 1){
                    if(list.get(1).userInfo != null){
                        headerBinding.gameRank2.setVisibility(View.VISIBLE);
                        headerBinding.gameRank2.setData(list.get(1), drawable);
                    }

                    if(size > 2){
                        if(list.get(2).userInfo != null){
                            headerBinding.gameRank3.setVisibility(View.VISIBLE);
                            headerBinding.gameRank3.setData(list.get(2), drawable);
                        }

                        if(size > 3){
                            rankAdapter.setNewData(list.subList(3, size));
                        }
                    }
                }
            }
        }
    }

    private void showMyData(RankListBean myRank){
        if(myRank == null || myRank.userInfo == null){
            vb.viewBottom.setVisibility(View.GONE);
        }else{
            vb.viewBottom.setVisibility(View.VISIBLE);
            vb.tvMyRank.setText(myRank.rank);
            vb.tvMyName.setText(myRank.getName());
            ILFactory.getLoader().loadCircle(myRank.getAvatar(), vb.ivMyHead);
            vb.levelViewMy.setLevel(myRank.userInfo);
            if(myRank.userInfo != null){
                // The tag and medal rows get new adapters on every call instead of updating the
                // existing ones.
                vb.rvTags.setAdapter(new RankAdapter.RankTagAdapter(context, myRank.userInfo.imageTags));
                vb.rvMedals.setAdapter(new RankAdapter.RankMedalAdapter(context, myRank.userInfo.medals));
                ChatRoomUiHelper.setGenderIcon(vb.ivGenderMy, myRank.userInfo.gender);
                vb.ivCountryMy.loadFlag(myRank.userInfo.countryImg);
            }
            vb.tvDiamondsMy.setText(myRank.value);
        }
    }


}

/*
 * Builds the discover screen: a switching game-rank strip, a game-level progress card, grids of
 * popular and history games, and a live list of game-win broadcasts. onRefresh asks the presenter
 * to load at most once per 10 minutes, and dataInfo spreads a DiscoverResult over the sections.
 * initData registers a RoomManager broadcast callback that feeds updateGameWinData, and restores
 * the last saved win list from SharedPref. The two lazily built adapters and updateTime belong to
 * the current view, and onDestroyView resets all three.
 */
package com.chat.voice.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.BroadCastDataBean;
import com.chat.common.bean.DiscoverResult;
import com.chat.common.bean.RankListBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentDiscoverBinding;
import com.chat.voice.databinding.ItemDiscoverGameRankBinding;
import com.chat.voice.databinding.ItemDiscoverHistoryGameBinding;
import com.chat.voice.databinding.ItemDiscoverPopularGameBinding;
import com.chat.voice.databinding.ItemGameWinBinding;
import com.chat.voice.ui.activity.GameLevelActivity;
import com.chat.voice.ui.activity.RankListActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.auth.LinkDispatcher;
import app.auth.RoomManager;

import app.presenter.DiscoverPresenter;

import switcher.SwitcherAdapter;

public class DiscoverFragment extends BaseFragment<FragmentDiscoverBinding, DiscoverPresenter> {

    /**
     * Null until loadGameRank first runs for the current view. It is reset to null in
     * onDestroyView, so a new view gets a new adapter bound to its own switcher.
     */
    private SwitcherAdapter<List<RankListBean>> gameRankAdapter;
    /**
     * Created by the first updateGameWinData call for the view, whether that call carries a live
     * broadcast or the restored list.
     */
    private GameWinAdapter gameWinAdapter;

    /**
     * Time in milliseconds of the last load request; onRefresh compares against it.
     */
    private long updateTime = 0L;

    private void loadGameRank(List<List<RankListBean>> list) {//游戏排行榜
        // The switcher adapter is created and attached once for each view. Later calls only replace
        // its data and refresh.
        if (gameRankAdapter == null) {
            gameRankAdapter = new SwitcherAdapter<List<RankListBean>>() {
                // The adapter's own page list: setData empties it and copies the given pages in,
                // and getItem and getCount read only from it.
                private final List<List<RankListBean>> items = new ArrayList<>();

                @Override
                public void setData(List<List<RankListBean>> list) {
                    items.clear();
                    items.addAll(list);
                }

                @Override
                public void bindView(View view, List<RankListBean> list) {
                    // Each page holds up to three ranked users. Heads past the list size are not
                    // touched, so a page with one entry sets only ivHead1.
                    ItemDiscoverGameRankBinding binding = ItemDiscoverGameRankBinding.bind(view);
                    int size = list.size();
                    if (size > 0) {
                        binding.ivHead1.setData(list.get(0).userInfo);
                        if (size > 1) {
                            binding.ivHead2.setData(list.get(1).userInfo);
                            if (size > 2) {
                                binding.ivHead3.setData(list.get(2).userInfo);
                            }
                        }
                    }
                }

                @Override
                public List<RankListBean> getItem(int position) {
                    // A position past the end yields an empty page, which bindView treats as zero
                    // users and leaves every head as it was.
                    return position < items.size() ? items.get(position) : new ArrayList<>();
                }


                @Override
                public int getCount() {
                    return items.size();
                }

                @Override
                public View makeView() {
                    return ChatRoomUiHelper.inflateView(DiscoverFragment.this.getContext(), R.layout.item_discover_game_rank);
                }

            };
            vb.gameRankAs.setAdapter(gameRankAdapter);
        }
        // The new pages must be in items before refresh, because the switcher reads pages through
        // getItem and getCount.
        gameRankAdapter.setData(list);
        vb.gameRankAs.refresh();
    }



    /**
     * A null result changes nothing. A null gameLevel leaves the level card as it was, while the
     * rank, popular and history sections still update.
     */
    public void dataInfo(DiscoverResult result){
        if (result != null) {
            loadGameRank(result.gameRank);
            if (result.gameLevel != null) {
                ILFactory.getLoader().loadNet(vb.ivGameLevelBg, result.gameLevel.icon);
                // In the unlocked state the progress card is hidden and only the unlock text
                // shows. Otherwise the progress card is filled in and the unlock text is hidden.
                if (result.gameLevel.isUnlock()) {
                    vb.clGameLevel.setVisibility(View.GONE);
                    vb.tvGameUnlockLevel.setVisibility(View.VISIBLE);
                } else {
                    vb.tvGameUnlockLevel.setVisibility(View.GONE);
                    vb.clGameLevel.setVisibility(View.VISIBLE);
                    // When isMax is 1 the level name is blanked and the other string is used,
                    // since there is no next level to name.
                    if (result.gameLevel.isMax == 1) {
                        vb.tvLevelName.setText("");
                        vb.tvNextLevel.setText(getString(com.chat.common.R.string.HU_APP_KEY_1463));
                    } else {
                        vb.tvNextLevel.setText(getString(com.chat.common.R.string.HU_APP_KEY_1462));
                        vb.tvLevelName.setText(result.gameLevel.getNextName());
                    }
                    // The bar width is 150 dp scaled by the progress fraction. For example, at a
                    // density where 150 dp is 450 px, a progress of 0.4 gives 180 px. A progress
                    // of 0 or less hides the bar, and so does any layout param that is not a
                    // ConstraintLayout one.
                    float progressFloat = result.gameLevel.getProgressFloat();
                    ViewGroup.LayoutParams layoutParams;
                    if (progressFloat > 0 && (layoutParams = vb.viewProgressBg.getLayoutParams()) instanceof ConstraintLayout.LayoutParams) {
                        ConstraintLayout.LayoutParams cl = (ConstraintLayout.LayoutParams) layoutParams;
                        cl.width = (int) (AppUtils.dipToPixel(150) * progressFloat);
                        vb.viewProgressBg.setLayoutParams(cl);
                        vb.viewProgressBg.setVisibility(View.VISIBLE);
                    } else {
                        vb.viewProgressBg.setVisibility(View.GONE);
                    }
                    // Fills the string's placeholder with the experience still needed.
                    vb.tvUpgradeHint.setText(AppUtils.replacePlaceholder(getString(com.chat.common.R.string.HU_APP_KEY_1464), result.gameLevel.getExpNeed()));
                    vb.tvGameLevelName.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(20), result.gameLevel.currentLevelName, Color.parseColor("#FFE785"), 0));
                }
            }
            List<DiscoverResult.PopularBean> popular = result.popular;
            if (popular != null && !popular.isEmpty()) {
                vb.tvPopular.setVisibility(View.VISIBLE);
                vb.rvPopular.setVisibility(View.VISIBLE);
                // A new adapter is set on each call, and screenWidth is passed so that cells scale
                // with the screen.
                vb.rvPopular.setAdapter(new PopularGameAdapter(context, result.popular, screenWidth));
            } else {
                vb.tvPopular.setVisibility(View.GONE);
                vb.rvPopular.setVisibility(View.GONE);
            }
            List<DiscoverResult.PopularBean> history = result.history;
            if (history != null && !history.isEmpty()) {
                vb.tvHistory.setVisibility(View.VISIBLE);
                vb.rvHistory.setVisibility(View.VISIBLE);
                // As with the popular list, an empty or null list hides both the title and the
                // list.
                vb.rvHistory.setAdapter(new HistoryGameAdapter(context, result.history));
            } else {
                vb.tvHistory.setVisibility(View.GONE);
                vb.rvHistory.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        // Backgrounds are drawn in code: a translucent white card and the yellow progress fill,
        // both with radius 5.
        vb.viewBg.setBackground(GradientDrawables.hexSolid("#1affffff", 5));
        vb.viewProgressBg.setBackground(GradientDrawables.hexSolid("#FFF156", 5));
        // When isArbLocale is true, the right decoration is mirrored by a 180° Y rotation and the
        // left one is set back to 0.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            vb.ivDecorateRight.setRotationY(180);
            vb.ivDecorateLeft.setRotationY(0);
        }
        vb.ivGameLevelBg.setOnClickListener((v) -> Router.newIntent(context).to(GameLevelActivity.class).launch());
        // Opens the rank list with the POSITION 1 and TYPE 4 extras.
        vb.clGameRank.setOnClickListener((v) -> Router.newIntent(context).putInt("POSITION", 1).putInt("TYPE", 4).to(RankListActivity.class).launch());
        // Three columns with vertical scrolling turned off, so the grid never scrolls by itself
        // and lays out all its rows in place.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The win list and its title stay hidden until updateGameWinData builds the adapter and
        // shows them.
        vb.tvProfitRecord.setVisibility(View.GONE);
        vb.rvProfitRecord.setVisibility(View.GONE);
        vb.rvPopular.setLayoutManager(gridLayoutManager);
        // Vertical scrolling is turned off here too, and updateGameWinData sizes the list's height
        // to fit every row.
        LinearLayoutManager llm = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        vb.rvProfitRecord.setLayoutManager(llm);
        // Each live broadcast reaches updateGameWinData as a single bean with no list.
        RoomManager.getInstance().setBroadcastCallback(data -> updateGameWinData(data, null));
        // Holds the JSON saved by updateGameWinData. The empty-string default means nothing has
        // been saved, and then no restore is done.
        String gameProfitList = SharedPref.getInstance(context).getString("GAME_PROFIT_LIST", "");
        if (!TextUtils.isEmpty(gameProfitList)) {
            List<BroadCastDataBean> dataList = App.getGson().fromJson(gameProfitList, new TypeToken<List<BroadCastDataBean>>() {
            }.getType());
            if (dataList != null && !dataList.isEmpty()) {
                // A non-empty restored list builds the adapter and shows the section before any
                // live broadcast arrives.
                updateGameWinData(null, dataList);
            }
        }
        // Each added row starts one screen width off to the side, left when isArbLocale is true
        // and right otherwise, and slides to 0 over 600 ms.
        DefaultItemAnimator animator = new DefaultItemAnimator() {
            @Override
            public boolean animateAdd(RecyclerView.ViewHolder holder) {
                holder.itemView.setTranslationX(LanguageChangeHelper.getHelper().isArbLocale() ? -screenWidth : screenWidth);
                holder.itemView.animate().translationX(0).setDuration(600).start();
                return true;
            }
        };
        vb.rvProfitRecord.setItemAnimator(animator);
    }


    @Override
    public void onDestroyView() {
        // Clears the broadcast callback so a late broadcast does not update this fragment after
        // its view is gone. The adapters belong to the old views, and a recreated view is loaded
        // again on its next refresh.
        RoomManager.getInstance().setBroadcastCallback(null);
        gameRankAdapter = null;
        gameWinAdapter = null;
        updateTime = 0L;
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Throttles reloads to one per 10 minutes (10 * 60 * 1000 = 600000 ms). updateTime starts
        // at 0, and goes back to 0 when the view is destroyed, so the first refresh of a view
        // always loads.
        if (System.currentTimeMillis() - updateTime > 10 * 60 * 1000) {
            updateTime = System.currentTimeMillis();
            // updateTime is set before the load, so a second refresh within the window does
            // nothing even while the first load is still running.
            getP().loadDiscover();
        }
    }


    /**
     * Either a single live broadcast (bean) or a restored list is passed, never both. The adapter
     * is built only once for each view, from the list given on that first call.
     */
    public void updateGameWinData(BroadCastDataBean bean, List<BroadCastDataBean> list) {
        if (gameWinAdapter == null) {
            gameWinAdapter = new GameWinAdapter(context, list);
            vb.rvProfitRecord.setAdapter(gameWinAdapter);
            vb.rvProfitRecord.setVisibility(View.VISIBLE);
            vb.tvProfitRecord.setVisibility(View.VISIBLE);
        }
        if (bean != null) {
            // The newest win goes on top. With 10 rows, an insert makes 11, and the last row is
            // removed to bring it back to 10.
            gameWinAdapter.getData().add(0, bean);
            gameWinAdapter.notifyItemInserted(0);
            if (gameWinAdapter.getData().size() > 10) {
                gameWinAdapter.remove(gameWinAdapter.getData().size() - 1);
            }
            // The whole capped list is saved after every live win, so the next initData restores
            // up to 10 rows.
            SharedPref.getInstance(context).putString("GAME_PROFIT_LIST", App.getGson().toJson(gameWinAdapter.getData()));
        }
        ViewGroup.LayoutParams layoutParams = vb.rvProfitRecord.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams cl = (ConstraintLayout.LayoutParams) layoutParams;
            // The height is 50 dp per row, so 4 rows give 200 dp and every row shows without
            // scrolling. It is recomputed on every call, including the restore call.
            cl.height = AppUtils.dipToPixel(50) * gameWinAdapter.getData().size();
            vb.rvProfitRecord.setLayoutParams(cl);
        }
    }


    /**
     * Rows of the win list: a game icon, the winner's name and round avatar, and a value. Tapping
     * the card opens the row's link through LinkDispatcher.
     */
    private static class GameWinAdapter extends BaseVbAdapter<ItemGameWinBinding, BroadCastDataBean> {
        public GameWinAdapter(Context context, List<BroadCastDataBean> data) {
            super(context, R.layout.item_game_win, data);
        }

        private void openLink(BroadCastDataBean data, View view) {
            LinkDispatcher.handleLink(mContext, data.link);
        }

        @Override
        protected void convert(ItemGameWinBinding vb, BroadCastDataBean data, int position) {
            vb.viewBg.setBackground(GradientDrawables.hexSolidStroked(8, "#ECECEC", "#ffffff", 1));
            ILFactory.getLoader().loadNet(vb.ivIcon, data.icon);
            // Without userInfo, the name and avatar views are left unset.
            if (data.userInfo != null) {
                vb.tvName.setText(data.userInfo.nickname);
                ILFactory.getLoader().loadCircle(data.userInfo.avatar, vb.ivHead);
            }
            vb.tvValue.setText(data.value);
            vb.viewBg.setOnClickListener((v) -> openLink(data, v));
        }
    }

    /**
     * Popular game cells sized from a 375-wide layout ratio, with width 106, height 140 and icon
     * top margin 26 all scaled by screenWidth.
     */
    private static class PopularGameAdapter extends BaseVbAdapter<ItemDiscoverPopularGameBinding, DiscoverResult.PopularBean> {

        private final int itemWidth;
        private final int itemHeight;
        private final int iconTopMargin;

        public PopularGameAdapter(Context context, @Nullable List<DiscoverResult.PopularBean> data, int screenWidth) {
            super(context, R.layout.item_discover_popular_game, data);
            // For a 1080 px screen: width 1080 × 106 / 375 = 305.28 → 305 px, height 403.2 → 403
            // px, and the icon margin 74.88 → 74 px. The int cast truncates.
            itemWidth = (int) (1.0f * screenWidth * 106 / 375f);
            itemHeight = (int) (1.0f * screenWidth * 140 / 375f);
            iconTopMargin = (int) (1.0f * screenWidth * 26 / 375f);
        }

        private void openLink(DiscoverResult.PopularBean data, View view) {
            LinkDispatcher.handleLink(mContext, data.link);
        }

        @Override
        protected void convert(ItemDiscoverPopularGameBinding vb, DiscoverResult.PopularBean data, int position) {
            // The precomputed sizes are applied on every bind. Each step is skipped if the view's
            // params are not ConstraintLayout params.
            ViewGroup.LayoutParams layoutParams = vb.clItem.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams cl = (ConstraintLayout.LayoutParams) layoutParams;
                cl.width = itemWidth;
                cl.height = itemHeight;
                vb.clItem.setLayoutParams(cl);
            }
            ViewGroup.LayoutParams lp = vb.ivIcon.getLayoutParams();
            if (lp instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams cl = (ConstraintLayout.LayoutParams) lp;
                cl.topMargin = iconTopMargin;
                vb.ivIcon.setLayoutParams(cl);
            }
            vb.clItem.setOnClickListener((v) -> openLink(data, v));
            ILFactory.getLoader().loadNet(vb.ivIcon, data.ico);
            ILFactory.getLoader().loadNet(vb.ivBg, data.bgImg);
            vb.tvValue.setText(data.nums);
            // The count label gets a horizontal fade from transparent to a dark tint and back to
            // transparent.
            vb.tvValue.setBackground(GradientDrawables.horizontalGradientRounded(new int[]{Color.TRANSPARENT, Color.parseColor("#33000000"), Color.TRANSPARENT}, 0));
        }
    }


    /**
     * Horizontal row of past games, each showing an icon on a grey rounded background and opening
     * its link when tapped.
     */
    private static class HistoryGameAdapter extends BaseVbAdapter<ItemDiscoverHistoryGameBinding, DiscoverResult.PopularBean> {

        public HistoryGameAdapter(Context context, @Nullable List<DiscoverResult.PopularBean> data) {
            super(context, R.layout.item_discover_history_game, data);
        }

        private void openLink(DiscoverResult.PopularBean data, View view) {
            LinkDispatcher.handleLink(mContext, data.link);
        }

        @Override
        protected void convert(ItemDiscoverHistoryGameBinding vb, DiscoverResult.PopularBean data, int position) {
            ViewGroup.LayoutParams layoutParams = vb.ivGame.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams cl = (ConstraintLayout.LayoutParams) layoutParams;
                // The first item gets a 16 dp start margin and the others 8 dp, so the row is
                // inset at its leading edge and evenly spaced after that.
                cl.setMarginStart(AppUtils.dipToPixel(position == 0 ? 16 : 8));
                vb.ivGame.setLayoutParams(cl);
            }
            vb.ivGame.setBackground(GradientDrawables.hexSolid("#ECECEC", 12));
            ILFactory.getLoader().loadNet(vb.ivGame, data.icon);
            vb.ivGame.setOnClickListener((v) -> openLink(data, v));
        }
    }

}

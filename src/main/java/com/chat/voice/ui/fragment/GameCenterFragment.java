/*
 * Shows the game center screen: a themed header, the free-coin balance, up to three featured
 * games, the top three of a game ranking and a paged list of game rooms. The presenter is asked
 * for the center data and the first room page together, and its results come back through gameData
 * and gameRoom, which fill the views. Resuming and un-hiding both pass through onRefresh, which
 * skips reloading when the last load was within 60 seconds. Pull-to-refresh reloads only the room
 * list. The page counter and hasMore, which gameRoom sets, decide whether a load-more request is
 * sent.
 */
package com.chat.voice.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.AppThemBean;
import com.chat.common.bean.GameCenterResult;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.UserInfoSimpleBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ImageLoaderHelper;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.databinding.FragmentGameCenterBinding;
import com.chat.voice.dialog.GameCenterTaskDialog;
import com.chat.voice.ui.activity.FreeCoinWalletActivity;
import com.chat.voice.ui.activity.ThirdGameRankActivity;
import com.chat.voice.ui.adapter.RoomListLinearAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import resource.AnimResourceManager;

import app.config.CdnUrls;
import app.config.ConfigManager;
import app.config.ResourceCache;

import java.util.List;

import app.presenter.GameCenterPresenter;

import app.auth.LinkDispatcher;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class GameCenterFragment extends BaseFragment<FragmentGameCenterBinding, GameCenterPresenter> {

    /**
     * Starts empty; gameRoom replaces its data on a reset page and appends to it otherwise.
     */
    private RoomListLinearAdapter roomAdapter;
    /**
     * Used when opening the wallet screen; onActivityResult does not compare it, so any result
     * that carries extras updates the balance.
     */
    private static final int REQUEST_CODE = 1010;
    /**
     * Page of the room list last requested, counted from 1: reset to 1 on refresh and advanced
     * before each load-more.
     */
    private int page;
    /**
     * Coin balance shown on tvFreeCoin; set from center data, and kept when a wallet result lacks
     * the extra.
     */
    private long balance;
    /**
     * Time in ms of the last full reload; it starts at 0, so the first onRefresh always loads.
     */
    private long currentTime;
    /**
     * Set once center data has arrived; until then, un-hiding the fragment triggers no refresh.
     */
    private boolean isInit;
    /**
     * Whether more room pages exist; starts true so the first load-more is allowed, then gameRoom
     * sets it from each response.
     */
    private boolean hasMore = true;

    // Increments the hot counter shown in the view, throttled to once every 3 seconds
    private void addOne(TextView textView) {
        // All three featured-game counters pass the same key, so they share whatever limit this
        // check applies; when it refuses, the count stays as it is while the caller still opens
        // the game link.
        if (!ChatRoomUiHelper.isActionAllowedWithin("GAME_TASK", 3000L)) {
            return;
        }
        int hotCount = 0;
        // Text that does not parse restarts the count from 0, so "1.2k" becomes "1".
        try {
            hotCount = Integer.parseInt(textView.getText().toString());
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
        hotCount++;
        textView.setText(String.valueOf(hotCount));
    }

    /**
     * Refresh resets to page 1 and closes the refresh indicator at once, before the request
     * returns. Load-more is dropped when the last page reported no more data; otherwise the page
     * advances, e.g. from 1 to 2.
     */
    private void getRoomList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            vb.gameRoomRefresh.finishRefresh();
        } else {
            if (!hasMore) {
                return;
            }
            page++;
        }
        getP().loadGameRooms(page);
    }

    /**
     * A theme whose main picture URL contains ".svga" is played as an animation in viewTop; any
     * other is fetched through the resource cache under its local path and then loaded as an
     * image. The title turns white over a theme and dark grey over the default background, which
     * is also used for a null or theme-less config.
     */
    private void setTheme(AppThemBean bgBean) {
        if (bgBean != null && bgBean.hasTheme()) {
            String url = CdnUrls.buildUrl(bgBean.getMainPicName(), bgBean.dir);
            if (url.contains(".svga")) {
                SvgaPlayerManager.getInstance().play(SvgBean.build(url), vb.viewTop);
            } else {
                String localPath = AnimResourceManager.getInstance().getLocalPath(bgBean.getMainPicName());
                ResourceCache.fetchResource(context, localPath, url, path -> ILFactory.getLoader().loadNet(vb.viewTop, path));
            }
            vb.tvGameCenter.setTextColor(Color.WHITE);
        } else {
            vb.tvGameCenter.setTextColor(Color.parseColor("#333333"));
            vb.viewTop.setImageResource(R.drawable.icon_home_top_bg);
        }
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_game_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.ivTaskBg.setOnClickListener(v -> new GameCenterTaskDialog(context));
        // Sized from the screen width at the 178/375 design ratio: a 1080 px screen gives 512 px.
        AppUtils.setViewWidth(vb.viewTop, (int) (screenWidth * 178 / 375f));
        vb.tvFreeCoin.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(18)));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vb.tvGameCenter.getLayoutParams();
        // Places the title below the status bar with a 6 dp gap.
        layoutParams.topMargin = AppUtils.getStatusBarHeight(context) + AppUtils.dipToPixel(6);
        vb.tvGameCenter.setLayoutParams(layoutParams);
        AppUtils.applyScaleToView(vb.clTopGame, AppUtils.dipToPixelFloat(343f), AppUtils.dipToPixelFloat(345f), AppUtils.dipToPixelFloat(375f));
        // When isArbLocale holds, the three card backgrounds are mirrored by rotating them 180
        // degrees around the Y axis.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            vb.ivRankBg.setRotationY(180);
            vb.ivTaskBg.setRotationY(180);
            vb.ivHotBg.setRotationY(180);
        }
        vb.ivRankBg.setOnClickListener(v -> Router.newIntent(context).to(ThirdGameRankActivity.class).launch());
        roomAdapter = new RoomListLinearAdapter(context, null);
        vb.rvGameRooms.setAdapter(roomAdapter);
        vb.gameRoomRefresh.setOnRefreshListener(r -> getRoomList(true));
        vb.gameRoomRefresh.setOnLoadMoreListener(r -> getRoomList(false));
        Drawable addDrawable = ContextCompat.getDrawable(context, R.drawable.icon_add_orange);
        Drawable coinDrawable = ContextCompat.getDrawable(context, R.drawable.icon_coin_green);
        int dp = AppUtils.dipToPixel(18);
        // A missing drawable stays null and is passed as null, which leaves that side of
        // tvFreeCoin empty.
        if (addDrawable != null) {
            addDrawable.setBounds(0, 0, dp, dp);
        }
        if (coinDrawable != null) {
            coinDrawable.setBounds(0, 0, dp, dp);
        }
        vb.tvFreeCoin.setCompoundDrawablesWithIntrinsicBounds(coinDrawable, null, addDrawable, null);
        setTheme(ConfigManager.getInstance().getAppTheme());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any returned Intent updates the balance, whatever the request and result codes; without
        // the extra, the current balance is kept.
        if (data != null) {
            // The wallet screen returns the updated coin balance under this key
            balance = data.getLongExtra("USER_ID", balance);
            if (vb != null) {
                vb.tvFreeCoin.setText(String.valueOf(balance));
            }
        }
    }

    /**
     * Presenter callback for the center data; null leaves the screen untouched and isInit false.
     * Featured games fill slots 1 to 3 in list order, so a list of two leaves slot 3 with its
     * layout defaults and no click handler.
     */
    public void gameData(GameCenterResult data) {
        if (data != null) {
            isInit = true;
            showGameRankData(data.gameRank);
            balance = data.gameCoins;
            vb.tvFreeCoin.setText(String.valueOf(balance));
            // Opened for a result so that onActivityResult can show the new balance.
            vb.tvFreeCoin.setOnClickListener(view -> Router.newIntent(context).requestCode(REQUEST_CODE).to(FreeCoinWalletActivity.class).launch());
            List<GameCenterResult.GameBoardBean> boards = data.topGames;
            if (boards != null) {
                int count = boards.size();
                if (count > 0) {
                    // Each board is captured by its click listener, so a tap uses the data from
                    // the most recent load.
                    GameCenterResult.GameBoardBean board = data.topGames.get(0);
                    vb.ivItem1.setOnClickListener(v -> {
                        addOne(vb.tvGameHot1);
                        LinkDispatcher.handleLink(context, board.link);
                    });
                    vb.tvGameName1.setText(board.name);
                    ILFactory.getLoader().loadNet(vb.ivGameIcon1, board.icon, ILoader.Options.defaultCenterOptions());
                    ILFactory.getLoader().loadNet(vb.ivGame1, board.icon, ILoader.Options.defaultCenterOptions());
                    vb.tvGameHot1.setText(board.nums);
                    if (count > 1) {
                        GameCenterResult.GameBoardBean board2 = data.topGames.get(1);
                        vb.ivItem2.setOnClickListener(v -> {
                            addOne(vb.tvGameHot2);
                            LinkDispatcher.handleLink(context, board2.link);
                        });
                        vb.tvGameName2.setText(board2.name);
                        ILFactory.getLoader().loadNet(vb.ivGameIcon2, board2.icon, ILoader.Options.defaultCenterOptions());
                        ILFactory.getLoader().loadNet(vb.ivGame2, board2.icon, ILoader.Options.defaultCenterOptions());
                        vb.tvGameHot2.setText(board2.nums);
                        if (count > 2) {
                            GameCenterResult.GameBoardBean board3 = data.topGames.get(2);
                            vb.ivItem3.setOnClickListener(v -> {
                                addOne(vb.tvGameHot3);
                                LinkDispatcher.handleLink(context, board3.link);
                            });
                            vb.tvGameName3.setText(board3.name);
                            ILFactory.getLoader().loadNet(vb.ivGame3, board3.icon, ILoader.Options.defaultCenterOptions());
                            ILFactory.getLoader().loadNet(vb.ivGameIcon3, board3.icon, ILoader.Options.defaultCenterOptions());
                            vb.tvGameHot3.setText(board3.nums);
                        }
                    }
                }
            }
        }
    }

    /**
     * Slots 2 and 3 are hidden first and shown again only as far as the list reaches: one entry
     * shows first place alone, three show all. INVISIBLE keeps their space, so the podium does not
     * shift. An empty list changes nothing.
     */
    private void showGameRankData(List<UserInfoSimpleBean> dataList) {
        if (dataList == null) {
            return;
        }
        int count = dataList.size();
        if (count > 0) {
            UserInfoSimpleBean bean = dataList.get(0);
            vb.ivRankSecond.setVisibility(View.INVISIBLE);
            vb.ivRankThird.setVisibility(View.INVISIBLE);
            vb.ivRankMap2.setVisibility(View.INVISIBLE);
            vb.ivRankMap3.setVisibility(View.INVISIBLE);
            vb.tvRank2.setVisibility(View.INVISIBLE);
            vb.tvRank3.setVisibility(View.INVISIBLE);
            vb.ivRankFirst.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2), Color.WHITE));
            vb.tvRank1.setBackground(GradientDrawables.hexGradientStroked(new String[]{"#E9B05C", "#FFFB91", "#E9B05C"}, 50, "#ffffff", 2));
            ImageLoaderHelper.getInstance().displayCircle(bean.avatar, vb.ivRankFirst);
            // replacePlaceholder fills HU_APP_KEY_500 with the rank number.
            vb.tvRank1.setText(AppUtils.replacePlaceholder(context.getString(R.string.HU_APP_KEY_500), "1"));
            if (count > 1) {
                bean = dataList.get(1);
                vb.ivRankMap2.setVisibility(View.VISIBLE);
                vb.ivRankSecond.setVisibility(View.VISIBLE);
                vb.tvRank2.setVisibility(View.VISIBLE);
                vb.tvRank2.setText(AppUtils.replacePlaceholder(context.getString(R.string.HU_APP_KEY_500), "2"));
                vb.ivRankSecond.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2), Color.WHITE));
                vb.tvRank2.setBackground(GradientDrawables.hexGradientStroked(new String[]{"#A6D0F9", "#D7F8FF", "#9FCBF8"}, 50, "#ffffff", 2));
                ImageLoaderHelper.getInstance().displayCircle(bean.avatar, vb.ivRankSecond);
                if (count > 2) {
                    bean = dataList.get(2);
                    vb.tvRank3.setText(AppUtils.replacePlaceholder(context.getString(R.string.HU_APP_KEY_500), "3"));
                    vb.ivRankMap3.setVisibility(View.VISIBLE);
                    vb.tvRank3.setVisibility(View.VISIBLE);
                    vb.ivRankThird.setVisibility(View.VISIBLE);
                    vb.ivRankThird.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2), Color.WHITE));
                    vb.tvRank3.setBackground(GradientDrawables.hexGradientStroked(new String[]{"#F89C57", "#FFE1C6", "#F89B54"}, 50, "#ffffff", 2));
                    ImageLoaderHelper.getInstance().displayCircle(bean.avatar, vb.ivRankThird);
                }
            }
        }
    }

    /**
     * Presenter callback for a room page. A reset replaces the list, and any other page is
     * appended. The footer then closes as either more-available or no-more-data, and hasMore is
     * saved for the next load-more.
     */
    public void gameRoom(boolean isReset, boolean hasMore, List<ListItemBean> data) {
        this.hasMore = hasMore;
        if (isReset) {
            vb.gameRoomRefresh.finishRefresh();
            roomAdapter.setNewData(data);
        } else {
            roomAdapter.addData(data);
        }
        if (hasMore) {
            vb.gameRoomRefresh.finishLoadMore();
        } else {
            vb.gameRoomRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Un-hiding refreshes only after center data has arrived once; onRefresh still applies its 60
     * s limit.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isInit) {
            onRefresh(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh(true);
    }

    /**
     * Reloads both the center data and the room list at most once per 60 s, while the header is
     * expanded every time, even when the load is skipped. For example, resumes at 0 s and 30 s
     * load once, and a resume at 61 s loads again.
     */
    @Override
    public void onRefresh(boolean isFirst) {
        super.onRefresh(isFirst);
        vb.appLayout.setExpanded(true);
        if (System.currentTimeMillis() - currentTime > 60 * 1000) {
            currentTime = System.currentTimeMillis();
            getP().loadGameCenter();
            getRoomList(true);
        }
    }
}

/*
 * Home room screen with a row of category tabs, each tab backed by a RoomListFragment page in a
 * ViewPager, plus activity and game banners and three ranking boards. initData builds the tabs and
 * pages from the argument list and opens the page whose type matches the TYPE argument. It then
 * shows any cached rank data through rankData and asks the presenter to load fresh data. The tabs
 * and fragments lists share indices, so tab i and page i are always the same category. onResume,
 * onRefresh and page changes all forward a refresh to whichever page is current.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.TopBoardResult;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentMainRoomBinding;
import com.chat.voice.ui.adapter.HomeGameBannerAdapter;
import com.chat.voice.ui.adapter.RoomBannerAdapter;
import com.google.gson.reflect.TypeToken;

import app.config.ConfigManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.chat.SessionManager;

import app.presenter.MainRoomPresenter;

/*
 *
 * 描述   首页 房间
 *
 */
public class MainRoomFragment extends
        BaseFragment<FragmentMainRoomBinding, MainRoomPresenter>{

    /**
     * Created by the first updateBanner call that has banners, then reused. It stays null while no
     * activity banner has been shown, which updateScroll checks.
     */
    private RoomBannerAdapter mBannerAdapter;
    /**
     * Child pages in tab order. It stays null when the fragment had no arguments, which
     * checkRefresh and getRoomItem guard against.
     */
    private List<Fragment>fragments;
    /**
     * Tab labels in the same order as fragments; setTabSelect indexes into this list with the
     * ViewPager position.
     */
    private List<TextView> tabs;
    /**
     * Refilled by setRecommendList with a random subset of other users' items; null until that
     * method is first called.
     */
    public List<ListItemBean> recommendList;
    /**
     * Time of the last rank load request in milliseconds; onResume reloads once more than an hour
     * has passed since then.
     */
    private long rankCurrentTime;
    private Random random;
    /**
     * Kept so updateBanner can remove the previous games listener before adding a new one, leaving
     * one listener on the games pager.
     */
    private ViewPager.OnPageChangeListener mGamesPageListener;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_room;
    }


    /**
     * Stores the initially selected menu type under TYPE and the tab list under PARCELABLE;
     * initData reads both back.
     */
    public static MainRoomFragment getInstance(int type, ArrayList<MenuListBean> titles){
        MainRoomFragment fragment = new MainRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE",type);
        bundle.putParcelableArrayList("PARCELABLE",titles);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Counts the rank load made at the end of this method as the start of the one-hour window
        // that onResume checks.
        rankCurrentTime = System.currentTimeMillis();
        updateBanner();
        // Without arguments no tabs or pages are built, and tabs and fragments stay null.
        if (getArguments()!=null){
            fragments = new ArrayList<>();
            List<MenuListBean> titles = getArguments().getParcelableArrayList("PARCELABLE");
            int type = getArguments().getInt("TYPE");
            if (titles!=null){
                int size = titles.size();
                String[]strings = new String[size];
                // Clears tab views left from an earlier call so tabs are not duplicated.
                vb.llRoomTabs.removeAllViews();
                // Each tab is as wide as its text and 26dp high.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, AppUtils.dipToPixel(26));
                tabs = new ArrayList<>();
                // Index of the page opened first. It stays 0 when no title matches TYPE, and when
                // several match, the last one wins: types [1, 2, 2] with TYPE 2 give index 2.
                int index =0;
                for (int i = 0; i < size; i++) {
                    MenuListBean data = titles.get(i);
                    if (type == data.type){
                        index = i;
                    }
                    strings[i] = data.name;
                    fragments.add(RoomListFragment.getInstance(data));

                    TextView tab = new TextView(context);
                    tabs.add(tab);
                    tab.setGravity(Gravity.CENTER);
                    tab.setLayoutParams(params);
                    tab.setText(data.name);
                    tab.setTextColor(Color.parseColor("#999999"));
                    tab.setTextSize(16);
                    tab.setPadding(AppUtils.dipToPixel(12),0,AppUtils.dipToPixel(12),0);
                    vb.llRoomTabs.addView(tab);
                    // Copy of i because the lambda needs an effectively final value; each tab
                    // jumps to its own page.
                    int j = i;
                    tab.setOnClickListener(v -> vb.vpRoom.setCurrentItem(j));
                    // Zero-width spacers with weight 1 sit between tabs but not after the last, so
                    // they share the leftover row width equally: three tabs get two equal gaps.
                    if (i < size -1){
                        View view = new View(context);
                        view.setLayoutParams(new LinearLayout.LayoutParams(0,1,1));
                        vb.llRoomTabs.addView(view);

                    }

                }
                // The page listener is added only after setCurrentItem, so the starting tab is
                // highlighted here directly.
                setTabSelect(index);

                vb.vpRoom.setAdapter(new XFragmentAdapter(getChildFragmentManager(), fragments, strings));
                vb.vpRoom.setCurrentItem(index);

                // Keeps the tab highlight in step with swipes and tab clicks, and asks the newly
                // shown page for a non-forced refresh.
                vb.vpRoom.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        setTabSelect(position);
                        checkRefresh(false);
                    }
                });
            }
        }

        // The banner frame gets 90/375 of the screen width; a 1080 px screen gives 259 px.
        AppUtils.setViewWidth(vb.flBanner,(int) (screenWidth*90/375.0F));
        // Rank boards are first filled from the last saved JSON list, so they appear before the
        // network load finishes.
        String rankDatas =
                SharedPref.getInstance(context).getString("RANK_DATA","");
        if (!TextUtils.isEmpty(rankDatas)){
            List<TopBoardResult> result=
                    App.getGson().fromJson(rankDatas,new TypeToken<List<TopBoardResult>>(){}.getType());
            rankData(result);
        }
        // Fresh rank data is requested whether or not a cached copy was shown.
        getP().loadRankData();
    }

    /**
     * Only the current page is refreshed, and only when it is a BaseFragment; a null list or an
     * out-of-range position does nothing.
     */
    private void checkRefresh(boolean refresh) {
        int i = vb.vpRoom.getCurrentItem();
        if (fragments!=null&&i<fragments.size()){
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BaseFragment){
                BaseFragment baseFragment = (BaseFragment) fragment;
                baseFragment.onRefresh(refresh);
            }
        }
    }


    /**
     * Expands the app bar so the tabs and banners come back into view before the current page
     * refreshes; nothing happens once the view binding is gone.
     */
    @Override
    public void onRefresh(boolean refresh) {
        if (null != vb) {
            vb.appBarLayout.setExpanded(true);
            checkRefresh(refresh);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RoomInfoBean bean =
                ConfigManager.getInstance().getRoomInfo();

        // A non-empty room id means the user already has a room, so the create-room button and its
        // label are hidden. Otherwise they are shown with a white outlined background.
        if (bean!=null&&!TextUtils.isEmpty(bean.roomid)){
            vb.ivCreateRoom.setVisibility(View.GONE);
            vb.tvRoom.setVisibility(View.GONE);
        }
        else{
            vb.ivCreateRoom.setVisibility(View.VISIBLE);
            vb.tvRoom.setVisibility(View.VISIBLE);
            vb.ivCreateRoom.setBackground(GradientDrawables.horizontalStrokedRect(
                    AppUtils.dipToPixel(12), Color.WHITE, AppUtils.dipToPixel(2)));
            vb.ivCreateRoom.setOnClickListener(v ->
                    ChatServiceLocator.enterRoom("",""));
        }
        // Reloads rank data on resume at most once per hour; 60 * 60 * 1000 is 3,600,000 ms.
        if (System.currentTimeMillis() - rankCurrentTime > 60 * 60 * 1000) {
            rankCurrentTime = System.currentTimeMillis();
            getP().loadRankData();
        }
        // The current page gets a refresh each time the screen comes back.
        checkRefresh(false);

    }

    /**
     * Shows the rank strip for a non-empty list and hides it for a null or empty one. Each item
     * goes to the board for its kind: total to wealth, cp to charm, club to room. Items of other
     * kinds are ignored, and a later item of the same kind replaces an earlier one.
     */
    public void rankData( List<TopBoardResult> result) {
        if (result != null && !result.isEmpty()) {
            vb.llRankData.setVisibility(View.VISIBLE);
            for (TopBoardResult data : result) {
                if (data.isTotal()) {
                    vb.rtvWealth.setData(data);
                } else if (data.isCp()) {
                    vb.rtvCharm.setData(data);
                }
                else if (data.isClub()) {
                    vb.rtvRoom.setData(data);
                }
            }
        } else {
            vb.llRankData.setVisibility(View.GONE);
        }
    }

    /**
     * The selected tab gets white bold text on the brand gradient; every other tab gets grey
     * normal text and no background. A position outside the list leaves every tab unselected.
     */
    private void setTabSelect(int position) {
        int size = tabs.size();
        for (int i = 0; i < size; i++) {
            TextView textView = tabs.get(i);
            if (i == position) {
                textView.setTextColor(Color.WHITE);
                textView.setBackground(GradientDrawables.brandGradientDefault());
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setBackgroundResource(0);
            }
        }
    }


    /**
     * Rebuilds recommendList, dropping entries without user info and the current user's own
     * entries. Each remaining entry is kept with probability one half, so ten eligible items yield
     * about five on average, and the selection differs between calls. A null input leaves the list
     * empty.
     */
    public void setRecommendList(List<ListItemBean> contentList) {
        if (recommendList == null) {
            recommendList = new ArrayList<>();
        }
        recommendList.clear();
        // The Random is created once and reused across calls.
        if (random == null) {
            random = new Random();
        }
        if (contentList != null) {
            for (ListItemBean data : contentList) {
                if (data.userInfo != null && !SessionManager.getInstance().isCurrentUser(data.userInfo.userid)) {
                    if (random.nextInt(2) == 1) {
                        recommendList.add(data);
                    }
                }
            }
        }
    }

    /**
     * Shows the veroom activity banners and the game banners from ConfigManager, and hides each
     * area whose list is null or empty.
     */
    public void updateBanner() {
        List<ActivityBannerBean> banners = ConfigManager.getInstance().getBanners("veroom");
        if (banners != null && !banners.isEmpty()) {
            vb.flBanner.setVisibility(View.VISIBLE);

            // The activity banner adapter is created only once; later calls just pass the new list
            // to addData.
            if (mBannerAdapter == null) {
                mBannerAdapter = new RoomBannerAdapter(context, vb.vpBanner, vb.llBannerDot);
                vb.vpBanner.setAdapter(mBannerAdapter);
            }
            mBannerAdapter.addData(banners);
        } else {
            vb.flBanner.setVisibility(View.GONE);
        }

        List<ActivityBannerBean> games = ConfigManager.getInstance().getBanners("game");
        if (games != null && !games.isEmpty()) {
            // Unlike the activity banners, the games pager gets a new adapter on every call.
            vb.vpGames.removeAllViews();
            HomeGameBannerAdapter adapter = new HomeGameBannerAdapter(vb.llGameDot,games);

            vb.vpGames.setAdapter(adapter);
            // The old listener is tied to the previous adapter, so it is removed before the new
            // listener is attached.
            if (mGamesPageListener != null) {
                vb.vpGames.removeOnPageChangeListener(mGamesPageListener);
            }
            mGamesPageListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    adapter.setDotItem(vb.llGameDot,position);
                }
            };
            vb.vpGames.addOnPageChangeListener(mGamesPageListener);
            // Dots show only with two or more games. With exactly one game the dot row is
            // INVISIBLE and keeps its space; with no games it is GONE.
            if (games.size()>1){
                vb.llGameDot.setVisibility(View.VISIBLE);
            }else{
                vb.llGameDot.setVisibility(View.INVISIBLE);
            }
            vb.vpGames.setVisibility(View.VISIBLE);
        } else {
            vb.llGameDot.setVisibility(View.GONE);
            vb.vpGames.setVisibility(View.GONE);
        }
    }

    /**
     * Returns {height, screen y} of the banner pager: getLocationOnScreen fills x and y, then slot
     * 0 is overwritten with the height. Returns null when the view binding is gone.
     */
    public int[] getBannerInfo() {
        if (vb != null) {
            int[] location = new int[2];
            vb.vpBanner.getLocationOnScreen(location);
            location[0] = vb.vpBanner.getHeight();
            return location;
        }
        return null;
    }

    /**
     * Reads the room item from the second tab's page only. It returns null with fewer than two
     * pages or when that page is not a RoomListFragment.
     */
    public ListItemBean getRoomItem() {
        if (fragments != null && fragments.size() > 1) {
            Fragment fragment = fragments.get(1);
            if (fragment instanceof RoomListFragment) {
                RoomListFragment listFragment = (RoomListFragment) fragment;
                return listFragment.getRoomItem();
            }
        }
        return null;
    }

    /**
     * Starts or stops automatic movement of the activity banner and all three rank boards
     * together.
     */
    public void updateScroll(boolean scroll) {
        if (mBannerAdapter != null) {
            mBannerAdapter.updateScroll(scroll);
        }
        if (vb != null) {
            vb.rtvCharm.setAdvertRunning(scroll);
            vb.rtvRoom.setAdvertRunning(scroll);
            vb.rtvWealth.setAdvertRunning(scroll);
        }
    }
}

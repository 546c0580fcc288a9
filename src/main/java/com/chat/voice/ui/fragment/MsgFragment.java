/*
 * Message screen with two ViewPager pages, a message page and a friend list, under a header that
 * can be themed from the app config. initData builds the pages, sets up the tab indicator through
 * setTheme and wires the header buttons. It then asks the presenter for friend and club
 * applications, and reloads them when an EventUpdateBean arrives on RxBus, until onDestroyView
 * unregisters. A dot on the header follows the count reported by UserListHelper. Banner scrolling
 * on the message page runs only while this fragment is shown, resumed and on page 0.
 */
package com.chat.voice.ui.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.AppThemBean;
import com.chat.common.bean.EventUpdateBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.UserListHelper;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentMsgBinding;
import com.chat.voice.ui.activity.DealRequestActivity;
import com.chat.voice.ui.activity.SearchActivity;

import resource.AnimResourceManager;

import app.config.ConfigManager;
import app.config.CdnUrls;
import app.config.ResourceCache;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

import app.ui.indicator.MagicIndicatorBinder;

import app.presenter.MsgPresenter;

/**
 *
 * 描述   消息列表fragment
 */
public class MsgFragment extends BaseFragment<FragmentMsgBinding, MsgPresenter> {


    /**
     * Page order is fixed, with the message page at index 0 and the friend list at index 1;
     * onRefresh and the scroll checks rely on index 0.
     */
    private List<Fragment> fragmentList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The header image gets 178/375 of the screen width; a 750 px screen gives 356 px.
        AppUtils.setViewWidth(vb.viewTop, (int) (screenWidth * 178 / 375.0F));
        // Top padding equal to the status bar height keeps the content below the status bar.
        vb.llContainer.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);

        vb.ivFriendRequest.setOnClickListener(v -> {
            Router.newIntent(context).to(DealRequestActivity.class).launch();
        });

        vb.ivMsgSearch.setOnClickListener(v -> {
            Router.newIntent(context)
                    .putInt("TYPE", 3)
                    .to(SearchActivity.class)
                    .launch();
        });

        fragmentList = new ArrayList<>();
        fragmentList.add(new MsgPageFragment());
        fragmentList.add(new FriendListFragment());
        // Titles follow the order of fragmentList.
        String[] titles = new String[]{context.getString(com.chat.common.R.string.HU_APP_KEY_51),context.getString(com.chat.common.R.string.HU_APP_KEY_20)};
        setTheme(titles, ConfigManager.getInstance().getAppTheme());
        vb.msgVp.setAdapter(new XFragmentAdapter(getChildFragmentManager(),fragmentList, titles));
        setLayoutDirection(vb.llContainer);
        getP().loadFriendApplies();
        getP().loadClubApplies();
        // The callback, registered under this class name, updates the dot from later counts; the
        // current count is also applied right below.
        UserListHelper.getInstance().addCallback(getClass().getName(),count -> {
            if (count>0){
                vb.viewDot.setVisibility(View.VISIBLE);
            }else{
                vb.viewDot.setVisibility(View.GONE);
            }
        });
        if (UserListHelper.getInstance().getUserCount()>0){
            vb.viewDot.setVisibility(View.VISIBLE);
        }else{
            vb.viewDot.setVisibility(View.GONE);
        }

        // When an event flags both kinds, only club applications reload, because the club check
        // comes first.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<EventUpdateBean>() {
            @Override
            public void onEvent(EventUpdateBean updateBean) {
                if (updateBean.isUpdateClubApply()){
                    getP().loadClubApplies();
                }else if (updateBean.isUpdateFriendApply()){
                    getP().loadFriendApplies();
                }
            }
        });

        // The friend list refreshes each time its page is selected, and banner scrolling runs only
        // while the message page is selected.
        vb.msgVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Fragment fragment = fragmentList.get(position);
                if (fragment instanceof FriendListFragment){
                    FriendListFragment friendListFragment = (FriendListFragment) fragment;
                    friendListFragment.refresh();
                }
                updateScroll(fragment instanceof MsgPageFragment);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the RxBus subscription made in initData so events stop reaching views that no
        // longer exist.
        RxBus.getDefault().unregister(this);
    }


    /**
     * With a theme, the header picture URL is built from the theme's file name and dir. An .svga
     * URL is played as an animation; anything else goes through the resource cache and is loaded
     * from the returned path. The indicator and icons turn white. Without a theme, the default
     * header drawable and untinted icons are used.
     */
    private void setTheme(String[] titles, AppThemBean bean) {
        if (bean != null && bean.hasTheme()) {
            String mainPic = CdnUrls.buildUrl(bean.getMainPicName(), bean.dir);
            if (mainPic.contains(".svga")) {
                SvgaPlayerManager.getInstance().play(SvgBean.build(mainPic), vb.viewTop);
            } else {
                ResourceCache.fetchResource(context,
                        AnimResourceManager.getInstance().getCachePath(bean.getMainPicName()),
                        mainPic, path -> {
                            ILFactory.getLoader().loadNet(vb.viewTop, path);
                        });
            }
            new MagicIndicatorBinder(context, titles, vb.msgTab, vb.msgVp, 24, Color.WHITE, Color.WHITE, new Integer[]{Color.WHITE});
            vb.ivMsgSearch.setImageTintList(ColorStateList.valueOf(Color.WHITE));
            vb.ivFriendRequest.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        } else {
            new MagicIndicatorBinder(context, titles, vb.msgTab, vb.msgVp);
            vb.viewTop.setImageResource(com.chat.common.R.drawable.icon_home_top_bg);
            vb.ivMsgSearch.setImageTintList(null);
            vb.ivFriendRequest.setImageTintList(null);
        }
    }

    /**
     * Refreshes only the message page, and only while it is the current page.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        if (vb != null && vb.msgVp.getCurrentItem() == 0) {
            if (fragmentList == null || fragmentList.isEmpty()) {
                return;
            }
            Fragment fragment = fragmentList.get(0);
            if (fragment instanceof XFragment) {
                XFragment xFragment = (XFragment) fragment;
                xFragment.onRefresh();
            }
        }
    }

    /**
     * Scrolling stops while this fragment is hidden and starts again when it is shown on the
     * message page.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateScroll(!hidden && vb != null && vb.msgVp.getCurrentItem() == 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming restarts scrolling only when the message page is current.
        updateScroll(vb != null && vb.msgVp.getCurrentItem() == 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scrolling always stops on pause.
        updateScroll(false);
    }

    /**
     * Passes the flag to the first MsgPageFragment in the list and stops there.
     */
    private void updateScroll(boolean scroll) {
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof MsgPageFragment) {
                    MsgPageFragment pageFragment = (MsgPageFragment) fragment;
                    pageFragment.updateScroll(scroll);
                    return;
                }
            }
        }
    }

}

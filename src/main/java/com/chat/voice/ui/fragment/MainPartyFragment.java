/*
 * Hosts the home party tabs as a ViewPager of child pages built from a MenuListBean list, which is
 * given through arguments by getInstance or later through updateMenuList. The tab indicator and
 * header image follow the current app theme. The task button and its red dot are driven by
 * TaskFinishResult events from RxBus and from taskStatus. Refresh, scroll and banner calls are
 * forwarded to the current page or the first page. The theme listener and bus subscription set in
 * initData are cleared in onDestroyView.
 */
package com.chat.voice.ui.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.chat.common.R;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.AppThemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.event.TaskFinishResult;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.databinding.FragmentMainPartyBinding;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.SearchActivity;
import com.chat.voice.ui.activity.TaskActivity;

import resource.AnimResourceManager;

import app.chat.SessionManager;
import app.config.CdnUrls;
import app.config.ConfigManager;
import app.config.ResourceCache;
import app.presenter.MainPartyPresenter;
import app.ui.indicator.MagicIndicatorBinder;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainPartyFragment extends BaseFragment<FragmentMainPartyBinding, MainPartyPresenter> {
    /**
     * fragments and titles are parallel, so page i has title i. Both stay null until a non-empty
     * menu list arrives.
     */
    private List<Fragment> fragments;
    private String[] titles;

    public static MainPartyFragment getInstance(ArrayList<MenuListBean> arrayList) {
        MainPartyFragment mainPartyFragment = new MainPartyFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read back in initData.
        bundle.putParcelableArrayList("PARCELABLE", arrayList);
        mainPartyFragment.setArguments(bundle);
        return mainPartyFragment;
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_main_party;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The header width is scaled to 178/375 of the screen width, for example 375 px gives 178
        // and 750 px gives 356.
        AppUtils.setViewWidth(vb.viewTop, (int) (screenWidth * 178 / 375.0F));
        vb.llPartyView.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaskFinishResult>() {
            @Override
            public void onEvent(TaskFinishResult event) {
                if (null != event) {
                    showTaskRed(event.showRed());
                }
            }
        });
        vb.ivSearchRoom.setOnClickListener(v -> {
            // Type 1 is sent when the second tab (index 1) is selected, and 2 for any other tab.
            int type = 2;
            if (vb.vpParty.getCurrentItem() == 1) {
                type = 1;
            }
            Router.newIntent(context).putInt("TYPE", type).to(SearchActivity.class).launch();
        });
        vb.flTask.setOnClickListener(v -> {
            // The dot is cleared before the task page opens. If the stored day differs from today,
            // showTaskRed(false) still shows it once and records today.
            showTaskRed(false);
            Router.newIntent(context).to(TaskActivity.class).launch();
        });
        getP().loadTaskStatus();
        if (null != getArguments()) {
            ArrayList<MenuListBean> arrayList = getArguments().getParcelableArrayList("PARCELABLE");
            updateMenuList(arrayList);
        }
        // setTheme runs again whenever the configured theme changes, until onDestroyView clears
        // the listener.
        ConfigManager.getInstance().setThemeListener(bean -> setTheme(bean));
    }

    private void setTheme(AppThemBean bean) {
        // A themed header plays .svga URLs with SvgaPlayerManager. Other URLs are fetched through
        // ResourceCache, using the local path from AnimResourceManager, and loaded into viewTop.
        if (bean != null && bean.hasTheme()) {
            String picPath = CdnUrls.getResourceUrl(bean.getMainPicName(), bean.dir);
            if (picPath.contains(".svga")) {
                SvgaPlayerManager.getInstance().play(SvgBean.build(picPath), vb.viewTop);
            } else {
                ResourceCache.fetchResource(context, AnimResourceManager.getInstance().getFilePath(bean.getMainPicName()),picPath, path -> {
                    ILFactory.getLoader().loadNet(vb.viewTop,path);
                });
            }

            // The indicator is rebuilt from titles, so titles must be set first; updateMenuList
            // assigns them before it calls setTheme.
            new MagicIndicatorBinder(context, titles, vb.tabView, vb.vpParty, 24.0F, -1, -1, new Integer[]{-1});
            vb.ivTask.setImageTintList(ColorStateList.valueOf(Color.WHITE));
            vb.ivSearchRoom.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        } else {
            new MagicIndicatorBinder(context, titles, vb.tabView, vb.vpParty);
            vb.viewTop.setImageResource(R.drawable.icon_home_top_bg);
            vb.ivTask.setImageTintList(null);
            vb.ivSearchRoom.setImageTintList(null);
        }
    }

    private void showTaskRed(boolean showRed) {
        // The dot shows when the event asks for it or when the stored day-of-month differs from
        // today, and showing it stores today's day. Example: stored 0 (the default) and today 15
        // makes it visible and stores 15; a later call with false on day 15 hides it.
        int taskTime = SharedPref.getInstance(context).getInt("TASK_TIME", 0);
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (showRed || day != taskTime) {
            vb.viewTaskRed.setVisibility(View.VISIBLE);
            SharedPref.getInstance(context).putInt("TASK_TIME", day);
        } else {
            vb.viewTaskRed.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both are removed so no theme or bus callback touches the binding after the view is gone.
        ConfigManager.getInstance().setThemeListener(null);
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Visible turns room scrolling on, and hidden turns it off.
        updateScroll(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateScroll(false);
    }

    @Override
    public void onRefresh(boolean isMainListRefresh) {
        if (null != vb) {
            // Only the page currently shown is refreshed. The size check covers a page list that
            // is null or shorter than the current index.
            int currentItem = vb.vpParty.getCurrentItem();
            if (null != fragments && fragments.size() > currentItem) {
                Fragment fragment = fragments.get(currentItem);
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).onRefresh(isMainListRefresh);
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        updateScroll(true);
    }

    /**
     * 更新任务和红点
     */
    public void taskStatus(TaskFinishResult event) {
        if (null != event) {
            showTaskRed(event.showRed());
            if (event.showTask()) {
                vb.flTask.setVisibility(View.VISIBLE);
            } else {
                vb.flTask.setVisibility(View.GONE);
            }
            if (context instanceof MainActivity) {
                ((MainActivity) context).updateUnreadMsg(event.getApplySize());
            }
        }
    }

    /**
     * 根据菜单列表更新标题和页面
     */
    public void updateMenuList(List<MenuListBean> arrayList) {
        // A null or empty list leaves the existing pages untouched.
        if (!(null == arrayList || arrayList.isEmpty())) {
            if (null == fragments) {
                fragments = new ArrayList<>();
            } else {
                fragments.clear();
            }
            vb.vpParty.removeAllViews();
            // For email login the first discover entry is removed from the caller's own list.
            // Breaking right after the removal stops the for-each from iterating a modified list,
            // which would throw ConcurrentModificationException.
            if (SessionManager.getInstance().isEmailLogin()) {
                for (MenuListBean bean : arrayList) {
                    if (bean.isDiscover()) {
                        arrayList.remove(bean);
                        break;
                    }
                }
            }
            // A title is added together with each page, so titles line up with the pages added
            // below.
            List<String> titleList = new ArrayList<>();
            // Entries that are not voice room, event banner or discover get neither a page nor a
            // title.
            for (int i = 0, size = arrayList.size(); i < size; i++) {
                MenuListBean bean = arrayList.get(i);
                if (bean.isVoiceRoom()) {
                    titleList.add(bean.name);
                    fragments.add(MainRoomFragment.getInstance(bean.index,bean.children));
                } else if (bean.isEventBanner()) {
                    titleList.add(bean.name);
                    fragments.add(EventBannerFragment.getInstance(bean.index,bean.children));
                } else if (bean.isDiscover()) {
                    titleList.add(bean.name);
                    fragments.add(new DiscoverFragment());
                }
            }
            titles = titleList.toArray(new String[0]);
            setTheme(ConfigManager.getInstance().getTheme());
            // Keeps up to two pages on each side of the current one alive.
            vb.vpParty.setOffscreenPageLimit(2);
            vb.vpParty.setAdapter(new XFragmentAdapter(getChildFragmentManager(), fragments, titles));
            // On each page change, room scrolling is enabled only if the new page is a
            // MainRoomFragment, and the new page is refreshed.
            vb.vpParty.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int i) {
                    if (fragments.size() > i) {
                        Fragment fragment = fragments.get(i);
                        updateScroll(fragment instanceof MainRoomFragment);
                        if (fragment instanceof BaseFragment) {
                            ((BaseFragment) fragment).onRefresh();
                        }
                    }

                }
            });
        }
    }

    /**
     * 更新滚动状态
     */
    private void updateScroll(boolean scrolling) {
        // Only the first MainRoomFragment in the list is updated, and the return stops the loop
        // there. It scrolls only if it is also the current page. Example: with the room at index 0
        // and page 1 shown, it gets false.
        if (null != fragments) {
            int currentItem = vb.vpParty.getCurrentItem();
            for (int i = 0, size = fragments.size(); i < size; i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof MainRoomFragment) {
                    ((MainRoomFragment) fragment).updateScroll(scrolling && (currentItem == i));
                    return;
                }
            }
        }
    }

    /**
     * Returns banner data only when the first page is a MainRoomFragment, otherwise null.
     */
    public int[] getBannerInfo() {
        if (null != fragments && !fragments.isEmpty()) {
            Fragment fragment = fragments.get(0);
            if (fragment instanceof MainRoomFragment) {
                return ((MainRoomFragment) fragment).getBannerInfo();
            }
        }
        return null;
    }

    /**
     * Uses the same first-page rule as getBannerInfo.
     */
    public void updateBanner() {
        if (!fragments.isEmpty()) {
            Fragment fragment = fragments.get(0);
            if (fragment instanceof MainRoomFragment) {
                ((MainRoomFragment) fragment).updateBanner();
            }
        }
    }
}

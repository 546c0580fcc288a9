/*
 * Message page with an optional msg banner above a RecentContactsFragment that it adds as a child.
 * The presenter loads club info, which arrives through tid and is passed on to that contacts list,
 * together with the club's stored notify setting.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.ClubInfoBean;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentMsgPageBinding;
import com.chat.voice.ui.adapter.RoomBannerAdapter;
import com.netease.nim.uikit.recent.RecentContactsFragment;

import app.config.ConfigManager;

import java.util.List;

import app.util.AppUtils;

import app.presenter.MsgPagePresenter;

public class MsgPageFragment extends BaseFragment<FragmentMsgPageBinding, MsgPagePresenter> {
    /**
     * Added in initData; tid and onRefresh call into it.
     */
    private RecentContactsFragment contactsFragment;
    private RoomBannerAdapter bannerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg_page;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        List<ActivityBannerBean> banners = ConfigManager.getInstance().getBanners("msg");
        if (banners != null && !banners.isEmpty()) {
            AppUtils.setViewWidth(vb.flBanner, (int) (screenWidth * 90 / 375.0F));
            vb.flBanner.setVisibility(View.VISIBLE);
            bannerAdapter = new RoomBannerAdapter(context, vb.vpBanner, vb.llBannerDot);
            vb.vpBanner.setAdapter(bannerAdapter);
            bannerAdapter.addData(banners);
        } else {
            vb.flBanner.setVisibility(View.GONE);
        }

        contactsFragment = new RecentContactsFragment();
        // commitAllowingStateLoss lets the child be added even after state was saved, at the cost
        // that the transaction may not be restored.
        getChildFragmentManager().beginTransaction().add(R.id.flMsgContainer, contactsFragment).commitAllowingStateLoss();
        getP().loadClubInfo();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (contactsFragment != null) {
            contactsFragment.onRefresh();
        }
    }

    /**
     * For an item with a club, reads that club's notify flag stored under CLUB_MSG_NOTIFY plus the
     * club id, false when absent. It makes the flag the global setting and hands the club to the
     * contacts list; null or club-less items are ignored.
     */
    public void tid(ClubInfoBean item) {
        if (item != null && item.hasClub()) {
            SharedPref pref = SharedPref.getInstance(context);
            boolean notify = pref.getBoolean("CLUB_MSG_NOTIFY".concat(item.clubId), false);
            ConfigManager.getInstance().setClubMsgNotify(notify);
            contactsFragment.setClubInfo(item);
        }
    }

    /**
     * Does nothing when no banner was set up because the msg list was empty.
     */
    public void updateScroll(boolean scroll) {
        if (bannerAdapter != null) {
            bannerAdapter.updateScroll(scroll);
        }
    }
}

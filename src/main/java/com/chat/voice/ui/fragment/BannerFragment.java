/*
 * Shows a paged list of activity banners for one menu entry. Pull-to-refresh reloads page 1, and
 * load-more advances the page while more data is reported. The presenter delivers each page
 * through listData, which replaces or appends items and updates the footer. The list can load on
 * creation when the "BOOLEAN" argument is set, and it loads again when shown empty.
 */
package com.chat.voice.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRoomListBinding;
import com.chat.voice.databinding.ItemEventBannerBinding;

import java.util.List;

import app.util.AppUtils;

import app.auth.LinkDispatcher;

import app.presenter.BannerPresenter;

public class BannerFragment extends BaseFragment<FragmentRoomListBinding, BannerPresenter> {

    private BannerItemAdapter bannerAdapter;

    /**
     * 1-based page number, reset to 1 on every refresh.
     */
    private int page;

    private MenuListBean bean;

    /**
     * Starts true and is replaced by each listData call; while it is false, load-more requests are
     * skipped until a refresh.
     */
    private boolean hasMore = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_room_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            bean = getArguments().getParcelable("PARCELABLE");
            vb.roomRefresh.setOnRefreshListener(refreshLayout -> {
                refreshLayout.finishRefresh();
                getList(true, bean);
            });
            vb.roomRefresh.setOnLoadMoreListener(refreshLayout -> getList(false, bean));
            boolean needLoad = getArguments().getBoolean("BOOLEAN");
            if (needLoad) {
                getList(true, bean);
            }
        }
        vb.rvRoomList.setLayoutManager(new LinearLayoutManager(context));
        bannerAdapter = new BannerItemAdapter(context);
        vb.rvRoomList.setAdapter(bannerAdapter);
    }

    /**
     * The refresh flag decides between replacing and appending; the hasMore flag decides whether
     * the footer shows the no-more-data state.
     */
    public void listData(boolean refresh, boolean hasMore, List<ActivityBannerBean> beans) {
        this.hasMore = hasMore;
        if (refresh) {
            vb.roomRefresh.finishRefresh();
            bannerAdapter.setNewData(beans);
        } else {
            bannerAdapter.addData(beans);
        }
        if (hasMore) {
            vb.roomRefresh.finishLoadMore();
        } else {
            vb.roomRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    public static BannerFragment getInstance(MenuListBean bean, boolean needLoad) {
        BannerFragment fragment = new BannerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARCELABLE", bean);
        bundle.putBoolean("BOOLEAN", needLoad);
        fragment.setArguments(bundle);
        return fragment;
    }

    private static class BannerItemAdapter extends BaseVbAdapter<ItemEventBannerBinding, ActivityBannerBean> {

        public BannerItemAdapter(Context context) {
            super(context, R.layout.item_event_banner);
        }

        /**
         * The view parameter is unused, and only the item's link is dispatched.
         */
        private void openLink(ActivityBannerBean item, View view) {
            LinkDispatcher.handleLink(mContext, item.link);
        }

        @Override
        protected void convert(ItemEventBannerBinding vb, ActivityBannerBean item, int position) {
            if (!TextUtils.isEmpty(item.img)) {
                // Any URL containing ".svga" anywhere is played as an SVGA animation rather than
                // loaded as an image.
                if (item.img.contains(".svga")) {
                    SvgBean svgBean = SvgBean.build(item.img, true);
                    SvgaPlayerManager.getInstance().play(svgBean, vb.ivBanner);
                } else {
                    ILFactory.getLoader().loadCorner(item.img, vb.ivBanner, AppUtils.dipToPixel(10));
                }
            }
            // The click handler is set even when the image URL is empty.
            vb.ivBanner.setOnClickListener(view -> openLink(item, view));
        }
    }

    /**
     * Does nothing before the view binding exists. For example, after a refresh sets page 1, two
     * load-mores request pages 2 and 3.
     */
    private void getList(boolean refresh, MenuListBean bean) {
        if (vb != null) {
            if (refresh) {
                page = 1;
                vb.roomRefresh.finishRefresh();
            } else {
                if (!hasMore) return;
                page++;
            }
            getP().loadBanners(refresh, page, bean);
        }
    }

    /**
     * Also counts as empty before the adapter is created.
     */
    private boolean isEmpty() {
        return bannerAdapter == null || bannerAdapter.getData().isEmpty();
    }

    /**
     * Loads page 1 if the list is empty, then, when visible, also starts the layout's
     * auto-refresh, which runs the refresh listener.
     */
    @Override
    public void onRefresh(boolean isVisibleToUser) {
        if (vb == null) return;
        checkRefresh();
        if (isVisibleToUser) {
            vb.roomRefresh.autoRefresh();
        }
    }

    private void checkRefresh() {
        if (isEmpty()) {
            getList(true, bean);
        }
    }

}

/*
 * Shows a paged, pull-to-refresh list of activity items for one type taken from the arguments,
 * loading pages through the presenter. Refresh reloads page 1, and load-more asks for the next
 * page while more data is reported. A callback is registered under a key built from the host
 * activity's class name and the type. It updates or prepends single items pushed from elsewhere,
 * and it is removed with the same key when the view is destroyed.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ActivityBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRecycleViewBinding;
import com.chat.voice.ui.adapter.ActivityAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import app.presenter.EventListPresenter;

public class EventListFragment extends BaseFragment<FragmentRecycleViewBinding, EventListPresenter> {
    private ActivityAdapter activityAdapter;
    /**
     * Set by listData. Once it is false, load-more requests stop until a refresh result reports
     * more.
     */
    private boolean hasMore = true;
    /**
     * One-based page number of the last request.
     */
    private int page;
    private int type = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycle_view;
    }

    private void getList(boolean isRefresh) {
        if (isRefresh) {
            // Refresh finishes the pull indicator at request time rather than when the data
            // arrives.
            page = 1;
            vb.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) return;
            page++;
        }
        getP().loadEvents(type, page);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE");
        }
        vb.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(true);
            }
        });
        vb.refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList(false);
            }
        });
        activityAdapter = new ActivityAdapter(context, screenWidth, null);
        vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
        vb.recycleView.setAdapter(activityAdapter);

        if (getActivity() != null) {
            // The key pairs the activity class with the list type, so several event lists in one
            // activity do not overwrite each other's callback.
            ChatRoomUiHelper.addActivityCallback(getActivity().getLocalClassName() + type, bean -> {
                XLog.d("ActivityBean", " ActivityBean");
                // An item whose aid is already listed replaces that row in place, and otherwise it
                // goes to the top. If the list holds aids a and b and b arrives, row 1 is
                // replaced.
                if (bean == null || TextUtils.isEmpty(bean.aid)) return;
                int size = activityAdapter.getData().size();
                for (int i = 0; i < size; i++) {
                    ActivityBean old = activityAdapter.getData().get(i);
                    if (TextUtils.equals(bean.aid, old.aid)) {
                        activityAdapter.setData(i, bean);
                        return;
                    }
                }
                activityAdapter.addData(0, bean);
            });
        }
        getList(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            ChatRoomUiHelper.removeActivityCallback(getActivity().getLocalClassName() + type);
        }
    }

    /**
     * A refresh replaces the adapter data and a later page is appended. The footer then either
     * finishes normally or shows the no-more-data state, so load-more stops.
     */
    public void listData(boolean isRefresh, boolean hasMore, List<ActivityBean> activityBeans) {
        this.hasMore = hasMore;
        if (isRefresh) {
            vb.refreshLayout.finishRefresh();
            activityAdapter.setNewData(activityBeans);
        } else {
            activityAdapter.addData(activityBeans);
        }
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public static EventListFragment getInstance(int type) {
        EventListFragment fragment = new EventListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh() {
        getList(true);
    }
}

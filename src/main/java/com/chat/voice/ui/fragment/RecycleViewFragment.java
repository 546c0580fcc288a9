/*
 * Base for paged lists. A subclass supplies the layout manager and adapter, and may supply request
 * parameters, a list type and a setup hook. initData connects pull-to-refresh and load-more to
 * getList, which tracks the page number and asks the presenter for data. Results come back through
 * listData, which fills the adapter, updates the load-more state and asks the user cache for users
 * it lacks.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.helper.EmptyViewHelper;
import com.chat.common.helper.UserInfoCache;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.FragmentRecycleViewBinding;
import com.chat.voice.ui.adapter.RecycleViewAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtil;

import app.presenter.FragmentListPresenter;

public abstract class RecycleViewFragment<T extends ListItemBean> extends XFragment<FragmentListPresenter> {
    /**
     * Cleared by listData when the last page is reported; getList then ignores load-more.
     */
    private boolean hasMore = true;
    private FragmentRecycleViewBinding binding;
    private int page;
    private RecycleViewAdapter<T> adapter;

    @Override
    public int getLayoutId() {
        return R$layout.fragment_recycle_view;
    }

    protected int getListType() {
        return 1;
    }

    protected MenuListBean getParams() {
        return null;
    }

    @Override
    public ViewBinding getViewBinding() {
        // This is the only place binding is set, and every other method reads it, so this must run
        // before initData.
        binding = FragmentRecycleViewBinding.inflate(getLayoutInflater());
        return binding;
    }

    protected int getEmptyHint() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The hook runs before getLayoutManager and getAdapter are called.
        dealData();
        binding.recycleView.setHasFixedSize(true);
        RecyclerView.LayoutManager manager = getLayoutManager();
        // Without a layout manager or adapter, nothing is attached, only a toast is shown, and the
        // refresh listeners stay unset.
        if (manager != null) {
            binding.recycleView.setLayoutManager(manager);
            adapter = getAdapter();
            if (adapter != null) {
                adapter.setEmptyView(EmptyViewHelper.getEmptyView(context));
                binding.recycleView.setAdapter(adapter);
                binding.refreshLayout.setOnRefreshListener(refreshLayout -> getList(true));
                binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(false));
            } else {
                ToastUtil.showToast(context, "adapter 没有哦");
            }
        } else {
            ToastUtil.showToast(context, "LayoutManager 没有哦");
        }
    }

    protected void setRecycleViewPadding(int horizontal, int vertical) {
        binding.recycleView.setPadding(horizontal, vertical, horizontal, vertical);
    }

    protected void setEnableRefreshAndLoadMore(boolean enableRefresh, boolean enableLoadMore) {
        binding.refreshLayout.setEnableRefresh(enableRefresh);
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    protected void dealData() {
    }

    protected abstract RecycleViewAdapter<T> getAdapter();

    @Override
    public FragmentListPresenter newP() {
        return new FragmentListPresenter();
    }

    public void listData(boolean isRefresh, boolean hasMore, List<T> list) {
        this.hasMore = hasMore;
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        if (hasMore)
            binding.refreshLayout.finishLoadMore();
        else
            binding.refreshLayout.finishLoadMoreWithNoMoreData();

        // Gathers the user ids of the items that carry user info and passes them as one array to
        // the cache. Items without userInfo are skipped.
        List<Long> userIds = new ArrayList<>();
        for (T item : list) {
            if(item.userInfo!=null)
                userIds.add(item.userInfo.userid);
        }
        UserInfoCache.getInstance().fetchMissingUserInfos(userIds.toArray(new Long[userIds.size()]));
    }

    @Override
    public void onRefresh() {
        if (binding != null) {
            // Starts the layout's refresh with no delay and a 500 ms animation. Since
            // animationOnly is false, the refresh listener fires and calls getList(true).
            binding.refreshLayout.autoRefresh(0,500,1.0f,false);
            binding.recycleView.scrollToPosition(0);
        }
    }

    protected abstract RecyclerView.LayoutManager getLayoutManager();


    public void getList(boolean isRefresh) {
        MenuListBean bean = getParams();
        // Page trace: a refresh sets page 1, and two load-mores then send 2 and 3. Once listData
        // has reported no more data, load-more returns before page changes.
        if (isRefresh) {
            page = 1;
            // Ends the refresh spinner at once; listData ends it again when the data arrives.
            binding.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) return;
            page++;
        }
        // Type 1 sends the page and the subclass parameters. Type 2 calls loadList with neither.
        // Any other value sends no request.
        switch (getListType()) {
            case 1:
                getP().loadMenuList(isRefresh, page, bean);
                break;
            case 2:
                getP().loadList();
                break;
        }
    }
}

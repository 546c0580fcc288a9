/*
 * Shows a paged list of ListItemBean rows in a RecyclerView inside a refresh layout; subclasses
 * supply the layout manager and adapter and can override the hooks. initData wires pull-to-refresh
 * and load-more to getList, which chooses the page and asks the presenter for either a paged menu
 * list (type 1) or a whole list (type 2). listData takes a loaded batch, filters it, sorts it by
 * initial for type 2, puts getInitData rows first on refresh, updates the adapter and the
 * no-more-data footer, then asks UserInfoCache for missing users. page and hasMore are the state
 * shared by getList and listData.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.helper.EmptyViewHelper;
import com.chat.common.helper.UserInfoCache;
import com.chat.common.view.WaveSideBar;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRecycleViewBinding;
import com.chat.voice.ui.adapter.RecycleViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.presenter.RecycleViewPresenter;

public abstract class RecycleViewActivity extends XActivity<RecycleViewPresenter> {
    private ActivityRecycleViewBinding binding;
    /**
     * Set by each listData call and checked by getList before a load-more; it starts true so the
     * first load-more is allowed.
     */
    private boolean hasMore = true;
    /**
     * One-based: set to 1 on refresh and raised by one for each load-more.
     */
    private int page;

    private RecycleViewAdapter adapter;

    /**
     * Returns a sorted copy, so the caller's list keeps its order, but each bean's index field is
     * overwritten. The index is the nickname's first character, upper-cased unless the locale is
     * Arabic, or "#" when the nickname is empty or the side bar lacks that letter. Beans without
     * userInfo keep their old index. Example: "bob" gets "B" when the side bar contains "B".
     */
    private List<ListItemBean> sortByIndex(List<ListItemBean> data) {
        List<ListItemBean> list = new ArrayList<>();
        if (data != null) {
            list.addAll(data);
            for (ListItemBean bean : list) {
                UserInfoBean userInfoBean = bean.userInfo;
                if (userInfoBean != null) {
                    String nickname = userInfoBean.nickname;
                    if (TextUtils.isEmpty(nickname)) {
                        bean.index = "#";
                    } else {
                        for (int i = 0; i < nickname.length(); i++) {
                            String name = nickname.substring(0, 1);
                            if (!LanguageChangeHelper.getHelper(context).isArbLocale()) {
                                name = name.toUpperCase();
                            }
                            if (binding.sideBar.containsIndex(name)) {
                                bean.index = name;
                            } else {
                                bean.index = "#";
                            }
                        }
                    }
                }
            }

            // Equal indexes sort by nickname; otherwise letters come first in string order, then
            // null indexes, then "#", giving e.g. "A", "B", null, "#".
            Collections.sort(list, (o1, o2) -> {
                if (TextUtils.equals(o1.index, o2.index)) {
                    return nicknameOf(o1).compareTo(nicknameOf(o2));
                } else {
                    // 比较首字母
                    if ("#".equals(o1.index)) {
                        return 1;
                    } else if ("#".equals(o2.index)) {
                        return -1;
                    } else if (o1.index == null) {
                        return 1;
                    } else if (o2.index == null) {
                        return -1;
                    }
                    return o1.index.compareTo(o2.index);
                }
            });
        }
        return list;
    }

    /**
     * Lets the comparator treat a missing userInfo or nickname as "", which sorts such beans first
     * within their index group.
     */
    private static String nicknameOf(ListItemBean bean) {
        if (bean.userInfo == null || bean.userInfo.nickname == null) {
            return "";
        }
        return bean.userInfo.nickname;
    }

    /**
     * Jumps to the top, then triggers the refresh layout, whose listener calls getList(true); does
     * nothing before the binding exists.
     */
    protected void autoRefresh() {
        if (binding != null) {
            binding.recycleView.scrollToPosition(0);
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public RecycleViewPresenter newP() {
        return new RecycleViewPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycle_view;
    }

    @Override
    public ViewBinding getViewBinding() {
        // The binding is kept in the field because every other method reads it, so it must be set
        // before any of them run.
        return binding = ActivityRecycleViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.recycleView.setHasFixedSize(true);
        binding.titleView.setVisibility(View.GONE);
        // The adapter, both listeners and the first load are set up only when the subclass returns
        // a layout manager and an adapter; if either is null, no list is loaded.
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager != null) {
            binding.recycleView.setLayoutManager(layoutManager);
            adapter = getAdapter();
            if (adapter != null) {
                adapter.setEmptyView(EmptyViewHelper.create(context, getEmptyHint()));
                binding.recycleView.setAdapter(adapter);
                binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
                    getList(true);
                });
                binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                    getList(false);
                });
                getList(true);
            }
        }
        // Under an Arabic locale the side bar takes position 1, otherwise 0, together with the
        // mirrored layout direction.
        getChangeHelper().setLayoutDirection(binding.recycleView, binding.rlContainer);
        if (getChangeHelper().isArbLocale()) {
            binding.sideBar.setPosition(1);
        } else {
            binding.sideBar.setPosition(0);
        }
    }

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract RecycleViewAdapter getAdapter();

    protected int getEmptyHint() {
        return 0;
    }

    /**
     * Runs on every loaded batch before it reaches the adapter; the default passes the list
     * through unchanged, including null.
     */
    protected List<ListItemBean> getFilterList(List<ListItemBean> initList) {
        return initList;
    }

    /**
     * Rows shown ahead of the loaded items on each refresh; null or empty means none. Loaded items
     * are appended to the returned list, so it must be mutable.
     */
    protected List<ListItemBean> getInitData() {
        return null;
    }

    /**
     * A refresh restarts at page 1; a load-more returns early once hasMore is false. Example:
     * after pages 1 and 2 have loaded, a load-more requests page 3.
     */
    protected void getList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            binding.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) {
                return;//没有更多数据了
            }
            page += 1;
        }
        int listType = getListType();
        switch (listType) {
            case 1:
                getP().loadMenuList(isRefresh, page, getParamsBean());
                break;
            // Type 2 loads everything at once, so load-more is switched off and only refresh stays
            // enabled.
            case 2:
                getP().loadList();
                setEnableRefreshAndLoadMore(true, false);
                break;
        }
    }

    protected int getListType() {
        return 1;
    }

    protected MenuListBean getParamsBean() {
        return null;
    }

    /**
     * hasMore is stored first so the next getList sees it. A refresh replaces the adapter data; a
     * load-more appends the filtered batch.
     */
    public void listData(boolean isRefresh, boolean hasMore, List<ListItemBean> list) {
        this.hasMore = hasMore;
        XLog.d("listData................", " hasMore :" + hasMore);
        List<ListItemBean> filterList = getFilterList(list);
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
            if (getListType() == 2) {
                filterList = sortByIndex(filterList);
            }
            List<ListItemBean> initData = getInitData();
            if (initData != null && initData.size() > 0) {
                // The filtered items are appended to the init rows, and the combined list becomes
                // the adapter data.
                if (filterList != null) {
                    initData.addAll(filterList);
                }
                adapter.setNewData(initData);
            } else {
                adapter.setNewData(filterList);
            }
        } else {
            adapter.addData(filterList);
        }

        if (hasMore) {
            XLog.d("listData.........listData .......", " hasMore :" + hasMore);
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Only rows that carry userInfo contribute an id, and the cache is called only when at
        // least one id was found.
        List<Long> userIds = new ArrayList<>();
        if (filterList != null && filterList.size() > 0) {
            for (ListItemBean bean : filterList) {
                UserInfoBean userInfoBean = bean.userInfo;
                if (userInfoBean != null)
                    userIds.add(userInfoBean.userid);
            }
        }
        if (userIds.size() > 0) {
            UserInfoCache.getInstance().fetchMissingUserInfos(userIds.toArray(new Long[0]));
        }
    }

    /**
     * initData hides the title view, and it becomes visible only when a title is set here.
     */
    protected void setCenterTitle(int titleId) {
        binding.titleView.setTitle(getResources().getString(titleId));
        binding.titleView.setVisibility(View.VISIBLE);
    }

    protected void setCenterTitle(String title) {
        binding.titleView.setTitle(title);
        binding.titleView.setVisibility(View.VISIBLE);
    }

    protected void setEnableRefreshAndLoadMore(boolean enableRefresh, boolean enableLoadMore) {
        binding.refreshLayout.setEnableRefresh(enableRefresh);
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    protected void setRightImgClick(int drawableId, View.OnClickListener onClickListener) {
        binding.titleView.setRightIcon(drawableId, onClickListener);
    }

    /**
     * The side bar stays hidden until this is called, but sortByIndex still checks letters against
     * it.
     */
    protected void showSideBar(WaveSideBar.OnSelectIndexItemListener listener) {
        binding.sideBar.setVisibility(View.VISIBLE);
        binding.sideBar.setOnSelectIndexItemListener(listener);
    }
}

/*
 * Shows a paged, pull-to-refresh list of dynamic posts, either for one user (the ID argument) or
 * for a menu tab filtered by country. initData reads the arguments, wires the refresh and
 * load-more listeners to getList, and loads the first page at once only for position 0. getList
 * asks the presenter for a page, and listData takes a loaded page and either replaces the list or
 * appends only unseen items, storing hasMore. onRefresh goes through checkRefresh, which reloads
 * when the list is empty or the last load is over five minutes old; reset and updateCountry force
 * that reload by zeroing lastLoadTime.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.DynamicResult;
import com.chat.common.bean.MenuListBean;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRecycleViewBinding;
import com.chat.voice.ui.adapter.DynamicListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.presenter.DynamicListPresenter;

public class DynamicListFragment extends BaseFragment<FragmentRecycleViewBinding, DynamicListPresenter> {

    private DynamicListAdapter listAdapter;

    private String userId;
    private String country;
    private MenuListBean bean;
    private long lastLoadTime;
    /**
     * Pages are 1-based; a refresh sets page back to 1, and load-more only moves it forward while
     * the last listData reported hasMore.
     */
    private int page;
    private boolean hasMore;

    /**
     * Set after onRefresh starts an automatic refresh, so the refresh listener skips its next
     * getList call.
     */
    private boolean isAutoRefresh;

    /**
     * Does nothing once the binding is gone, and load-more with hasMore false sends no request;
     * for example, at page 3 with hasMore true, it asks for page 4.
     */
    private void getList(boolean isRefresh, MenuListBean bean) {
        if (vb != null) {
            if (isRefresh) {
                vb.refreshLayout.finishRefresh();
                page = 1;
            } else {
                if (hasMore) {
                    page++;
                } else {
                    return;
                }
            }
            if (bean != null) {
                // The current country is sent as JSON in mixData, so a changed country takes
                // effect on the next request.
                bean.mixData = "{\"country\":\"" + country + "\"}";
                getP().loadDynamicListByMenu(isRefresh, page, bean);
            } else {
                getP().loadDynamicList(userId, page);
            }
        }
    }

    private boolean isEmpty() {
        if (listAdapter != null) {
            if (bean != null && bean.isFollow()) {
                // For the follow menu, a list holding a single item still counts as empty, which
                // triggers a reload.
                return listAdapter.getData().size() <= 1;
            }
            return listAdapter.getData().isEmpty();
        }
        return true;
    }

    public static DynamicListFragment getInstance(int position, MenuListBean bean, String country) {
        DynamicListFragment fragment = new DynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        bundle.putString("TYPE", country);
        bundle.putParcelable("PARCELABLE", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static DynamicListFragment getInstance(String userId) {
        DynamicListFragment fragment = new DynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ID", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        lastLoadTime = System.currentTimeMillis();
        if (getArguments() != null) {
            bean = getArguments().getParcelable("PARCELABLE");
            userId = getArguments().getString("ID");
            country = getArguments().getString("TYPE");
            if (TextUtils.isEmpty(userId)) {
                // Only the menu variant can be pulled to refresh; the single-user list can only
                // load more.
                vb.refreshLayout.setOnRefreshListener(refreshLayout -> {
                    refreshLayout.finishRefresh();
                    if (isAutoRefresh) {
                        isAutoRefresh = false;
                    } else {
                        getList(true, bean);
                    }
                });
            } else {
                vb.refreshLayout.setEnableRefresh(false);
            }
            listAdapter = new DynamicListAdapter(screenWidth, context);
            vb.recycleView.setAdapter(listAdapter);
            vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
            vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(false, bean));
            int position = getArguments().getInt("POSITION");
            // Other tabs wait for onRefresh to load their first page.
            if (position == 0) {
                getList(true, bean);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycle_view;
    }

    public void listData(boolean isRefresh, boolean hasMore, List<DynamicResult> data) {
        this.hasMore = hasMore;
        if (isRefresh) {
            vb.refreshLayout.finishRefresh();
            listAdapter.setNewData(data);
        } else {
            // Each new item is appended only if no shown item has the same dynamic id; with a,b
            // shown and a page of a,c, only c is added. A null page adds nothing.
            List<DynamicResult> temp = new ArrayList<>();
            if (data != null) {
                List<DynamicResult> oldData = listAdapter.getData();
                for (DynamicResult item : data) {
                    boolean exist = false;
                    for (DynamicResult result : oldData) {
                        if (TextUtils.equals(result.getDynamicId(), item.getDynamicId())) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        temp.add(item);
                    }
                }
                listAdapter.addData(temp);
            }
        }
        // Closes the footer, marking it as having no more data once hasMore is false.
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        if (vb != null) {
            if (isRefresh) {
                // Zeroing lastLoadTime first makes checkRefresh reload unconditionally.
                reset();
            }
            checkRefresh();
            if (isRefresh) {
                vb.recycleView.scrollToPosition(0);
                vb.refreshLayout.autoRefresh();
                isAutoRefresh = true;
            }
        }
    }

    private void checkRefresh() {
        // 5 * 60 * 1000 is 300000 ms, so data older than five minutes is reloaded.
        if (isEmpty() || System.currentTimeMillis() - lastLoadTime > 5 * 60 * 1000) {
            lastLoadTime = System.currentTimeMillis();
            getList(true, bean);
        }
    }

    public void reset() {
        lastLoadTime = 0;
    }

    /**
     * No request is made here; the next onRefresh reloads with the new country.
     */
    public void updateCountry(String country) {
        this.country = country;
        reset();
    }
}

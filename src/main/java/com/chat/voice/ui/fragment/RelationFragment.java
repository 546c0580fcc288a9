/*
 * Shows a paged list for the type passed to getInstance. getList asks the presenter for a page of
 * that type, and listData replaces or appends rows and sets the load-more state.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.EmptyViewHelper;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.FragmentRecycleViewBinding;
import com.chat.voice.ui.adapter.FriendListAdapter;

import java.util.List;

import app.presenter.RelationPresenter;

public class RelationFragment extends BaseFragment<FragmentRecycleViewBinding, RelationPresenter> {
    private FriendListAdapter listAdapter;
    private int type;
    private int page;
    private boolean hasMore = true;

    public static RelationFragment getInstance(int type){
        RelationFragment fragment = new RelationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R$layout.fragment_recycle_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments, type stays 0 and no first page is requested until the user pulls to
        // refresh.
        if(getArguments()!=null){
            type = getArguments().getInt("TYPE");
            getList(true);
        }
        listAdapter = new FriendListAdapter(null);
        listAdapter.setEmptyView(EmptyViewHelper.getEmptyView(context));
        vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
        vb.recycleView.setAdapter(listAdapter);
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(false));
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> getList(true));
    }

    private void getList(boolean isRefresh) {
        if(isRefresh){
            page = 1;
            vb.refreshLayout.finishRefresh();
        }else{
            // Once listData has reported the last page, load-more sends nothing and page keeps its
            // value.
            if(!hasMore) return;
            page++;
            // Closes the load-more indicator at once; listData sets its final state, including
            // no-more-data.
            vb.refreshLayout.finishLoadMore();
        }
        getP().loadRelationList(type,page);
    }

    public void listData(boolean isRefresh, boolean hasMore, List<ListItemBean> list) {
        this.hasMore = hasMore;
        if (isRefresh) {
            listAdapter.setNewData(list);
        } else {
            listAdapter.addData(list);
        }
        if (hasMore)
            vb.refreshLayout.finishLoadMore();
        else
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
    }
}

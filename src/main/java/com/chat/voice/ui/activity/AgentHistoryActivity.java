/*
 * Shows a paged list of agent history rows in one of two modes, chosen by the "BOOLEAN" intent
 * extra: income rows, requested with loadAgentHistory, or record rows, requested with
 * loadAgentRecords. Pull-to-refresh and load-more both go through loadHistory, which picks the
 * page number and asks the presenter for it. infoResult takes a page of rows, replaces or appends
 * them, and updates the refresh footer. The hasMore flag links the two methods: infoResult sets
 * it, and loadHistory stops paging once it is false.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AgentHistoryBean;
import com.chat.voice.databinding.ActivityAgentHistoryBinding;
import com.chat.voice.databinding.ItemBillHistoryBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import app.presenter.AgentHistoryPresenter;

public class AgentHistoryActivity extends BaseActivity<ActivityAgentHistoryBinding, AgentHistoryPresenter> {

    private int page;
    private boolean isIncomeHistory;
    private boolean hasMore = true;
    private AgentHistoryAdapter historyAdapter;

    /**
     * A clearing load resets to page 1. A load-more moves on one page, for example from 2 to 3,
     * but only while the last result said more rows exist.
     */
    private void loadHistory(boolean isClear) {
        if (isClear) {
            page = 1;
            // The refresh spinner is stopped here, when the request is sent, not when its rows
            // arrive.
            vb.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) {
                return;
            }
            page += 1;
        }
        if (isIncomeHistory) {
            getP().loadAgentHistory(page);
        } else {
            getP().loadAgentRecords(page);
        }
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_agent_history;
    }

    /**
     * isClear chooses between replacing and appending. The stored hasMore is checked by the next
     * loadHistory(false) and also decides whether the footer still offers more loading.
     */
    public void infoResult(boolean isClear, boolean hasMore, List<AgentHistoryBean> list) {
        this.hasMore = hasMore;
        if (isClear) {
            historyAdapter.setNewData(list);
        } else {
            historyAdapter.addData(list);
        }
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra means false, which gives the records mode and keeps the layout's default
        // title.
        isIncomeHistory = getIntent().getBooleanExtra("BOOLEAN", false);
        if (isIncomeHistory) {
            vb.titleView.setTitle(getString(R.string.HU_APP_KEY_106));
        }
        vb.refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> loadHistory(true));
        vb.refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> loadHistory(false));

        // Starts with no rows. The first page arrives through infoResult after the initial
        // loadHistory(true).
        historyAdapter = new AgentHistoryAdapter(context, isIncomeHistory, null);
        vb.recycleView.setAdapter(historyAdapter);

        loadHistory(true);
    }

    public static class AgentHistoryAdapter extends BaseVbAdapter<ItemBillHistoryBinding, AgentHistoryBean> {

        private final boolean isIncomeHistory;

        public AgentHistoryAdapter(Context context, boolean isIncomeHistory, @Nullable List<AgentHistoryBean> data) {
            super(context, com.chat.voice.R.layout.item_bill_history, data);
            this.isIncomeHistory = isIncomeHistory;
        }

        @Override
        protected void convert(ItemBillHistoryBinding vb, AgentHistoryBean bean, int position) {
            // The type icon is hidden on every row in both modes.
            vb.ivType.setVisibility(View.GONE);
            // Income rows show the name and the amount after a "$" sign. Record rows show chatid
            // and the amount followed by a unit string.
            if (isIncomeHistory) {
                vb.tvBillName.setText(mContext.getString(R.string.HU_APP_KEY_107));
                vb.tvCount.setText(bean.name);
                vb.tvDesc.setText("$" + bean.num);
            } else {
                vb.tvBillName.setText(mContext.getString(R.string.HU_APP_KEY_817));
                vb.tvCount.setText(bean.chatid);
                vb.tvDesc.setText(bean.num + " " + mContext.getString(R.string.HU_APP_KEY_102));
            }
            vb.tvTime.setText(bean.created_at);
        }
    }
}

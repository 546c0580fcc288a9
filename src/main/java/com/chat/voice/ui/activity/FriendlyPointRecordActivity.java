/*
 * Shows paged friendly-point records with pull-to-refresh and load-more. getList(true) resets to
 * page 1 and getList(false) advances one page only while hasMore is true. Results come back
 * through recordList, which replaces or appends rows and sets the load-more footer state. page is
 * 0 until the first refresh sets it to 1.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.os.Bundle;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.BillRecordBean;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ActivityFriendlyPointRecordBinding;
import com.chat.voice.databinding.ItemBillHistoryBinding;

import java.util.List;

import app.util.AppUtils;

import app.presenter.FriendlyPointRecordPresenter;

public class FriendlyPointRecordActivity extends BaseActivity<ActivityFriendlyPointRecordBinding, FriendlyPointRecordPresenter> {
    private BillRecordAdapter adapter;
    private boolean hasMore = true;
    private int page;

    @Override
    public int getLayoutId() {
        return R$layout.activity_friendly_point_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> getList(true));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(false));

        adapter = new BillRecordAdapter(context);
        vb.recycleView.setAdapter(adapter);
        getList(true);

    }

    private void getList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            // The refresh spinner stops as soon as the request is made; recordList also stops it
            // when data arrives.
            vb.refreshLayout.finishRefresh();
        } else {
            if (hasMore) {
                page += 1;
            } else {
                // With no more pages, a load-more gesture sends no request.
                return;
            }
        }
        getP().loadFriendlyPointRecords(page);
    }

    /**
     * hasMore is the server's more-pages flag. It also decides whether load-more stays available.
     */
    public void recordList(boolean isRefresh, boolean hasMore, List<BillRecordBean> list) {
        this.hasMore = hasMore;
        if (isRefresh) {
            vb.refreshLayout.finishRefresh();
            // A refresh replaces the rows and a load-more appends them.
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            // Puts the footer into its no-more-data state, so load-more stops being offered until
            // the next refresh.
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    private static class BillRecordAdapter extends BaseVbAdapter<ItemBillHistoryBinding, BillRecordBean> {

        public BillRecordAdapter(Context context) {
            super(context, R$layout.item_bill_history);
        }

        @Override
        protected void convert(ItemBillHistoryBinding binding, BillRecordBean item, int position) {
            // Prefixes the num string with + or - depending on isIncrease.
            if (item.isIncrease()) {
                binding.tvCount.setText("+".concat(item.num));
            } else {
                binding.tvCount.setText("-".concat(item.num));
            }
            // created_at is in seconds and formatDateTime receives milliseconds, so 1000 becomes
            // 1000000.
            binding.tvTime.setText(AppUtils.formatDateTime(item.created_at * 1000L));
            binding.tvBillName.setText(item.ctypeName);
            // Clears the type icon, so recycled rows never keep a previous image.
            binding.ivType.setImageResource(0);
        }
    }
}

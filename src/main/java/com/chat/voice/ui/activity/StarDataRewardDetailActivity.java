/*
 * Shows a paged list of reward records with pull-to-refresh and load-more. getList sets the page
 * number and requests that page. data() takes the rows and a hasMore flag, then either replaces or
 * appends the rows and closes the load-more state. A refresh always restarts at page 1, and
 * load-more stops once hasMore is false.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.os.Bundle;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.StarDataRewardDetailBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityStarDataRewardDetailBinding;
import com.chat.voice.databinding.ItemStarDataRewardDetailBinding;

import java.util.List;

import app.presenter.StarDataRewardDetailPresenter;
import app.util.AppUtils;

public class StarDataRewardDetailActivity extends BaseActivity<ActivityStarDataRewardDetailBinding, StarDataRewardDetailPresenter> {

    /**
     * Starts as true so the first load-more is allowed. Each data() call overwrites it.
     */
    private boolean hasMore = true;
    private int page;
    private RewardDetailAdapter adapter;

    /**
     * A refresh resets page to 1 and ends the refresh animation before the response arrives.
     * Load-more returns early when no pages remain, and otherwise advances the page.
     */
    private void getList(boolean refresh) {
        if (refresh) {
            page = 1;
            vb.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) {
                return;
            }
            page++;
        }
        getP().loadRewardDetail(page);
    }

    /**
     * A refresh replaces the rows, and load-more appends them. finishLoadMoreWithNoMoreData marks
     * the end so the footer stops offering more.
     */
    public void data(boolean refresh, boolean hasMore, List<StarDataRewardDetailBean> data) {
        this.hasMore = hasMore;
        if (refresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }

        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_star_data_reward_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first load uses the refresh path, so it requests page 1.
        this.getList(true);
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> this.getList(true));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> this.getList(false));
        adapter = new RewardDetailAdapter(context);
        vb.recycleView.setAdapter(adapter);
    }

    private static class RewardDetailAdapter extends BaseVbAdapter<ItemStarDataRewardDetailBinding, StarDataRewardDetailBean> {

        /**
         * Seven localized labels, passed in this order to formatDateWithWeekday.
         */
        private final String[] mYesterday;

        public RewardDetailAdapter(Context context) {
            super(context, R.layout.item_star_data_reward_detail);
            mYesterday = new String[]{
                    context.getString(com.chat.common.R.string.HU_APP_KEY_1460),
                    context.getString(com.chat.common.R.string.HU_APP_KEY_1454),
                    context.getString(com.chat.common.R.string.HU_APP_KEY_1455),
                    context.getString(com.chat.common.R.string.HU_APP_KEY_1456),
                    context.getString(com.chat.common.R.string.HU_APP_KEY_1457),
                    context.getString(com.chat.common.R.string.HU_APP_KEY_1458),
                    context.getString(com.chat.common.R.string.HU_APP_KEY_1459)
            };
        }

        @Override
        protected void convert(ItemStarDataRewardDetailBinding itemBinding, StarDataRewardDetailBean item, int position) {
            itemBinding.tvValue.setText(item.value);
            // createdAt is in seconds and is converted to milliseconds before formatting.
            itemBinding.tvTime.setText(AppUtils.formatDateWithWeekday(1000L * item.createdAt, mYesterday));
        }
    }
}

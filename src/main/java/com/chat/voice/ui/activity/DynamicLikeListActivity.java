/*
 * Pages through the users who liked the post given by the "ID" extra. getList works out the page
 * and asks the presenter, and dynamicSupportList takes each page, replacing or appending rows and
 * storing hasMore, which gates the next load-more. Each row shows avatar, name, gender icon,
 * country flag and like time, and tapping the avatar opens that user's profile.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.UserListBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.databinding.ActivityRecycleViewBinding;
import com.chat.voice.databinding.ItemDynamicLikeListBinding;

import java.util.List;

import app.presenter.DynamicLikeListPresenter;
import app.util.AppUtils;

/**
 * 动态点赞列表
 */
public class DynamicLikeListActivity extends BaseActivity<ActivityRecycleViewBinding, DynamicLikeListPresenter> {
    /**
     * 1-based page last requested; refresh sets it to 1, load-more increments it.
     */
    private int page;
    /**
     * Set from each result; false makes further load-more calls return without a request.
     */
    private boolean hasMore = true;
    private DynamicLikeAdapter likeListAdapter;
    private String id;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_recycle_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("ID");
        vb.titleView.setTitle(getString(R.string.HU_APP_KEY_1173));
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> getList(true));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(false));
        likeListAdapter = new DynamicLikeAdapter(context);
        vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
        vb.recycleView.setAdapter(likeListAdapter);
        // The first load goes through the refresh path, so page 1 replaces any rows.
        getList(true);
    }

    private void getList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            // The refresh indicator is closed as soon as the request is made, not when data
            // returns.
            vb.refreshLayout.finishRefresh();
        } else {
            // With no more pages the call returns without changing page, e.g. page stays 3 after
            // the last page 3.
            if (!hasMore) return;
            page++;
        }
        getP().loadSupportList(id, page);
    }

    public void dynamicSupportList(boolean isRefresh, boolean hasMore, List<UserListBean> dataList) {
        // Saved before the rows change so the next getList reads this page's answer.
        this.hasMore = hasMore;
        if (isRefresh) {
            vb.refreshLayout.finishRefresh();
            likeListAdapter.setNewData(dataList);
        } else {
            likeListAdapter.addData(dataList);
        }
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            // Puts the footer in its no-more state.
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Binds one like entry per row.
     */
    private static class DynamicLikeAdapter extends BaseVbAdapter<ItemDynamicLikeListBinding, UserListBean> {

        public DynamicLikeAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_dynamic_like_list);
        }

        @Override
        protected void convert(ItemDynamicLikeListBinding binding, UserListBean item, int position) {
            // Rows without userInfo show only the time; no avatar click listener is set for them.
            if (null != item.userInfo) {
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivHead);
                binding.tvName.setText(item.userInfo.nickname);
                ChatRoomUiHelper.setGenderIcon(binding.ivGender, item.userInfo.gender);
                binding.ivFlag.loadFlag(item.userInfo.countryImg);
                binding.ivHead.setOnClickListener(v -> onHeadClick(item, v));
            }
            // created_at is in seconds and formatDateTime gets milliseconds, e.g. 60 becomes
            // 60000.
            binding.tvTime.setText(AppUtils.formatDateTime(item.created_at * 1000L));
        }

        private void onHeadClick(UserListBean item, View v) {
            // The profile is opened with the user id as a string.
            ChatServiceLocator.openProfile(mContext,
                    String.valueOf(item.userInfo.userid));
        }
    }
}

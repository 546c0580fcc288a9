/*
 * Shows the pending requests held by UserListHelper. Each row can be acted on, and the whole list
 * can be cleared. initData registers a callback, keyed by the class name, that reloads the list
 * whenever UserListHelper reports a change; finish removes it. A row action stores the row
 * position in dealPos and calls the presenter. On success the presenter calls dealSuccess or
 * clearSuccess, and these write the new list back to UserListHelper.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.presenter.DealRequestPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.UserBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.UserListHelper;
import com.chat.common.helper.EmptyViewHelper;
import com.chat.common.helper.UserInfoCache;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityDealRequestBinding;
import com.chat.voice.ui.view.MsgItemView;

import java.util.ArrayList;
import java.util.List;

public class DealRequestActivity extends BaseActivity<ActivityDealRequestBinding, DealRequestPresenter> {
    private RequestAdapter requestAdapter;
    private List<UserBean> applyList;
    /**
     * Row position of the latest row action; dealSuccess later removes that row. A second action
     * before the first succeeds replaces it.
     */
    private int dealPos;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_request;
    }

    @Override
    public void finish() {
        // Unregisters with the same key that initData used, so the helper stops calling this
        // screen.
        UserListHelper.getInstance().removeCallback(getClass().getName());
        super.finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        applyList = new ArrayList<>();
        // Type 2 goes to handleRequest and type 1 to dealRequest; other types only update dealPos.
        requestAdapter = new RequestAdapter(context, null, (type, room_id, uid, pos) -> {
            this.dealPos = pos;
            if (type == 2) {
                getP().handleRequest(room_id, uid);
            } else if (type == 1) {
                getP().dealRequest(room_id, uid);
            }
        });
        vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_clear_black, view -> {
            // The clear action needs confirmation in a two-button dialog; clearSuccess then
            // empties the shared list.
            TwoButtonDialog.create(context).setHint(getString(com.chat.common.R.string.HU_APP_KEY_894)).setSureListener(v -> {
                //清空申请列表
                getP().clearRequests();
            }).show();
        });
        vb.rvRequest.setAdapter(requestAdapter);
        updateApplyList();
        UserListHelper.getInstance().addCallback(getClass().getName(), type -> {
            updateApplyList();
        });
    }

    /**
     * Rebuilds applyList from the helper's current users. It then collects the user ids of entries
     * that have userInfo and asks the cache to fetch any it lacks; if none have userInfo, no fetch
     * is made.
     */
    private void updateApplyList() {
        applyList.clear();
        applyList.addAll(UserListHelper.getInstance().getUsers());
        requestAdapter.setNewData(applyList);
        List<Long> uids = new ArrayList<>();
        for (UserBean applyUser : applyList) {
            UserInfoBean userInfo = applyUser.userInfo;
            if (userInfo != null) {
                uids.add(userInfo.userid);
            }
        }
        if (uids.size() > 0) {
            UserInfoCache.getInstance().fetchMissingUserInfos(uids.toArray(new Long[]{}));
        }
    }

    public void dealSuccess() {
        // The bounds check skips the removal when the list has shrunk below the stored position,
        // for example after a reload.
        if (applyList != null && dealPos < applyList.size()) {
            applyList.remove(dealPos);
            UserListHelper.getInstance().setUsers(applyList);
        }
    }

    public void clearSuccess() {
        // Stores an empty list rather than null, so later reads still get a list.
        UserListHelper.getInstance().setUsers(new ArrayList<>());
    }

    public static class RequestAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

        private final DealListener listener;

        public RequestAdapter(Context ctx, @Nullable List<UserBean> data, DealListener listener) {
            super(data);
            this.listener = listener;
            // Shows a shared empty view whenever there are no requests.
            setEmptyView(EmptyViewHelper.createEmptyView(ctx));
        }

        @Override
        public @NonNull
        BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row is a MsgItemView built in code, not inflated from a layout.
            return new BaseViewHolder(new MsgItemView(parent.getContext()));
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, UserBean item) {
            View itemView = helper.itemView;
            if (itemView instanceof MsgItemView) {
                MsgItemView msgItemView = (MsgItemView) itemView;
                msgItemView.setOnDealFriendListener((type, room_id, uid) -> {
                    if (listener != null) {
                        // Reads the position when clicked, not when bound, so it matches the row's
                        // place in the layout at that moment.
                        listener.onDealAction(type, room_id, uid, helper.getLayoutPosition());
                    }
                });
                msgItemView.setData(false, item);
            }
        }
    }

    /**
     * Receives a row action: its type, room id, user id and adapter position.
     */
    public interface DealListener {
        void onDealAction(int type, String roomId, int applyId, int position);
    }
}

/*
 * Lists friends using the shared recycler-list base class with a vertical linear layout. A long
 * press on a row that carries user info opens a confirmation dialog. On confirm, it asks the
 * presenter to delete that user by id. refresh reloads the list only when it is currently empty.
 */
package com.chat.voice.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.R;
import com.chat.common.bean.ListItemBean;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.voice.ui.adapter.FriendListAdapter;
import com.chat.voice.ui.adapter.RecycleViewAdapter;

public class FriendListFragment extends RecycleViewFragment<ListItemBean> {

    private FriendListAdapter friendListAdapter;


    @Override
    protected int getListType() {
        return 2;
    }

    @Override
    protected RecycleViewAdapter<ListItemBean> getAdapter() {
        // The adapter is kept in a field so refresh can check its data, and refresh does nothing
        // until this method has run.
        friendListAdapter = new FriendListAdapter(null);
        friendListAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            ListItemBean listItemBean = friendListAdapter.getData().get(position);
            if (null != listItemBean.userInfo) {
                // long press asks for confirmation before removing the friend
                TwoButtonDialog.create(context).setHintRes(R.string.HU_APP_KEY_28).setSureListener(v -> {
                    getP().deleteItem(listItemBean.userInfo.userid);
                }).show();
            }
            // Returning true consumes the long press even for rows without user info.
            return true;
        });
        return friendListAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    public void refresh() {
        if (null != friendListAdapter) {
            if (friendListAdapter.getData().isEmpty()) {
                getList(true);
            }
        }
    }
}

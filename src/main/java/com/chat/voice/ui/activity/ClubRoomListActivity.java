/*
 * Shows the rooms of one club in a vertical paged list. getClubRoomList sends the page request for
 * the club id from the CLUB_ID extra. roomList applies each returned page to the adapter and
 * closes the load-more state.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ListItemBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityClubRoomListBinding;
import com.chat.voice.ui.adapter.RoomListLinearAdapter;

import java.util.List;

import app.util.AppUtils;

import app.presenter.ClubRoomListPresenter;

public class ClubRoomListActivity extends BaseActivity<ActivityClubRoomListBinding, ClubRoomListPresenter> {

    private RoomListLinearAdapter roomListAdapter;
    private int clubPage;
    private String clubId;
    /**
     * Starts false, but the first call is a refresh, which ignores it; roomList sets it from each
     * page.
     */
    private boolean hasMore;


    @Override
    public int getLayoutId() {
        return R.layout.activity_club_room_list;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        clubId = getIntent().getStringExtra("CLUB_ID");
        vb.include.recycleView.setLayoutManager(new LinearLayoutManager(context));

        vb.include.refreshLayout.setOnRefreshListener(refreshLayout -> getClubRoomList(true));
        vb.include.refreshLayout.setOnLoadMoreListener(refreshLayout -> getClubRoomList(false));

        roomListAdapter = new RoomListLinearAdapter(context, null);
        vb.include.recycleView.setAdapter(roomListAdapter);

        int padding= AppUtils.dipToPixel(12);
        // 12dp padding on the left and right of the whole refresh layout, not on each row.
        vb.include.refreshLayout.setPadding(padding,0,padding,0);

        getClubRoomList(true);
    }

    private void getClubRoomList(boolean isRefresh) {
        if (isRefresh) {
            clubPage = 1;
            // The refresh indicator closes when the request is sent, not when the data arrives.
            vb.include.refreshLayout.finishRefresh();
        } else {
            // After a page reported no more data, load-more returns without advancing clubPage.
            if (!hasMore) {
                return;
            }
            clubPage++;
        }
        getP().loadRoomList(clubId, clubPage);
    }

    /**
     * hasMore says whether another page exists; false closes load-more until the next refresh.
     */
    public void roomList(boolean isRefresh, boolean hasMore, List<ListItemBean> list) {
        this.hasMore = hasMore;
        if (isRefresh) {
            roomListAdapter.setNewData(list);
        } else {
            roomListAdapter.addData(list);
        }
        if (hasMore) {
            vb.include.refreshLayout.finishLoadMore();
        } else {
            vb.include.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}

/*
 * Shows the rooms of one menu tab, described by the MenuListBean from getInstance, and pages them
 * through the presenter. The follow tab keeps a header row at index 0 holding the user's own room,
 * which a ConfigManager listener keeps current. The popular tab loads at once, restores and saves
 * its last list in SharedPref, passes it to the parent MainRoomFragment and installs the
 * enter-room callback. Other tabs load when onRefresh finds the list empty or stale. onDestroyView
 * clears both global hooks.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.App;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.FragmentRoomListBinding;
import com.chat.voice.ui.adapter.RoomListLinearAdapter;
import com.google.gson.reflect.TypeToken;

import app.config.ConfigManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.auth.RoomManager;

import app.presenter.RoomListPresenter;

public class RoomListFragment extends BaseFragment<FragmentRoomListBinding, RoomListPresenter> {
    private RoomListLinearAdapter listAdapter;
    private MenuListBean bean;
    private Random random;
    /**
     * The follow tab's header row; listData puts it back at index 0 on every refresh.
     */
    private ListItemBean itemBean;
    private int page;
    /**
     * Set by onRefresh so that the refresh listener skips the refresh its autoRefresh call
     * triggers.
     */
    private boolean isAutoRefresh;
    private boolean hasMore = true;
    private long lastLoadTime;

    private void checkRefresh() {
        // Reloads when the list is empty or the last load is more than 60000 ms old. A full list
        // loaded 30 s ago is kept, and one loaded 61 s ago is reloaded.
        if (isEmpty() || (System.currentTimeMillis() - lastLoadTime > 60 * 1000)) {
            lastLoadTime = System.currentTimeMillis();
            getList(true, bean);
        }
    }

    public static RoomListFragment getInstance(MenuListBean menuListBean) {
        RoomListFragment fragment = new RoomListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARCELABLE", menuListBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void getList(boolean isRefresh, MenuListBean bean) {
        // Does nothing until the view exists.
        if (vb != null) {
            if (isRefresh) {
                vb.roomRefresh.finishRefresh();
                page = 1;
                // Room info is requested only while the follow header has no room id.
                if (bean.isFollow()&& (itemBean == null || TextUtils.isEmpty(itemBean.getRoomId()))) {
                    getP().loadRoomInfo();
                }
            } else {
                if (!hasMore) return;
                page++;
            }
            getP().loadRoomList(isRefresh, page, bean);
        }
    }

    @Override
    public int getLayoutId() {
        return R$layout.fragment_room_list;
    }

    // The follow tab always holds its own header item, so it counts as empty up to one entry
    private boolean isEmpty(){
        return !(listAdapter!=null&& (bean !=null && bean.isFollow() ? listAdapter.getData().size()>1 : !listAdapter.getData().isEmpty()));
    }

    private boolean isFollow(){
        return bean !=null && bean.isFollow();
    }

    public ListItemBean getRoomItem() {
        // Picks a uniformly random row, which on the follow tab can be the header row. Returns
        // null when the list is empty.
        if (listAdapter != null && !listAdapter.getData().isEmpty()) {
            if (random == null) random = new Random();
            return listAdapter.getItem(random.nextInt(listAdapter.getData().size()));
        }
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Because the clock starts at creation, an onRefresh within the first minute reloads only
        // if the list is empty.
        lastLoadTime = System.currentTimeMillis();
        if (getArguments() != null) {
            bean = getArguments().getParcelable("PARCELABLE");
            vb.roomRefresh.setOnRefreshListener(refreshLayout -> {
                refreshLayout.finishRefresh();
                if (isAutoRefresh) {
                    isAutoRefresh = false;
                    return;
                }
                getList(true, bean);
            });
            vb.roomRefresh.setOnLoadMoreListener(refreshLayout -> getList(false, bean));
            // Only the popular tab loads at once; the others wait for onRefresh.
            if (bean.isPopular()) {
                getList(true, bean);
            }
        }

        List<ListItemBean> list = new ArrayList<>();
        if (isFollow()) {
            RoomInfoBean roomInfo = ConfigManager.getInstance().getRoomInfo();
            UserInfoBean userInfo = ConfigManager.getInstance().getUserInfo();
            itemBean = new ListItemBean(true);
            // The header gets the room and user only when the stored room has an id; otherwise it
            // is added with neither.
            if (roomInfo != null && !TextUtils.isEmpty(roomInfo.roomid)) {
                itemBean.roomInfo = roomInfo;
                itemBean.userInfo = userInfo;
            }
            list.add(itemBean);
            // Row 0 is the header on this tab, so the listener swaps its room and reuses the user
            // read during setup.
            ConfigManager.getInstance().setRoomInfoListener(newRoomInfo -> {
                List<ListItemBean> rows = listAdapter.getData();
                if (!rows.isEmpty()) {
                    ListItemBean itemBean = rows.get(0);
                    itemBean.roomInfo = newRoomInfo;
                    itemBean.userInfo = userInfo;
                    listAdapter.notifyItemChanged(0);
                }
            });
        }

        vb.rvRoomList.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new RoomListLinearAdapter(context, list);
        vb.rvRoomList.setAdapter(listAdapter);
        if (bean.isPopular()) {
            // When not in a room, enters the first listed room with at most 5 online, so for
            // online counts 12, 4, 2 it picks the second. If none is found it passes an empty id.
            // When already in a room, it enters that room.
            ChatRoomUiHelper.setEnterRoomCallback(event -> {
                String roomId = RoomManager.getInstance().getRoomIdOrEmpty();
                if (TextUtils.isEmpty(roomId)) {
                    List<ListItemBean> rooms = listAdapter.getData();
                    for (int i = 0, size = rooms.size(); i < size; i++) {
                        if (rooms.get(i).roomInfo != null && rooms.get(i).roomInfo.onlineNum <= 5) {
                            ChatServiceLocator.enterRoom(rooms.get(i).roomInfo.roomid, event);
                            return;
                        }
                    }
                    ChatServiceLocator.enterRoom("", event);
                } else {
                    ChatServiceLocator.enterRoom(roomId, event);
                }
            });
            try {
                // The cached list is shown at once through listData, which also saves it again and
                // hands it to the parent. A failed parse is caught and leaves the list unchanged.
                String history = SharedPref.getInstance(context).getString("ROOM_HOT", "");
                if (!TextUtils.isEmpty(history)) {
                    List<ListItemBean> lists = App.getGson().fromJson(history, new TypeToken<List<ListItemBean>>() {
                    }.getType());
                    listData(true, true, lists);
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
    }

    public void listData(boolean isRefresh, boolean hasMore, List<ListItemBean> list) {
        this.hasMore = hasMore;
        if (isRefresh) {
            vb.roomRefresh.finishRefresh();
            if (list != null) {
                if (isFollow() || bean.isRecent()) {
                    if (isFollow() && itemBean != null) {
                        // The caller's list is changed in place: the header, recommend rows and
                        // game row are added to it.
                        list.add(0, itemBean);
                    }
                    // Example: a follow page with no rooms leaves only the header (size 1), so the
                    // parent's recommend rows are appended and the adapter is switched to
                    // recommend mode. A recent page with one room does the same.
                    if (list.size() <= 1) {
                        Fragment parentFragment = getParentFragment();
                        if (parentFragment instanceof MainRoomFragment) {
                            MainRoomFragment fragment = (MainRoomFragment) parentFragment;
                            listAdapter.updateRecommend(true);
                            list.addAll(fragment.recommendList);
                        } else {
                            listAdapter.updateRecommend(false);
                        }
                    } else {
                        listAdapter.updateRecommend(false);
                    }
                } else if (bean.isPopular()) {
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment instanceof MainRoomFragment) {
                        MainRoomFragment fragment = (MainRoomFragment) parentFragment;
                        // Hands the popular rows to the parent through setRecommendList.
                        fragment.setRecommendList(list);
                    }
                }
                // Move the first found hot game block into its own row after that item. A row
                // without a room already is such a row (a cached list holds it).
                for (int i = 0, size = list.size(); i < size; i++) {
                    ListItemBean bean = list.get(i);
                    if (bean.hotGame != null && !bean.hotGame.isEmpty() && bean.roomInfo != null) {
                        ListItemBean gameItem = new ListItemBean();
                        gameItem.hotGame = bean.hotGame;
                        bean.hotGame = null;
                        list.add(i + 1, gameItem);
                        break;
                    }
                }
            }
            listAdapter.setNewData(list);
            if (bean.isPopular()) {
                SharedPref.getInstance(context).putString("ROOM_HOT", App.getGson().toJson(list));
            }
        } else {
            // Load-more keeps only rows whose room id is not shown yet: with A and B shown, a page
            // of B and C appends just C. TextUtils.equals treats two null ids as equal, so a new
            // row without a room id is dropped when any shown row also lacks one.
            List<ListItemBean> listItemBeans = new ArrayList<>();
            if (list != null) {
                List<ListItemBean> data = listAdapter.getData();
                for (ListItemBean bean : list) {
                    boolean isContain = false;
                    for (ListItemBean shown : data) {
                        if (TextUtils.equals(shown.getRoomId(), bean.getRoomId())) {
                            isContain = true;
                            break;
                        }
                    }
                    if (!isContain)
                        listItemBeans.add(bean);
                }
                listAdapter.addData(listItemBeans);
            }
        }
        if (hasMore)
            vb.roomRefresh.finishLoadMore();
        else
            vb.roomRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both hooks are held outside this fragment, by a singleton and a static setter, and their
        // lambdas hold listAdapter, so they are cleared with the view.
        ConfigManager.getInstance().setRoomInfoListener(null);
        ChatRoomUiHelper.setEnterRoomCallback(null);
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        if (vb != null) {
            // checkRefresh decides whether data is reloaded. The autoRefresh below only plays the
            // animation, because the flag makes the listener skip its load.
            checkRefresh();
            if (isRefresh) {
                vb.rvRoomList.scrollToPosition(0);
                vb.roomRefresh.autoRefresh();
                isAutoRefresh = true;
            }
        }
    }
}

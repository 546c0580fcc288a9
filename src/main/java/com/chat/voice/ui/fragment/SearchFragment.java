/*
 * Runs one search tab whose result kind comes from the integer TYPE argument: 2 lists rooms, 3
 * lists users and 4 lists clubs. initData builds the matching layout manager and adapter and, for
 * rooms and clubs, asks the presenter for recommendations. search forwards a query to the
 * presenter, whose answers come back through roomData, userData, clubData, recommendRooms or
 * recommendClubs. A query kept in content is written to the host SearchActivity's recent searches
 * once a non-empty refresh result arrives, then cleared.
 */
package com.chat.voice.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ClubListBean;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.SearchQueryResult;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentSearchBinding;
import com.chat.voice.databinding.ItemSearchUserBinding;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.activity.SearchActivity;
import com.chat.voice.ui.adapter.ClubListAdapter;
import com.chat.voice.ui.adapter.RoomListLinearAdapter;

import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.presenter.SearchPresenter;

public class SearchFragment extends BaseFragment<FragmentSearchBinding, SearchPresenter> {

    /**
     * Tab kind read from the arguments; 2, 3 and 4 get a list, and any other value leaves the list
     * without an adapter.
     */
    private int type;

    /**
     * Query waiting for a result before it is stored as a recent search; reset to "" once stored.
     */
    private String content;
    /**
     * Only the adapter matching type is created, and the others stay null, which is what the null
     * checks in the data callbacks rely on.
     */
    private RoomListLinearAdapter roomAdapter;
    private ClubListAdapter clubListAdapter;
    private SearchUserAdapter searchUserAdapter;

    /**
     * Last recommendation lists, kept so showRecommend can show them again without a new request.
     */
    private List<ListItemBean> roomList;
    private List<ClubListBean> clubList;

    /**
     * The tab kind travels in the fragment arguments, which Android keeps when it re-creates the
     * fragment.
     */
    public static SearchFragment getInstance(int type) {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments type stays 0, no adapter is set, and isEmpty reports false.
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE");
            switch (type) {
                case 2:
                    vb.rvList.setLayoutManager(new LinearLayoutManager(context));
                    vb.rvList.setPadding(0, 0, 0, 0);
                    roomAdapter = new RoomListLinearAdapter(context, null);
                    vb.rvList.setAdapter(roomAdapter);
                    getP().loadRecommendRooms();
                    break;
                case 3:
                    vb.rvList.setLayoutManager(new LinearLayoutManager(context));
                    searchUserAdapter = new SearchUserAdapter(context);
                    vb.rvList.setAdapter(searchUserAdapter);
                    break;
                case 4:
                    vb.rvList.setLayoutManager(new GridLayoutManager(context, 2));
                    clubListAdapter = new ClubListAdapter(context, screenWidth);
                    // Clicks on a club with club info ask the presenter to join it; joinSuccess
                    // opens ClubActivity for a club id.
                    clubListAdapter.setListener(clubItemBean -> {
                        if (clubItemBean != null && clubItemBean.clubInfo != null) {
                            getP().joinClub(clubItemBean.clubInfo.clubId);
                        }
                    });
                    vb.rvList.setAdapter(clubListAdapter);
                    getP().loadRecommendClubs();
                    break;
            }
        }
    }

    public void joinSuccess(String clubId) {
        Router.newIntent(context)
                .putString("CLUB_ID", clubId)
                .to(ClubActivity.class)
                .launch();
    }

    /**
     * True only when the tab's adapter exists and holds no rows; a missing adapter or unknown type
     * gives false.
     */
    public boolean isEmpty() {
        return switch (type) {
            case 2 -> roomAdapter != null && roomAdapter.getData().isEmpty();
            case 3 -> searchUserAdapter != null && searchUserAdapter.getData().isEmpty();
            case 4 -> clubListAdapter != null && clubListAdapter.getData().isEmpty();
            default -> false;
        };
    }

    public int getType() {
        return type;
    }

    /**
     * A recommendation request does not overwrite content, so its results are not saved as a
     * recent search, though the given text is still sent to the presenter.
     */
    public void search(String content, boolean isRecommend) {
        if (!isRecommend) {
            this.content = content;
        }
        switch (type) {
            case 2 -> getP().loadRooms(type, content);
            case 3 -> getP().loadUsers(type, content);
            case 4 -> getP().loadClubs(type, content);
        }
    }

    /**
     * Does nothing unless the host is SearchActivity and a query is pending; clearing content
     * stops a later result from saving the same text again.
     */
    private void saveRecentSearch() {
        if (context instanceof SearchActivity) {
            SearchActivity activity = (SearchActivity) context;
            if (!TextUtils.isEmpty(content)) {
                activity.updateRecentSearch(type, content);
                this.content = "";
            }
        }
    }

    /**
     * The adapter is given pageData even when null, but the query is saved only for a non-empty
     * page.
     */
    public void userData(SearchQueryResult<ListItemBean> result) {
        if (searchUserAdapter != null) {
            searchUserAdapter.setNewData(result.pageData);
        }
        if (result.pageData != null && !result.pageData.isEmpty()) {
            saveRecentSearch();
        }
    }

    /**
     * A refresh hides tvHint and saves the query if rows came back; any other load shows tvHint.
     */
    public void roomData(List<ListItemBean> list, boolean isRefresh) {
        if (roomAdapter != null) {
            roomAdapter.setNewData(list);
        }
        if (isRefresh) {
            if (list != null && !list.isEmpty()) {
                saveRecentSearch();
            }
            vb.tvHint.setVisibility(View.GONE);
        } else {
            vb.tvHint.setVisibility(View.VISIBLE);
        }
    }

    public void clubData(List<ClubListBean> list, boolean isRefresh) {
        if (clubListAdapter != null) {
            clubListAdapter.setNewData(list);
        }
        if (isRefresh) {
            vb.tvHint.setVisibility(View.GONE);
            if (list != null && !list.isEmpty()) {
                saveRecentSearch();
            }
        } else {
            vb.tvHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores the cached recommendations for rooms or clubs; the user tab has none, and a list
     * never loaded is passed on as null.
     */
    public void showRecommend() {
        if (type == 2) {
            recommendRooms(roomList);
        } else if (type == 4) {
            recommendClubs(clubList);
        }
    }

    /**
     * Needs the room adapter, so it only fits the type 2 tab; tvHint is shown only for a non-empty
     * list and is left as it was otherwise.
     */
    public void recommendRooms(List<ListItemBean> list) {
        this.roomList = list;
        roomAdapter.setNewData(roomList);
        if (roomList != null && !roomList.isEmpty()) {
            vb.tvHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Club counterpart of recommendRooms, needing the type 4 tab's adapter.
     */
    public void recommendClubs(List<ClubListBean> list) {
        this.clubList = list;
        clubListAdapter.setNewData(clubList);
        if (clubList != null && !clubList.isEmpty()) {
            vb.tvHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds one user row: level, name, avatar, country flag and gender icon, with a tap opening
     * that user's profile.
     */
    private static class SearchUserAdapter extends BaseVbAdapter<ItemSearchUserBinding, ListItemBean> {

        public SearchUserAdapter(Context context) {
            super(context, R.layout.item_search_user);
        }

        @Override
        protected void convert(ItemSearchUserBinding binding, ListItemBean item, int position) {
            // The rounded white background is rebuilt on each bind, with a 10 dp radius.
            binding.viewBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(10)));
            // Rows without userInfo get only the background and no click listener.
            if (item.userInfo != null) {
                binding.levelView.setLevel(item.userInfo);
                item.userInfo.setName(binding.tvNickname);
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivHead);
                binding.ivFriendCountry.loadFlag(item.userInfo.countryImg);
                ChatRoomUiHelper.setGenderIcon(binding.ivGender, item.userInfo.gender);
                binding.viewBg.setOnClickListener(v -> {
                    ChatServiceLocator.openProfile(mContext, String.valueOf(item.userInfo.userid));
                });
            }
        }
    }
}

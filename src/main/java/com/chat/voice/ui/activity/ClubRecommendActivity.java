/*
 * Lists clubs in a two-column staggered grid with paging, searching and joining. requestList sends
 * page requests and clubList applies each returned page. A search swaps the grid to results
 * through clubData, which saves the browsed list in clubList so cancelling can restore it. Tapping
 * an item asks the presenter to join, and joinSuccess hides the create-club controls. A returned
 * intent with its BOOLEAN extra set closes this screen.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ClubListBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityClubRecommendBinding;
import com.chat.voice.ui.adapter.ClubListAdapter;

import java.util.List;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.presenter.ClubRecommendPresenter;

public class ClubRecommendActivity extends BaseActivity<ActivityClubRecommendBinding, ClubRecommendPresenter> {
    public int page;

    private ClubListAdapter adapter;
    /**
     * Browsed list saved while search results are showing; null when no search is active.
     */
    private List<ClubListBean> clubList;
    private boolean hasMore = true;

    /**
     * isRefresh true reloads from page 1. Load-more is skipped once the server reports no further
     * page.
     */
    private void requestList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            vb.include.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) {
                return;
            }
            page++;
        }
        getP().loadClubList(page);
    }

    /**
     * The argument order (isRefresh, hasMore, list) differs from ClubMemberActivity.clubMember.
     */
    public void clubList(boolean isRefresh, boolean hasMore, List<ClubListBean> list) {
        // On refresh the indicator is also closed here, after the data is shown, besides the close
        // in requestList.
        this.hasMore = hasMore;
        if (isRefresh) {
            adapter.setNewData(list);
            vb.include.refreshLayout.finishRefresh();
        } else {
            adapter.addData(list);
        }
        if (hasMore) {
            vb.include.refreshLayout.finishLoadMore();
        } else {
            vb.include.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_club_recommend;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.viewBottomBg.setBackground(GradientDrawables.roundedGradientDrawable(0, 0xffffffff, 0));
        vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_family_rank, v -> {
            // Opens the ranking screen with position 5, type 1 and C_TYPE 3. No BOOLEAN or CLUB_ID
            // is passed, so ClubRankActivity keeps its default title.
            Router.newIntent(context).
                    putInt("POSITION", 5).
                    putInt("TYPE", 1).
                    putInt("C_TYPE", 3).to(ClubRankActivity.class).launch();
        });
        vb.etSearch.setBackground(GradientDrawables.hexSolid("#F5F5F5", 50));
        // Started with request code 10101 so onActivityResult receives the create-club screen's
        // result.
        vb.tvCreateClub.setOnClickListener(v -> Router.newIntent(context).requestCode(10101).to(ClubActivity.class).launch());
        vb.include.refreshLayout.setOnRefreshListener(refreshLayout -> requestList(true));
        vb.include.refreshLayout.setOnLoadMoreListener(refreshLayout -> requestList(false));
        vb.ivSearch.setOnClickListener(v -> {
            vb.etSearch.setVisibility(View.VISIBLE);
            vb.viewSearch.setVisibility(View.VISIBLE);
            vb.tvCancel.setVisibility(View.VISIBLE);
        });
        vb.tvCancel.setOnClickListener(v -> {
            // Cancel works in two steps: with text in the box it only clears the text, and pressed
            // again with an empty box it hides the search views and restores the saved list.
            if (TextUtils.isEmpty(vb.etSearch.getText().toString())) {
                vb.etSearch.setVisibility(View.GONE);
                vb.viewSearch.setVisibility(View.GONE);
                vb.tvCancel.setVisibility(View.GONE);
                if (clubList != null) {
                    adapter.setNewData(clubList);
                }
                // Cleared so the next search saves the list shown at that time.
                clubList=null;
            } else {
                vb.etSearch.setText("");
            }
        });
        vb.include.recycleView.setPadding(0, 0, AppUtils.dipToPixel(5), 0);
        vb.include.recycleView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new ClubListAdapter(context, screenWidth);
        adapter.setListener(bean -> {
            if (bean != null && bean.clubInfo != null) {
                getP().joinClub(bean.clubInfo.clubId);
            }
        });
        vb.etSearch.setVisibility(View.GONE);
        vb.viewSearch.setVisibility(View.GONE);
        vb.tvCancel.setVisibility(View.GONE);
        vb.include.recycleView.setAdapter(adapter);
        vb.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Send, search, done or an Enter key press starts a search. The event is consumed even
            // when the box is empty, and then nothing is requested.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId ==EditorInfo.IME_ACTION_DONE
                    ||  (event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                String search = vb.etSearch.getText().toString();
                if (!TextUtils.isEmpty(search)){
                    getP().loadClubData(search);
                }
                return true;
            }
            return false;
        });
        requestList(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks only the BOOLEAN extra, not the request or result code, so any returned intent
        // carrying it true closes this screen.
        if (data != null && data.getBooleanExtra("BOOLEAN", false)) {
            finish();
        }
    }

    public void joinSuccess() {
        vb.tvCreateClub.setVisibility(View.GONE);
        vb.viewBottomBg.setVisibility(View.GONE);
    }

    public void clubData(ListDataResult<ClubListBean> result) {
        // Only the first search saves the adapter's list; later searches replace the results
        // without touching the saved list.
        if (clubList==null){
            clubList=adapter.getData();
        }
        adapter.setNewData(result.pageData);
    }
}

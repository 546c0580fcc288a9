/*
 * Shows a paged, pull-to-refresh list of club users in one of two modes chosen by "TYPE". In
 * join-flow mode it shows each user's join history with a time, and in invite mode rows toggle
 * selection and a button submits the chosen users. getList sets the page and asks the presenter
 * for data. clubJoinFlow receives each result, replaces or appends rows and stores hasMore, which
 * gates later load-more requests. The adapter keeps selection on the beans themselves and derives
 * the selected ids and count from them.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R$drawable;
import com.chat.common.R$string;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ClubJoinFlowBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ActivityClubJoinFlowBinding;
import com.chat.voice.databinding.ItemClubJoinFlowBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import app.presenter.ClubJoinFlowPresenter;
import app.util.AppUtils;
import app.util.GradientDrawables;

public class ClubJoinFlowActivity extends BaseActivity<ActivityClubJoinFlowBinding, ClubJoinFlowPresenter> {
    private JoinFlowAdapter adapter;
    /**
     * Starts true so the first load-more is allowed, and each clubJoinFlow call overwrites it.
     */
    private boolean hasMore = true;
    /**
     * Page number starting at 1, reset on every refresh.
     */
    private int page;
    private String clubId;
    public static final int TYPE_CLUB_JOIN_FLOW = 1;
    public static final int TYPE_CLUB_INVITE_FRIEND = 2;
    /**
     * Join-flow mode is used when the intent has no "TYPE".
     */
    private int type = TYPE_CLUB_JOIN_FLOW;

    @Override
    public int getLayoutId() {
        return R$layout.activity_club_join_flow;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        clubId = getIntent().getStringExtra("CLUB_ID");
        type = getIntent().getIntExtra("TYPE", TYPE_CLUB_JOIN_FLOW);
        getList(true);
        // Pull-to-refresh restarts at page 1, and load-more moves on to the next page.
        vb.include.refreshLayout.setOnRefreshListener((refreshLayout -> getList(true)));
        vb.include.refreshLayout.setOnLoadMoreListener((refreshLayout -> getList(false)));
        adapter = new JoinFlowAdapter(context, type);
        vb.include.recycleView.setLayoutManager(new LinearLayoutManager(context));
        vb.include.recycleView.setAdapter(adapter);
        // The invite button is hidden by default and shown only in invite mode.
        vb.tvInvite.setVisibility(View.GONE);
        if (type == TYPE_CLUB_INVITE_FRIEND) {
            vb.titleView.setTitle(getString(R$string.HU_APP_KEY_461));
            vb.tvInvite.setVisibility(View.VISIBLE);
            vb.tvInvite.setBackground(GradientDrawables.hexSolid("#5C42F7", 50.0f));
            // Selected users are sent as one comma-separated string of chat ids.
            vb.tvInvite.setOnClickListener(v -> getP().submitJoinRequest(adapter.getSelectedChatIds()));
            // Fires after each row tap. getSelectedChatIds must run before getSelectedCount
            // because it recounts the selection, so with two rows selected the label gets "2".
            // With none selected the button is disabled and dimmed to 0.5.
            adapter.setListener(data -> {
                if (TextUtils.isEmpty(adapter.getSelectedChatIds())) {
                    vb.tvInvite.setEnabled(false);
                    vb.tvInvite.setAlpha(0.5f);
                    vb.tvInvite.setText(getString(R$string.HU_APP_KEY_461));
                } else {
                    vb.tvInvite.setEnabled(true);
                    vb.tvInvite.setAlpha(1f);
                    vb.tvInvite.setText(AppUtils.replacePlaceholder(getString(R$string.HU_APP_KEY_1407), String.valueOf(adapter.getSelectedCount())));
                }
            });
        }
    }

    private void getList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            // On refresh the spinner is closed right away, not when the data arrives.
            vb.include.refreshLayout.finishRefresh();
        } else {
            // Once the last page has arrived, load-more does nothing and the page number stays
            // put.
            if (!hasMore) {
                return;
            }
            page++;
        }
        if (type == TYPE_CLUB_JOIN_FLOW) {
            getP().loadJoinFlowPage(clubId, page);
        } else if (type == TYPE_CLUB_INVITE_FRIEND) {
            // Invite mode passes no page or club id, so refresh and load-more issue the same
            // request.
            getP().loadJoinFlow();
        }
    }

    /**
     * isRefresh picks between replacing and appending, and hasMore decides whether the footer
     * allows another load.
     */
    public void clubJoinFlow(boolean isRefresh, boolean hasMore, List<ClubJoinFlowBean> data) {
        this.hasMore = hasMore;
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        if (hasMore) {
            vb.include.refreshLayout.finishLoadMore();
        } else {
            // SmartRefreshLayout's no-more-data state stops further load-more triggers until it is
            // reset.
            vb.include.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private static class JoinFlowAdapter extends BaseVbAdapter<ItemClubJoinFlowBinding, ClubJoinFlowBean> {
        private final int type;
        /**
         * Valid only right after getSelectedChatIds, which is the only place it is recomputed.
         */
        private int selectedCount;

        public JoinFlowAdapter(Context context, int type) {
            super(context, R$layout.item_club_join_flow);
            this.type = type;
        }

        @Override
        protected void convert(ItemClubJoinFlowBinding binding, ClubJoinFlowBean userDataBean, int position) {
            // Without userInfo, the avatar, name, gender and flag are left as the view had them.
            if (userDataBean.userInfo != null) {
                ILFactory.getLoader().loadCircle(userDataBean.userInfo.avatar, binding.ivHead);
                binding.tvName.setText(userDataBean.userInfo.nickname);
                ChatRoomUiHelper.setGenderIcon(binding.ivGender, userDataBean.userInfo.gender);
                binding.ivCountry.loadFlag(userDataBean.userInfo.countryImg);

            }
            binding.tvTime.setVisibility(View.GONE);
            binding.ivInvite.setVisibility(View.GONE);
            if (type == TYPE_CLUB_JOIN_FLOW) {
                binding.tvTime.setVisibility(View.VISIBLE);
                // created_at is in seconds and is multiplied by 1000 for the millisecond
                // formatter.
                binding.tvTime.setText(AppUtils.formatDateTime(userDataBean.created_at * 1000L));
            } else if (type == TYPE_CLUB_INVITE_FRIEND) {
                binding.ivInvite.setVisibility(View.VISIBLE);
                if (userDataBean.isSelect) {
                    binding.ivInvite.setImageResource(R$drawable.icon_club_invite_select);
                } else {
                    binding.ivInvite.setImageResource(R$drawable.icon_club_invite_normal);
                }
                binding.clItem.setOnClickListener(v -> {
                    // Selection lives on the bean, so it survives rebinding and scrolling but is
                    // replaced when a refresh supplies new beans.
                    userDataBean.isSelect = !userDataBean.isSelect;
                    // Rebinds only this row, using the position captured when the row was bound.
                    notifyItemChanged(position);
                    if (simpleListener != null) {
                        simpleListener.onCallBack(userDataBean);
                    }
                });
            }
        }

        // Comma-separated chat ids of the selected items; also updates selectedCount
        public String getSelectedChatIds() {
            StringBuilder sb = new StringBuilder();
            selectedCount = 0;
            int size = getData().size();
            for (int i = 0; i < size; i++) {
                // For three rows where only the first and third are selected with chat ids "11"
                // and "33", the result is "11,33" and the count is 2, and with no selection the
                // result is "" and the count is 0.
                if (getData().get(i).isSelect) {
                    selectedCount++;
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(getData().get(i).userInfo.chatid);
                }
            }
            return sb.toString();
        }

        public int getSelectedCount() {
            return selectedCount;
        }
    }
}

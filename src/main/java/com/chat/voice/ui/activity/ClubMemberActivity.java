/*
 * Shows a club's members in a paged list and lets the club creator select members to remove them
 * or change their admin role in bulk. getMemberList sends page requests to the presenter,
 * clubMember applies each returned page to ClubMemberAdapter, and batchManager applies a finished
 * bulk action to the rows already shown. The adapter reports the current user's creator row once,
 * and that report installs the edit icon and the remove and admin handlers. It also reports
 * whether the selection holds an admin, which picks the status the admin button sends.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ClubMemberBean;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.databinding.ActivityClubMemberBinding;
import com.chat.voice.databinding.ItemClubMemberListBinding;

import java.util.ArrayList;
import java.util.List;

import app.callback.Callback;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.presenter.ClubMemberPresenter;

import app.chat.SessionManager;

public class ClubMemberActivity extends BaseActivity<ActivityClubMemberBinding, ClubMemberPresenter> {

    /**
     * Page number last requested; it is reset to 1 on refresh and a load-more increments it before
     * the request is sent.
     */
    private int page;

    /**
     * Starts true so load-more is allowed until clubMember stores each page's answer.
     */
    private boolean hasMore = true;

    private ClubMemberAdapter memberListAdapter;

    /**
     * Status that tvSetAdmin sends with the selected ids: 2 when no selected member is an admin, 1
     * when at least one is. Stays 0 until showBtn first runs.
     */
    private int managerStatus;

    private String clubId;

    private void getMemberList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            // The refresh indicator closes as soon as the request goes out, not when the page
            // arrives.
            vb.refreshLayout.finishRefresh();
        } else {
            // Once a page reported no more data, load-more does nothing and page is not advanced.
            if (!hasMore) {
                return;
            }
            page++;
        }
        getP().loadClubMembers(page, clubId);
    }

    /**
     * hasMore says whether another page exists; false closes load-more until the next refresh.
     */
    public void clubMember(boolean hasMore, boolean isRefresh, List<ClubMemberBean> list) {
        this.hasMore = hasMore;
        if (isRefresh) {
            // A refresh replaces every row with the new first page; a load-more appends below the
            // rows already shown.
            memberListAdapter.setNewData(list);
        } else {
            memberListAdapter.addData(list);
        }

        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * isAdmin true selects status 2, the value batchSetRole turns into role 2 with the manager
     * icon, at full opacity. False selects status 1, which batchSetRole turns into role 3 with no
     * icon, at half opacity.
     */
    private void showBtn(boolean isAdmin) {
        if (isAdmin) {
            managerStatus = 2;
            vb.tvSetAdmin.setAlpha(1);
            vb.tvSetAdmin.setText(getString(com.chat.common.R.string.HU_APP_KEY_1400));
        } else {
            managerStatus = 1;
            vb.tvSetAdmin.setAlpha(0.5f);
            vb.tvSetAdmin.setText(getString(com.chat.common.R.string.HU_APP_KEY_1401));
        }
    }

    /**
     * Status 2 promoted the selection, so the button flips to status 1, and status 1 flips it back
     * to 2. Status 3 leaves the button alone and only drops the selected rows.
     */
    public void batchManager(int status) {
        if (status==2){
            showBtn(false);
        }else if (status==1){
            showBtn(true);
        }
        if (memberListAdapter!=null){
            memberListAdapter.batchSetRole(status);
        }
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_club_member;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Club id from the "ID" extra, sent with every page and bulk request.
        clubId = getIntent().getStringExtra("ID");

        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getMemberList(false));
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> getMemberList(true));

        // The adapter passes true when any selected member is an admin, so showBtn gets the
        // negation: a selection holding an admin dims the button and sets status 1.
        memberListAdapter = new ClubMemberAdapter(context, hasAdmin -> showBtn(!hasAdmin));
        // Runs with the member bean the adapter reports. Until it runs, this screen sets no edit
        // icon, and the remove and admin buttons have no click handlers.
        memberListAdapter.setListener(bean -> {
            vb.titleView.setRightIcon(R.drawable.icon_club_member_edit, v -> {
                // The action bar and the adapter's select mode start hidden and off together, so
                // toggling both here keeps them in step.
                if (vb.llAction.getVisibility() == View.VISIBLE) {
                    vb.llAction.setVisibility(View.GONE);
                } else {
                    vb.llAction.setVisibility(View.VISIBLE);
                }
                memberListAdapter.toggleSelectMode();
            });
            vb.tvRemove.setOnClickListener(v1 -> {
                TwoButtonDialog.create(context).setHint(getString(com.chat.common.R.string.HU_APP_KEY_862)).
                        setSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming sends status 3 with the comma-joined ids; an empty
                                // selection sends nothing.
                                String ids = memberListAdapter.getSelectedIds();
                                if (!TextUtils.isEmpty(ids)) {
                                    //批量踢人
                                    getP().batchManageMembers(clubId, ids, 3);
                                }
                            }
                        }).show();
            });
            vb.tvSetAdmin.setOnClickListener(v -> {
                // Reads managerStatus at click time, so it sends whichever status the latest
                // selection change chose.
                String ids = memberListAdapter.getSelectedIds();
                if (!TextUtils.isEmpty(ids)) {
                    //批量设管理(取消)
                    getP().batchManageMembers(clubId, ids, managerStatus);
                }
            });
            vb.tvRemove.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(50), 0, Color.parseColor("#FF234F"), AppUtils.dipToPixel(2)));

        });

        vb.llAction.setVisibility(View.GONE);
        vb.rvMember.setAdapter(memberListAdapter);
        // Loads page 1 at once; later pages come from pull-to-refresh and load-more.
        getMemberList(true);

    }



    /**
     * Binds member rows, keeps the selection in each bean's isSelect flag and applies bulk role
     * changes to the loaded list.
     */
    private static class ClubMemberAdapter extends BaseVbAdapter<ItemClubMemberListBinding, ClubMemberBean> {

        /**
         * 用于更新创建者
         */
        private boolean creatorNotified = true;
        /**
         * Receives true when at least one selected member is an admin after any selection change.
         */
        private final Callback<Boolean> adminSelectListener;
        private boolean selectMode;

        public ClubMemberAdapter(Context context, Callback<Boolean> adminSelectListener) {
            super(context, com.chat.voice.R.layout.item_club_member_list);
            this.adminSelectListener = adminSelectListener;
        }

        private void onAvatarClick(ClubMemberBean bean, View view) {
            ChatServiceLocator.openProfile(mContext, String.valueOf(bean.userInfo.userid));
        }

        @Override
        protected void convert(ItemClubMemberListBinding vb, ClubMemberBean bean, int position) {
            // Avatar, name, gender, flag and the avatar click are set only when the bean carries
            // user info.
            if (bean.userInfo != null) {
                vb.ivHead.setOnClickListener(v -> onAvatarClick(bean, v));
                ILFactory.getLoader().loadCircle(bean.userInfo.avatar, vb.ivHead);
                vb.tvName.setText(bean.userInfo.nickname);
                ChatRoomUiHelper.setGenderIcon(vb.ivGender, bean.userInfo.gender);
                vb.ivCountry.loadFlag(bean.userInfo.countryImg);
            }
            vb.tvPoints.setText(bean.value);
            // Role 1 shows the creator icon and role 2 the manager icon; any other role clears the
            // image.
            switch (bean.role) {
                //创建者
                case 1:
                    vb.ivRole.setImageResource(R.drawable.icon_club_member_creator);
                    break;
                //管理员
                case 2:
                    vb.ivRole.setImageResource(R.drawable.icon_club_memeber_manager);
                    break;
                default:
                    vb.ivRole.setImageResource(0);
                    break;
            }
            vb.tvPoints.setBackground(GradientDrawables.hexHorizontalGradient("#FFA534", "#FF6A09", 50));
            //需要更新创建者信息
            if (creatorNotified && bean.isCreator() && bean.userInfo != null
                    && SessionManager.getInstance().isCurrentUser(bean.userInfo.userid)) {
                creatorNotified = false;
                if (simpleListener != null) {
                    simpleListener.onCallBack(bean);
                }
            }
            if (selectMode) {
                //创建者不允许选中
                if (bean.isCreator()) {
                    vb.ivSelect.setVisibility(View.INVISIBLE);
                    vb.clItem.setOnClickListener(null);
                    return;
                }
                vb.ivSelect.setVisibility(View.VISIBLE);
                vb.clItem.setOnClickListener(v -> toggleSelect(bean, position, v));
                if (bean.isSelect) {
                    vb.ivSelect.setImageResource(R.drawable.icon_club_invite_select);
                } else {
                    vb.ivSelect.setImageResource(R.drawable.icon_club_invite_normal);
                }
            } else {
                vb.ivSelect.setVisibility(View.GONE);
                vb.clItem.setOnClickListener(null);
            }
        }

        /**
         * Joins the user ids of selected rows with commas in list order. For example, it gives
         * "12,34" when users 12 and 34 are selected. It returns "" when none are selected, which
         * callers treat as nothing to send.
         */
        public String getSelectedIds() {
            List<ClubMemberBean> list = getData();
            StringBuilder sb = new StringBuilder();
            if (!list.isEmpty()) {
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    if (list.get(i).isSelect) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(list.get(i).userInfo.userid);
                    }
                }
            }
            return sb.toString();
        }

        /**
         * Flips one row and redraws it, then scans the whole list for a selected admin and reports
         * the result. An empty list reports nothing.
         */
        private void toggleSelect(ClubMemberBean bean, int position, View v) {
            bean.isSelect = !bean.isSelect;
            notifyItemChanged(position);

            List<ClubMemberBean> list = getData();

            if (!list.isEmpty()) {
                boolean has = false;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    if (list.get(i).isSelect && list.get(i).isAdmin()) {
                        has = true;
                        break;
                    }
                }

                if (adminSelectListener != null) {
                    adminSelectListener.onCallBack(has);
                }
            }
        }

        /**
         * Redraws every row so each one shows or hides its checkbox and click handler.
         */
        public void toggleSelectMode() {
            selectMode = !selectMode;
            notifyItemRangeChanged(0, getData().size());
        }

        /**
         * Role 1 turns selected rows into role 3, and role 2 makes them role 2; both keep their
         * isSelect flags. Role 3 keeps only unselected rows: with A, B and C loaded and B
         * selected, A and C remain.
         */
        public void batchSetRole(int role) {
            List<ClubMemberBean> list = getData();

            if (!list.isEmpty()) {
                List<ClubMemberBean> resultList = new ArrayList<>();
                int size =list.size();
                for (int i = 0; i < size; i++) {
                    ClubMemberBean bean = list.get(i);
                    if (bean.isSelect) {
                        switch (role) {
                            case 1:
                                bean.role=3;
                                break;
                            case 2:
                                bean.role=2;
                                break;
                        }
                    }else {
                        resultList.add(bean);
                    }
                }
                if (role==3){
                    setNewData(resultList);
                }else {
                    // Re-sets the same list so the changed role icons are redrawn.
                    setNewData(list);
                }
            }

        }
    }


}

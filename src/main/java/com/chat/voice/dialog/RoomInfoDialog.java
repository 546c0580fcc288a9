/*
 * Bottom dialog with two tabs: one shows a room's details, level medal and progress rows, the
 * other a paged member list. bindRoomInfo stores the RoomInfoBean, fills the info views and wires
 * the buttons depending on whether the session user owns the room, and can also show the dialog.
 * Member pages are requested through OnDataListener by room id and fed back through updateMembers,
 * while markJoined and updateMemberRole let the caller patch state afterwards. Follow and join
 * actions go through RoomManager; refresh, load-more and the level page need a bound room first.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.chat.SessionManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.RoomGradeResult;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.DialogRoomInfoBinding;
import com.chat.voice.databinding.ViewProgressItemBinding;
import com.chat.voice.ui.activity.EditRoomInfoActivity;
import com.chat.voice.ui.activity.RoomLevelActivity;
import com.chat.voice.ui.adapter.RoomMemberAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import app.auth.RoomManager;

public class RoomInfoDialog extends BaseVbDialog<DialogRoomInfoBinding, String> {
    /**
     * Last bean passed to bindRoomInfo, null until then; refresh, load-more, the level page and
     * markJoined do nothing while it is null.
     */
    private RoomInfoBean roomInfo;
    /**
     * Holds the member list that updateMembers replaces or appends to and updateMemberRole patches
     * in place.
     */
    private RoomMemberAdapter memberAdapter;

    public RoomInfoDialog(Activity context) {
        // Anchored to the bottom at full width, using the bottom dialog animation style.
        super(context, R.style.intro_dialog);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initViews() {
        int radius = AppUtils.dipToPixel(15);
        // The first four radii are set and the last four are zero; in Android's corner-radii order
        // (top-left, top-right, bottom-right, bottom-left as x/y pairs) that rounds only the top
        // corners, by 15 dp.
        binding.clBg.setBackground(GradientDrawables.solidRadii(0xFFFFFFFF, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        binding.memberRv.setHasFixedSize(true);
        binding.memberRv.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts empty; members only arrive through updateMembers.
        memberAdapter = new RoomMemberAdapter(null);
        binding.memberRv.setAdapter(memberAdapter);
        // ===== 关闭按钮 =====
        binding.ivClose.setOnClickListener(this::onCloseClick);
        // ===== 顶部 TAB =====
        binding.viewInfo.setBackground(GradientDrawables.horizontalGradient(
                android.graphics.Color.parseColor("#5C42F7"),
                android.graphics.Color.parseColor("#5C42F7"),
                (int) AppUtils.dipToPixelFloat(1.5f)));
        binding.viewMember.setBackground(GradientDrawables.horizontalGradient(
                android.graphics.Color.parseColor("#5C42F7"),
                android.graphics.Color.parseColor("#5C42F7"),
                (int) AppUtils.dipToPixelFloat(1.5f)));
        binding.tvInfo.setOnClickListener(this::onInfoTabClick);
        binding.tvMember.setOnClickListener(this::onMemberTabClick);
        // The info tab is the starting page each time the views are built.
        selectTab(0);
        // ===== 成员列表 =====
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // Both handlers only forward the room id to the listener; the indicators are finished
        // later by updateMembers when a page arrives.
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // ===== 信息页 =====
        binding.llAction.setVisibility(View.GONE);
        binding.llRoomInfoBg.setBackground(GradientDrawables.solidRoundRect(android.graphics.Color.parseColor("#f7f7f7"), AppUtils.dipToPixel(10)));
        // Tapping the level card opens the level page for the bound room.
        binding.llRoomInfoBg.setOnClickListener(this::onRoomLevelClick);
    }

    // 切换 info / member 页
    private void selectTab(int index) {
        // Index 0 shows the info page and any other value shows the member page. Pages are hidden
        // with INVISIBLE rather than GONE, so both keep their layout space.
        if (index == 0) {
            binding.tvInfo.setTextColor(Color.parseColor("#333333"));
            binding.tvMember.setTextColor(Color.parseColor("#a6a6a6"));
            binding.viewInfo.setVisibility(View.VISIBLE);
            binding.viewMember.setVisibility(View.INVISIBLE);
            binding.llRoomMember.setVisibility(View.INVISIBLE);
            binding.llRoomInfo.setVisibility(View.VISIBLE);
        } else {
            binding.llRoomInfo.setVisibility(View.INVISIBLE);
            binding.llRoomMember.setVisibility(View.VISIBLE);
            binding.tvMember.setTextColor(Color.parseColor("#333333"));
            binding.tvInfo.setTextColor(Color.parseColor("#a6a6a6"));
            binding.viewMember.setVisibility(View.VISIBLE);
            binding.viewInfo.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 根据房间等级 stage 返回渐变色
     */
    private int[] levelColors(int stage) {
        // Stages 1 to 5 each have their own start and end color; any other stage, such as 0 or 6,
        // falls to the default pair.
        switch (stage) {
            case 1:
                return new int[]{
                        Color.parseColor("#C9D8F4"),
                        Color.parseColor("#E6EEFA")
                };
            case 2:
                return new int[]{
                        Color.parseColor("#82DDC0"),
                        Color.parseColor("#D7EFE9")
                };
            case 3:
                return new int[]{
                        Color.parseColor("#76BEE7"),
                        Color.parseColor("#D6F2FF")
                };
            case 4:
                return new int[]{
                        Color.parseColor("#F4CA60"),
                        Color.parseColor("#FFF4CB")
                };
            case 5:
                return new int[]{
                        Color.parseColor("#C49AFF"),
                        Color.parseColor("#F2E7FE")
                };
            default:
                return new int[]{
                        Color.parseColor("#FF573D"),
                        Color.parseColor("#FFEAB9")
                };
        }
    }

    /**
     * 成员数文本，格式为 "标签: member/nums"
     */
    private String buildMemberText(String nums, String member) {
        // The member count comes before the total even though nums is the first parameter: member
        // "12" and nums "50" give the label followed by ": 12/50".
        return activity.getString(R.string.HU_APP_KEY_256) + ": " + member + "/" + nums;
    }

    // ===== 以下为点击回调 =====
    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onInfoTabClick(View v) {
        selectTab(0);
    }

    private void onMemberTabClick(View v) {
        selectTab(1);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Nothing is requested when no listener is set or no room is bound.
        if (dataListener != null && roomInfo != null) {
            dataListener.onRefreshRequest(roomInfo.roomid);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        if (dataListener != null && roomInfo != null) {
            dataListener.onLoadMoreRequest(roomInfo.roomid);
        }
    }

    private void onRoomLevelClick(View v) {
        if (roomInfo == null) {
            return;
        }
        // The room id travels under the "ID" extra, the same key the edit page receives.
        Router.newIntent(activity)
                .putString("ID", roomInfo.roomid)
                .to(RoomLevelActivity.class)
                .launch();
    }

    private void onReportClick(RoomInfoBean bean, View v) {
        new ReportDialog(activity).setReportTarget(7, bean.owner);
    }

    private void onEditClick(RoomInfoBean bean, View v) {
        Router.newIntent(activity)
                .putString("ID", bean.roomid)
                .to(EditRoomInfoActivity.class)
                .launch();
        // Dismissing after the launch keeps this dialog from staying behind the edit page.
        dismissDialog();
    }

    private void onFollowClick(RoomInfoBean bean, View v) {
        // The flag is flipped locally first, the button is redrawn from the new value, and that
        // value is sent; the UI does not wait for any reply.
        if (bean.isFollow()) {
            bean.isFollowed = 0;
        } else {
            bean.isFollowed = 1;
        }
        // These are the same two styles bindRoomInfo uses, so both places must change together.
        if (bean.isFollow()) {
            // 已关注：灰色
            int radius = AppUtils.dipToPixel(22);
            binding.tvFollow.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#DDDDDD"), radius));
            binding.tvFollow.setText(activity.getResources().getString(R.string.HU_APP_KEY_311));
        } else {
            // 未关注：渐变色
            binding.tvFollow.setText(activity.getResources().getString(R.string.HU_APP_KEY_249));
            int radius = AppUtils.dipToPixel(22);
            binding.tvFollow.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#FF579D"), Color.parseColor("#FE957A"), radius));
        }
        RoomManager.getInstance().sendFollow(bean.isFollowed);
    }

    /**
     * joinLabel is the join label template that bindRoomInfo captured. Leaving needs confirmation:
     * on confirm, dataListener.onJoined() is called, isJoin is reset to 0 and the price label is
     * redrawn, e.g. price 100 fills the placeholder with "100". Joining only calls
     * sendJoin(false); the button changes only when markJoined() is called.
     */
    private void onJoinClick(RoomInfoBean bean, String joinLabel, View v) {
        if (bean.isJoin()) {
            TwoButtonDialog.create(activity)
                    .setHint(activity.getResources().getString(R.string.HU_APP_KEY_312))
                    .setSureCancelText(activity.getResources().getString(R.string.HU_APP_KEY_66),
                            activity.getResources().getString(R.string.HU_APP_KEY_29))
                    .setSureListener(v1 -> {
                        if (dataListener != null) {
                            dataListener.onJoined();
                        }
                        bean.isJoin = 0;
                        binding.tvJoin.setText(AppUtils.replacePlaceholder(joinLabel, bean.price + ""));
                        int radius = AppUtils.dipToPixel(22);
                        binding.tvJoin.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), radius));
                    })
                    .show();
        } else {
            RoomManager.getInstance().sendJoin(false);
        }
    }

    /**
     * A null list changes nothing, not even the refresh or load-more indicators. The first page
     * replaces the adapter data and ends the refresh, while later pages are appended. When hasMore
     * is false, load-more is finished with no more data, so the layout stops offering further
     * loads.
     */
    public void updateMembers(boolean isFirstPage, boolean hasMore, List<ListItemBean> members) {
        if (members != null) {
            if (isFirstPage) {
                binding.refreshLayout.finishRefresh();
                memberAdapter.setNewData(members);
            } else {
                memberAdapter.addData(members);
            }
            if (hasMore) {
                binding.refreshLayout.finishLoadMore();
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    // ===== 标记为已加入 =====
    public void markJoined() {
        // Only the stored roomInfo is changed; the join listener captured the same bean in
        // bindRoomInfo, so its next tap takes the leave path.
        if (roomInfo != null) {
            roomInfo.isJoin = 1;
            int radius = AppUtils.dipToPixel(22);
            binding.tvJoin.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#DDDDDD"), radius));
            binding.tvJoin.setText(activity.getResources().getString(R.string.HU_APP_KEY_310));
        }
    }

    /**
     * 绑定等级进度条列表
     */
    private void bindLevelProgress(int color, List<RoomGradeResult.DescriptionItem> records) {
        if (records != null) {
            // Old rows are cleared first so a rebind does not stack duplicates; a null list keeps
            // whatever rows were there.
            binding.llProgress.removeAllViews();
            // Spacers go only between rows: with three records lastIndex is 2, so spacers follow
            // rows 0 and 1.
            int lastIndex = records.size() - 1;
            for (int i = 0; i < records.size(); i++) {
                RoomGradeResult.DescriptionItem prog = records.get(i);
                // 一行图标 + 经验值 + 进度条
                ViewProgressItemBinding bindItem = ViewProgressItemBinding.bind(ChatRoomUiHelper.inflateView(activity, com.chat.voice.R.layout.view_progress_item));
                binding.llProgress.addView(bindItem.getRoot());
                ILFactory.getLoader().loadNet(bindItem.ivIcon, prog.icon, ILoader.Options.defaultCenterOptions());
                bindItem.tvExp.setText(ChatRoomUiHelper.formatCountPair(prog.value, prog.total));
                // The track is white and the fill uses the color passed in, which also tints the
                // experience text and the icon.
                bindItem.pbProgress.setProgressDrawable(ChatRoomUiHelper.createProgressDrawable(activity, Color.WHITE, color));
                bindItem.pbProgress.setProgress(prog.getProgress());
                bindItem.tvExp.setTextColor(color);
                bindItem.ivIcon.setImageTintList(ColorStateList.valueOf(color));
                if (i < lastIndex) {
                    // 进度条之间留点间距
                    View spaceView = new View(activity);
                    // Only the 6 dp height matters here; it sets the gap between rows.
                    LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(1, AppUtils.dipToPixel(6));
                    spaceView.setLayoutParams(spaceParams);
                    binding.llProgress.addView(spaceView);
                }
            }
        }
    }

    /**
     * 将房间信息绑定到UI上
     */
    public void bindRoomInfo(RoomInfoBean room, boolean autoShow) {
        // 默认隐藏底部操作栏，根据身份再显示
        binding.llAction.setVisibility(View.GONE);
        // Because llAction was hidden just before, a null room or the owner's view ends with no
        // follow and join bar. The room is stored even when null, which turns off refresh,
        // load-more and the level page.
        this.roomInfo = room;
        if (room != null) {
            // 等级徽章 + 背景渐变 + 特权进度
            if (room.level != null) {
                // Without level data, the medal, background and progress rows keep whatever an
                // earlier bind left.
                ILFactory.getLoader().loadNet(binding.ivInfoMedal, room.level.medal, ILoader.Options.defaultCenterOptions());
                binding.tvMedalLevel.setText(room.level.getLevel());
                binding.tvMedalLevel.setTextColor(room.getRoomNameColor());
                binding.llRoomInfoBg.setBackground(GradientDrawables.verticalGradient(levelColors(room.level.stage), AppUtils.dipToPixel(10)));
                bindLevelProgress(room.getRoomNameColor(), room.level.privilege);
            }
            // 设置按钮（仅自己房间可见）
            binding.ivRoomSetting.setOnClickListener(v -> onEditClick(room, v));
            // The owner check decides which controls show and tells the member adapter whether the
            // viewer owns the room.
            boolean isCurrentRoomer = SessionManager.getInstance().isCurrentUser(room.owner);
            memberAdapter.setIsRoomer(isCurrentRoomer);
            if (isCurrentRoomer) {
                binding.ivRoomSetting.setVisibility(View.VISIBLE);
                binding.llAction.setVisibility(View.GONE);
                binding.ivRoomReport.setVisibility(View.GONE);
            } else {
                binding.llAction.setVisibility(View.VISIBLE);
                // 关注按钮
                if (room.isFollow()) {
                    int radius = AppUtils.dipToPixel(22);
                    binding.tvFollow.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#DDDDDD"), radius));
                    binding.tvFollow.setText(activity.getResources().getString(R.string.HU_APP_KEY_311));
                } else {
                    binding.tvFollow.setText(activity.getResources().getString(R.string.HU_APP_KEY_249));
                    int radius = AppUtils.dipToPixel(22);
                    binding.tvFollow.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#FF579D"), Color.parseColor("#FE957A"), radius));
                }
                // The listeners capture this room object, so later changes to its isFollowed or
                // isJoin flags are seen on the next tap.
                binding.tvFollow.setOnClickListener(v -> onFollowClick(room, v));
                // 加入按钮（含进场价）
                String joinLabel = activity.getResources().getString(R.string.HU_APP_KEY_245);
                if (room.isJoin()) {
                    int radius = AppUtils.dipToPixel(22);
                    binding.tvJoin.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#DDDDDD"), radius));
                    binding.tvJoin.setText(activity.getResources().getString(R.string.HU_APP_KEY_310));
                } else {
                    binding.tvJoin.setText(AppUtils.replacePlaceholder(joinLabel, room.price + ""));
                    int radius = AppUtils.dipToPixel(22);
                    binding.tvJoin.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), radius));
                }
                binding.tvJoin.setOnClickListener(v -> onJoinClick(room, joinLabel, v));
                // 举报按钮
                binding.ivRoomReport.setVisibility(View.VISIBLE);
                binding.ivRoomReport.setOnClickListener(v -> onReportClick(room, v));
                binding.ivRoomSetting.setVisibility(View.GONE);
            }
            // ===== 填充房间信息 =====
            binding.tvRoomName.setText(room.name);
            binding.tvRoomName1.setText(room.name);
            // member is shown as-is here and again, with nums, in the combined label below.
            binding.tvMemberNum.setText(room.member);
            binding.tvMemberNumber.setText(buildMemberText(room.nums, room.member));
            binding.tvCountry.setText(room.country);
            binding.ivCountryImg.loadFlag(room.countryImg);
            binding.tvRoomNotice.setText(room.intro);
            // The shown id comes from getShowId and is filled into the id template.
            binding.tvRoomId.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_1096), room.getShowId()));
            binding.tvRoomTag.setText(room.label);
            ILFactory.getLoader().loadCorner(room.cover, binding.ivRoomHead, AppUtils.dipToPixel(5));
        }
        // With autoShow false the caller can refresh the views of an open dialog, or fill them
        // before showing, without calling show.
        if (autoShow) {
            show();
        }
    }

    /**
     * 更新成员角色信息
     */
    public void updateMemberRole(ListItemBean updatedItem) {
        // Finds the first member with the same userid, copies only roleInfo onto it and redraws
        // that row. A null item, missing userInfo or no match changes nothing.
        if (updatedItem != null) {
            List<ListItemBean> currentList = memberAdapter.getData();
            int count = currentList.size();
            for (int i = 0; i < count; i++) {
                ListItemBean item = currentList.get(i);
                if (item.userInfo != null && updatedItem.userInfo != null && item.userInfo.userid == updatedItem.userInfo.userid) {
                    item.roleInfo = updatedItem.roleInfo;
                    memberAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * Optional; every call into it is guarded by a null check.
     */
    private OnDataListener dataListener;
    public void setOnDataListener(OnDataListener listener) {
        this.dataListener = listener;
    }

    /**
     * onJoined fires from the leave confirmation in onJoinClick, and the two request methods
     * receive the bound room id.
     */
    public interface OnDataListener {
        void onJoined();

        void onRefreshRequest(String roomId);

        void onLoadMoreRequest(String roomId);
    }
}

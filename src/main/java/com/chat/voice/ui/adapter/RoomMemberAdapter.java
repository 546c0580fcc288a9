/*
 * Binds a room member row with avatar, name, gender, level, medals, role and an online dot, plus a
 * collapsible action panel. Each item's isSelect flag holds whether its panel is open; a row click
 * toggles the flag and rebinds that row. Management actions and the row click are wired only when
 * setIsRoomer was given true and the row is not the current user.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.view.LevelView;
import com.chat.voice.R;

import java.util.List;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.chat.SessionManager;

import app.auth.RoomManager;

public class RoomMemberAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {
    /**
     * Changing this flag does not rebind rows, so it should be set before the list binds or
     * followed by a refresh.
     */
    private boolean isRoomer;
    private final int radius = AppUtils.dipToPixel(10);

    public RoomMemberAdapter(@Nullable List<ListItemBean> data) {
        super(R.layout.item_room_member, data);
    }

    public void setIsRoomer(boolean isRoomer) {
        this.isRoomer = isRoomer;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemBean item) {
        View llActionMember = helper.getView(R.id.ll_action_member);
        View viewLine = helper.getView(R.id.view_line);
        LinearLayout llMedals = helper.getView(R.id.ll_medals);
        View tvDelete = helper.getView(R.id.tv_member_delete);
        View tvMember = helper.getView(R.id.tv_member_member);
        View tvAdmin = helper.getView(R.id.tv_member_admin);
        LevelView levelView = helper.getView(R.id.level_view);
        // Listeners are cleared first because holders are reused; without this a row could keep
        // actions wired for a member bound earlier.
        tvDelete.setOnClickListener(null);
        tvMember.setOnClickListener(null);
        tvAdmin.setOnClickListener(null);
        helper.itemView.setOnClickListener(null);

        View viewOnline = helper.getView(R.id.view_online);
        ImageView ivMemberHead = helper.getView(R.id.iv_member_head);
        ImageView ivMoreAction = helper.getView(R.id.iv_more_action);
        // Hidden by default and shown only on rows the room owner can manage.
        ivMoreAction.setVisibility(View.GONE);
        TextView tvRole = helper.getView(R.id.tv_role);
        // Panel background with the first corner pair at zero and the other three pairs rounded by
        // radius.
        llActionMember.setBackground(GradientDrawables.solidRadii(Color.parseColor("#F6F6F6")
                , new float[]{0, 0, radius, radius, radius, radius, radius, radius}));
        // isSelect decides whether the action panel or the divider line shows.
        if (item.isSelect) {
            llActionMember.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.GONE);
            ivMoreAction.setImageResource(com.chat.common.R.drawable.icon_member_open);
        } else {
            ivMoreAction.setImageResource(com.chat.common.R.drawable.icon_member_close);
            viewLine.setVisibility(View.VISIBLE);
            llActionMember.setVisibility(View.GONE);
        }
        // Green dot for online members and grey otherwise, both with a 1 dp white ring.
        if (item.isOnline()) {
            viewOnline.setBackground(GradientDrawables.solidOvalStroked(Color.parseColor("#85CA2D"),
                    Color.WHITE, AppUtils.dipToPixel(1)));
        } else {
            viewOnline.setBackground(GradientDrawables.solidOvalStroked(Color.parseColor("#CCCCCC"),
                    Color.WHITE, AppUtils.dipToPixel(1)));
        }
        if (item.userInfo != null) {
            levelView.setLevel(item.userInfo);
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, ivMemberHead);
            ivMemberHead.setOnClickListener(v -> RoomManager.getInstance().clickUser(item.userInfo.userid));
            helper.setText(R.id.tv_member_name, item.userInfo.nickname);
            ChatRoomUiHelper.setGenderIcon(helper.getView(R.id.iv_member_gender), item.userInfo.gender);
            if (isRoomer && !SessionManager.getInstance().isCurrentUser(item.userInfo.userid)) {
                ivMoreAction.setVisibility(View.VISIBLE);
                // Delete sends the request with code 3, then removes the member locally and
                // redraws the whole list without waiting for a reply.
                tvDelete.setOnClickListener(v -> {
                    RoomManager.getInstance().setManager(item.userInfo.userid, 3);
                    getData().remove(item);
                    notifyDataSetChanged();
                });
                tvMember.setOnClickListener(v -> RoomManager.getInstance().setManager(item.userInfo.userid, 1));
                tvAdmin.setOnClickListener(v -> RoomManager.getInstance().setManager(item.userInfo.userid, 2));
                // Toggling the flag and rebinding this one row opens or closes its action panel;
                // the row is found by indexOf on the data list.
                helper.itemView.setOnClickListener(v -> {
                    item.isSelect = !item.isSelect;
                    notifyItemChanged(getData().indexOf(item));
                });
            }

            // Medal icons are drawn into llMedals from the user's shown medals.
            ChatRoomUiHelper.showMedalIcons(item.userInfo.getShowMedals(), llMedals, false);
        }
        if (item.roleInfo != null) {
            item.roleInfo.setRoleInfo(tvRole);
        }
    }
}

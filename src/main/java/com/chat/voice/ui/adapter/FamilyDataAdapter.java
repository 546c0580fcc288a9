/*
 * Lists family members with avatar, name, ID, valid days and hours, and a value with its icon. In
 * delete mode a delete icon appears on every member except the current user. Tapping it reports
 * that member's user id to the listener, then removes the row locally.
 */
package com.chat.voice.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.FamilyDataItemBean;
import com.chat.voice.R;

import java.util.List;

import app.callback.Callback;

import app.chat.SessionManager;

public class FamilyDataAdapter extends BaseQuickAdapter<FamilyDataItemBean, BaseViewHolder> {

    /**
     * Set through readyDeleteMember; convert reads it to show or hide the delete icon.
     */
    private boolean isDeleteMember;
    private Callback<Long> listener;

    public FamilyDataAdapter(@Nullable List<FamilyDataItemBean> data) {
        super(R.layout.item_family_data,data);
    }

    /**
     * Redraws every row so each one shows or hides its delete icon under the new mode.
     */
    public void readyDeleteMember(boolean isDeleteMember){
        this.isDeleteMember = isDeleteMember;
        notifyItemRangeChanged(0,getData().size());
    }

    public void setListener(Callback<Long> listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyDataItemBean bean) {
        ImageView ivDelete = holder.getView(R.id.iv_member_delete);
        // The signed-in user never gets a delete icon, so members can't remove themselves from
        // this list.
        if (isDeleteMember && bean.userInfo != null && !SessionManager.getInstance().isCurrentUser(bean.userInfo.userid)){
            ivDelete.setVisibility(View.VISIBLE);
            ivDelete.setOnClickListener(view -> {
                if (listener != null && bean.userInfo != null){
                    listener.onCallBack(bean.userInfo.userid);
                }
                // The row is found again by the bean, so the index is right even after earlier
                // removals; every row is then redrawn.
                remove(getData().indexOf(bean));
                notifyItemRangeChanged(0,getData().size());
            });
        }else {
            ivDelete.setVisibility(View.GONE);
            // Clearing the listener stops a recycled row from keeping a delete action it had
            // before.
            ivDelete.setOnClickListener(null);
        }

        if (bean.userInfo != null){
            ILFactory.getLoader().loadCircle(bean.userInfo.avatar,holder.getView(R.id.iv_member));
            holder.setText(R.id.tv_member_name,bean.userInfo.nickname);
            holder.setText(R.id.tv_member_id,"ID: " + bean.userInfo.chatid);
        }
        if (bean.item != null){
            holder.setText(R.id.tv_valid_day,bean.item.validDays);
            holder.setText(R.id.tv_valid_hours,bean.item.validHours);
            holder.setText(R.id.tv_value,bean.item.valueStr);
            ILFactory.getLoader().loadNet(holder.getView(R.id.iv_value),bean.item.valueImg, ILoader.Options.defaultCenterOptions());
        }
    }
}

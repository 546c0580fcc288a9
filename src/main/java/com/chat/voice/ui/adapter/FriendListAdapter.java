/*
 * Shows friends with level, name, avatar, country flag and an optional creation time, grouped
 * under index letters. A letter header is shown only on the first row of each run of equal
 * letters, found by comparing with the row before. Tapping a row opens that user's profile.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.chat.voice.ui.view.FlagView;

import java.util.List;

public class FriendListAdapter extends RecycleViewAdapter<ListItemBean> {

    public FriendListAdapter(@Nullable List<ListItemBean> data) {
        super(R.layout.item_friend_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ListItemBean bean, int index) {
        TextView tvCreateTime = helper.getView(R.id.tvCreateTime);
        // Hidden first and shown again below only when created_at is not empty, so a recycled row
        // doesn't keep an old time.
        tvCreateTime.setVisibility(View.GONE);
        TextView tvNick = helper.getView(R.id.tvFriendNickname);
        LevelView levelView = helper.getView(R.id.levelView);
        tvNick.setTextColor(Color.parseColor("#333333"));
        if (bean.userInfo != null) {
            levelView.setLevel(bean.userInfo);
            bean.userInfo.setName(tvNick);
            ILFactory.getLoader().loadCircle(bean.userInfo.avatar,helper.getView(R.id.ivFriendHead));
            ((FlagView) helper.getView(R.id.ivFriendCountry)).loadFlag(bean.userInfo.countryImg);
        }
        TextView tvIndex = helper.getView(R.id.tvIndex);
        // Rows with indexes A, A, B show headers on rows 0 and 2 only; a row with an empty index
        // never gets one.
        if (!TextUtils.isEmpty(bean.index) && (index <= 0 || !TextUtils.equals(getData().get(index - 1).index, bean.index))) {
            tvIndex.setVisibility(View.VISIBLE);
            tvIndex.setText(bean.index);
        } else {
            tvIndex.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.created_at)) {
            tvCreateTime.setVisibility(View.VISIBLE);
            tvCreateTime.setText(bean.created_at);
        }
        helper.itemView.setOnClickListener(view -> {
            //打开用户详情界面
            if (bean.userInfo != null) {
                // The user id is passed to openProfile as a string.
                ChatServiceLocator.openProfile(mContext, String.valueOf(bean.userInfo.userid));
            }
        });
    }

}

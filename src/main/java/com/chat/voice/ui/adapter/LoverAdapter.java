/*
 * Lists intimacy entries as a ranked list. The first three positions show rank images and later
 * ones show "NO." text. Each row shows the partner's avatar, name and intimacy text, and a tap
 * opens that user's profile.
 */
package com.chat.voice.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.IntimacyBean;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.R;

import java.util.List;

public class LoverAdapter extends BaseQuickAdapter<IntimacyBean, BaseViewHolder> {
    public LoverAdapter(@Nullable List<IntimacyBean> data) {
        super(R.layout.item_lover, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntimacyBean item) {
        // The rank comes from indexOf, not from the bind position. A bean equal to an earlier one
        // takes the earlier rank, and a bean not in the data gives -1, which shows "NO.0".
        int position = getData().indexOf(item);
        TextView tvRank = holder.getView(R.id.tv_rank);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvValue = holder.getView(R.id.tv_value);
        // Both rank views are reset on every bind because rows are recycled between medal and text
        // ranks.
        tvRank.setVisibility(View.GONE);
        ImageView ivRank = holder.getView(R.id.iv_rank);
        ImageView ivAvatar = holder.getView(R.id.iv_head);
        ivRank.setVisibility(View.VISIBLE);
        // Positions 0 to 2 get images. From position 3 on, text is shown, for example index 3
        // shows "NO.4".
        switch (position) {
            case 0:
                ivRank.setImageResource(com.chat.common.R.drawable.icon_lover_rank_1);
                break;
            case 1:
                ivRank.setImageResource(com.chat.common.R.drawable.icon_lover_rank_2);
                break;
            case 2:
                ivRank.setImageResource(com.chat.common.R.drawable.icon_lover_rank_3);
                break;
            default:
                ivRank.setVisibility(View.GONE);
                tvRank.setText("NO." + (position + 1));
                tvRank.setVisibility(View.VISIBLE);
                break;
        }
        if (item.userInfo != null) {
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, ivAvatar);
            tvName.setText(item.userInfo.nickname);
        }
        tvValue.setText(item.intimacyTips);
        // The listener checks userInfo again when tapped. A row without it does nothing, and the
        // id is passed as a string.
        holder.itemView.setOnClickListener(v -> {
            if (item.userInfo != null) {
                ChatServiceLocator.openProfile(mContext, String.valueOf(item.userInfo.userid));
            }
        });
    }
}

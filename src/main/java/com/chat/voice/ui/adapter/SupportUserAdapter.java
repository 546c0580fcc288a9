/*
 * Shows supporters as circular avatars; tapping an avatar opens that user's profile, passing the
 * numeric user id as a string.
 */
package com.chat.voice.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.LikeUserBean;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.R;

import java.util.List;

public class SupportUserAdapter extends BaseQuickAdapter<LikeUserBean, BaseViewHolder> {


    public SupportUserAdapter(@Nullable List<LikeUserBean> data) {
        super(R.layout.item_support, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LikeUserBean item) {
        ImageView ivSupportHead = holder.getView(R.id.iv_support_head);
        ILFactory.getLoader().loadCircle(item.avatar, ivSupportHead);

        // Only the avatar is clickable, not the whole row.
        ivSupportHead.setOnClickListener(v -> ChatServiceLocator.openProfile(mContext, String.valueOf(item.userid)));
    }
}

/*
 * Shows the comments under a post: author avatar and name, time, text, an optional reply-to line,
 * and a like count with an icon. Tapping the like count only reports the comment id to
 * CommentSupportListener. The stored like state and count change only when updateSupport is
 * called, which updates the bean and redraws just that row. Tapping the whole row passes the bean
 * to simpleListener.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.util.AppUtils;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.DynamicCommentBean;
import com.chat.common.bean.DynamicCommentResult;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemDynamicCommentBinding;

public class DynamicCommentAdapter extends BaseVbAdapter<ItemDynamicCommentBinding, DynamicCommentResult> {

    /**
     * Gets like taps; the adapter does not change like state itself when they happen.
     */
    private final CommentSupportListener commentListener;

    public DynamicCommentAdapter(Context mContext, CommentSupportListener commentListener) {
        super(mContext, R.layout.item_dynamic_comment);
        this.commentListener = commentListener;
    }

    /**
     * Flips the like state of the first comment whose id matches and redraws that row; if no id
     * matches, nothing changes.
     */
    public void updateSupport(String commentId) {
        for (int i = 0, size = getData().size(); i < size; i++) {
            DynamicCommentResult result = getData().get(i);
            if (result.comment != null && TextUtils.equals(result.comment.commentId, commentId)) {
                if (result.comment.isLiked()) {
                    result.comment.isLiked = 0;
                    // Unliking never takes the count below zero; e.g. isLiked set with likes 0
                    // leaves likes at 0.
                    if (result.comment.likes > 0) {
                        result.comment.likes -= 1;
                    }
                } else {
                    result.comment.isLiked = 1;
                    result.comment.likes += 1;
                }
                // Only the matching row is redrawn, and the break stops the search after the first
                // match.
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    protected void convert(ItemDynamicCommentBinding binding, DynamicCommentResult bean, int index) {
        if (bean.userInfo != null) {
            ILFactory.getLoader().loadCircle(bean.userInfo.avatar, binding.ivDynamicCommentHead);
            binding.tvDynamicCommentName.setText(bean.userInfo.nickname);
        }
        if (bean.comment != null) {
            // The stored time is multiplied by 1000 before formatting; the L suffix keeps the
            // product in long arithmetic.
            binding.tvDynamicCommentTime.setText(AppUtils.formatDateTime(bean.comment.created_at * 1000L));
            binding.tvDynamicCommentContent.setText(bean.comment.txt);
            if (TextUtils.isEmpty(bean.comment.toNickname)) {
                binding.tvDynamicCommentReplyHint.setVisibility(View.GONE);
            } else {
                binding.tvDynamicCommentReplyHint.setVisibility(View.VISIBLE);
                // The target nickname is put into the placeholder of a localized string resource.
                binding.tvDynamicCommentReplyHint.setText(AppUtils.replacePlaceholder(mContext.getString(com.chat.common.R.string.HU_APP_KEY_1171), bean.comment.toNickname));
            }
            binding.tvDynamicCommentSupport.setText(String.valueOf(bean.comment.likes));
            // The displayed count is not changed here; it stays the same until updateSupport runs
            // and the row is rebound.
            binding.tvDynamicCommentSupport.setOnClickListener(view -> {
                if (commentListener != null) {
                    commentListener.onSupport(bean.comment.commentId);
                }
            });
            if (bean.comment.isLiked()) {
                binding.tvDynamicCommentSupport.setCompoundDrawablesWithIntrinsicBounds(com.chat.common.R.drawable.icon_dynamic_support_light, 0, 0, 0);
            } else {
                binding.tvDynamicCommentSupport.setCompoundDrawablesWithIntrinsicBounds(com.chat.common.R.drawable.icon_dynamic_support_gray, 0, 0, 0);
            }
        }
        binding.clCommentParent.setOnClickListener(view -> {
            if (simpleListener != null)
                //2.回调  将选中的item对象传递给接口调用者
                simpleListener.onCallBack(bean);
        });
    }

    public interface CommentSupportListener {
        void onSupport(String commentId);
    }
}

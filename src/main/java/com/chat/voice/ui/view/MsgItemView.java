package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.UserBean;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewMsgItemBinding;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import app.util.GradientDrawables;

import app.auth.LinkDispatcher;

/**
 * Row used both for a conversation with a friend and for a pending friend request. The isFriend
 * flag passed to setData selects the mode.
 */
public class MsgItemView extends LinearLayout {

    private final ViewMsgItemBinding binding;
    private final Context context;

    public MsgItemView(Context context) {
        this(context, null);
    }

    public MsgItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        // Inflating with this view as the root attaches the layout directly to it.
        binding = ViewMsgItemBinding.bind((LayoutInflater.from(context).inflate(R.layout.view_msg_item, this)));

        binding.flHeadBg.setBackgroundResource(0);
        binding.tvNicknameFriend.setTextColor(Color.parseColor("#333333"));

        binding.unreadTip.setBackground(GradientDrawables.solidOval(Color.parseColor("#FF6867")));
        binding.tvUnreadTip.setBackground(GradientDrawables.solidOval(Color.parseColor("#FF6867")));

        // Starts hidden. Nothing in this class shows it again.
        binding.tvUnreadTip.setVisibility(GONE);

        if (LanguageChangeHelper.getHelper() != null) {
            LanguageChangeHelper.getHelper().setTextDirection(binding.tvNicknameFriend);
        }
    }

    private void refuseFriend(UserBean bean, View v) {
        if (dealListener != null && bean != null) {
            // Refusal passes 2 and agreeFriend passes 1. Without a listener or a bean, the tap
            // does nothing.
            dealListener.onDeal(bean.getApplyType(), bean.getApplyId(), 2);
        }
    }

    //接受邀请
    private void agreeFriend(UserBean bean, View v) {
        if (dealListener != null && bean != null) {
            dealListener.onDeal(bean.getApplyType(), bean.getApplyId(), 1);
        }
    }

    //打开聊天窗口
    private void openChat(UserBean bean, View v) {
        // The dot is hidden even when the bean is missing and no chat opens.
        binding.unreadTip.setVisibility(GONE);

        if (bean != null && bean.userInfo != null) {
            // The P2P session's unread count is cleared before the chat opens, keyed by the same
            // user id as the chat.
            NIMClient.getService(MsgService.class).
                    clearUnreadCount(String.valueOf(bean.userInfo.userid), SessionTypeEnum.P2P);
            LinkDispatcher.openP2PChat(context, String.valueOf(bean.userInfo.userid));
        }
    }

    private void openUserProfile(UserBean bean, View v) {
        // Assumes bean and userInfo are non-null. This listener is only attached when both are.
        ChatServiceLocator.openProfile(context,""+bean.userInfo.userid);
    }

    public void setData(boolean isFriend, UserBean bean) {
        // Both buttons are rebound on every call, so they always act on the latest bean.
        binding.tvRefuseFriend.setOnClickListener(v -> refuseFriend(bean, v));
        binding.tvAgreeFriend.setOnClickListener(v -> agreeFriend(bean, v));

        if (isFriend) {
            binding.tvNicknameFriend.setTextColor(Color.parseColor("#6699FF"));
            binding.llFriendAction.setVisibility(GONE);
            binding.tvFriendTime.setVisibility(VISIBLE);

            if (bean != null && bean.userInfo != null) {
                binding.tvNicknameFriend.setText(bean.userInfo.nickname);
                // Friend rows show no content text.
                binding.tvFriendContent.setText("");
            }

            this.setOnClickListener(v -> openChat(bean, v));
        } else {
            binding.tvNicknameFriend.setTextColor(Color.parseColor("#333333"));
            binding.llFriendAction.setVisibility(VISIBLE);
            binding.tvFriendTime.setVisibility(GONE);

            if (bean != null) {
                binding.tvFriendContent.setText(bean.txt);

                if (bean.userInfo != null) {
                    binding.tvNicknameFriend.setText(bean.userInfo.nickname);
                }
            }
        }

        if (bean != null && bean.userInfo != null) {
            ILFactory.getLoader().loadCircle(bean.userInfo.avatar, binding.ivMsgHead);
            binding.ivMsgHead.setOnClickListener(v -> openUserProfile(bean, v));
        }
    }

    private DealFriendListener dealListener;
    public void setOnDealFriendListener(DealFriendListener listener) {
        this.dealListener = listener;
    }

    public interface DealFriendListener  {
        /**
         * applyType and applyId come from the bean. type is 1 to agree or 2 to refuse.
         */
        void onDeal(int applyType, String applyId, int type);
    }
}

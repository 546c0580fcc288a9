package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of view_msg_item. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ViewMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeadBg;

  @NonNull
  public final ImageView ivMsgHead;

  @NonNull
  public final LinearLayout llFriendAction;

  @NonNull
  public final TextView tvAgreeFriend;

  @NonNull
  public final TextView tvFriendContent;

  @NonNull
  public final TextView tvFriendTime;

  @NonNull
  public final TextView tvNicknameFriend;

  @NonNull
  public final TextView tvRefuseFriend;

  @NonNull
  public final TextView tvUnreadTip;

  @NonNull
  public final View unreadTip;

  private ViewMsgItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHeadBg,
      @NonNull ImageView ivMsgHead, @NonNull LinearLayout llFriendAction,
      @NonNull TextView tvAgreeFriend, @NonNull TextView tvFriendContent,
      @NonNull TextView tvFriendTime, @NonNull TextView tvNicknameFriend,
      @NonNull TextView tvRefuseFriend, @NonNull TextView tvUnreadTip, @NonNull View unreadTip) {
    this.rootView = rootView;
    this.flHeadBg = flHeadBg;
    this.ivMsgHead = ivMsgHead;
    this.llFriendAction = llFriendAction;
    this.tvAgreeFriend = tvAgreeFriend;
    this.tvFriendContent = tvFriendContent;
    this.tvFriendTime = tvFriendTime;
    this.tvNicknameFriend = tvNicknameFriend;
    this.tvRefuseFriend = tvRefuseFriend;
    this.tvUnreadTip = tvUnreadTip;
    this.unreadTip = unreadTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_msg_item, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMsgItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_head_bg;
      FrameLayout flHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (flHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_msg_head;
      ImageView ivMsgHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgHead == null) {
        break missingId;
      }

      id = R.id.ll_friend_action;
      LinearLayout llFriendAction = ViewBindings.findChildViewById(rootView, id);
      if (llFriendAction == null) {
        break missingId;
      }

      id = R.id.tv_agree_friend;
      TextView tvAgreeFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeFriend == null) {
        break missingId;
      }

      id = R.id.tv_friend_content;
      TextView tvFriendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendContent == null) {
        break missingId;
      }

      id = R.id.tv_friend_time;
      TextView tvFriendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname_friend;
      TextView tvNicknameFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameFriend == null) {
        break missingId;
      }

      id = R.id.tv_refuse_friend;
      TextView tvRefuseFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseFriend == null) {
        break missingId;
      }

      id = R.id.tv_unread_tip;
      TextView tvUnreadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadTip == null) {
        break missingId;
      }

      id = R.id.unread_tip;
      View unreadTip = ViewBindings.findChildViewById(rootView, id);
      if (unreadTip == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ViewMsgItemBinding((LinearLayout) rootView, flHeadBg, ivMsgHead, llFriendAction,
          tvAgreeFriend, tvFriendContent, tvFriendTime, tvNicknameFriend, tvRefuseFriend,
          tvUnreadTip, unreadTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

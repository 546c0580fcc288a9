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
 * Holds the views of dialog_room_invite. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class DialogRoomInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivInviteCover;

  @NonNull
  public final ImageView ivInviteHead;

  @NonNull
  public final ImageView ivRoomAnim;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInviteEnter;

  @NonNull
  public final TextView tvInviteId;

  @NonNull
  public final TextView tvInviteName;

  @NonNull
  public final TextView tvInviteNum;

  private DialogRoomInviteBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flTop, @NonNull ImageView ivInviteCover, @NonNull ImageView ivInviteHead,
      @NonNull ImageView ivRoomAnim, @NonNull TextView tvHint, @NonNull TextView tvInviteEnter,
      @NonNull TextView tvInviteId, @NonNull TextView tvInviteName, @NonNull TextView tvInviteNum) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flTop = flTop;
    this.ivInviteCover = ivInviteCover;
    this.ivInviteHead = ivInviteHead;
    this.ivRoomAnim = ivRoomAnim;
    this.tvHint = tvHint;
    this.tvInviteEnter = tvInviteEnter;
    this.tvInviteId = tvInviteId;
    this.tvInviteName = tvInviteName;
    this.tvInviteNum = tvInviteNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_room_invite, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_invite_cover;
      ImageView ivInviteCover = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCover == null) {
        break missingId;
      }

      id = R.id.iv_invite_head;
      ImageView ivInviteHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteHead == null) {
        break missingId;
      }

      id = R.id.iv_room_anim;
      ImageView ivRoomAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAnim == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_invite_enter;
      TextView tvInviteEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteEnter == null) {
        break missingId;
      }

      id = R.id.tv_invite_id;
      TextView tvInviteId = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteId == null) {
        break missingId;
      }

      id = R.id.tv_invite_name;
      TextView tvInviteName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteName == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogRoomInviteBinding((LinearLayout) rootView, flBg, flTop, ivInviteCover,
          ivInviteHead, ivRoomAnim, tvHint, tvInviteEnter, tvInviteId, tvInviteName, tvInviteNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of activity_edit_room_info. Only bind creates instances, so every field is non-
 * null once one exists.
 */
public final class ActivityEditRoomInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final ImageView ivTakeMic;

  @NonNull
  public final LinearLayout llBackgroundHint;

  @NonNull
  public final LinearLayout llEntranceFee;

  @NonNull
  public final LinearLayout llRoomBg;

  @NonNull
  public final LinearLayout llRoomName;

  @NonNull
  public final LinearLayout llRoomNotice;

  @NonNull
  public final LinearLayout llRoomPassword;

  @NonNull
  public final LinearLayout llRoomReward;

  @NonNull
  public final LinearLayout llStarData;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTakeMic;

  @NonNull
  public final TextView tvBackgroundHint;

  @NonNull
  public final TextView tvEntranceFee;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvStarContent;

  @NonNull
  public final TextView tvTag;

  private ActivityEditRoomInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCamera,
      @NonNull ImageView ivRoomCover, @NonNull ImageView ivTakeMic,
      @NonNull LinearLayout llBackgroundHint, @NonNull LinearLayout llEntranceFee,
      @NonNull LinearLayout llRoomBg, @NonNull LinearLayout llRoomName,
      @NonNull LinearLayout llRoomNotice, @NonNull LinearLayout llRoomPassword,
      @NonNull LinearLayout llRoomReward, @NonNull LinearLayout llStarData,
      @NonNull LinearLayout llTag, @NonNull LinearLayout llTakeMic,
      @NonNull TextView tvBackgroundHint, @NonNull TextView tvEntranceFee,
      @NonNull TextView tvNotice, @NonNull TextView tvPwd, @NonNull TextView tvRoomName,
      @NonNull TextView tvStarContent, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivRoomCover = ivRoomCover;
    this.ivTakeMic = ivTakeMic;
    this.llBackgroundHint = llBackgroundHint;
    this.llEntranceFee = llEntranceFee;
    this.llRoomBg = llRoomBg;
    this.llRoomName = llRoomName;
    this.llRoomNotice = llRoomNotice;
    this.llRoomPassword = llRoomPassword;
    this.llRoomReward = llRoomReward;
    this.llStarData = llStarData;
    this.llTag = llTag;
    this.llTakeMic = llTakeMic;
    this.tvBackgroundHint = tvBackgroundHint;
    this.tvEntranceFee = tvEntranceFee;
    this.tvNotice = tvNotice;
    this.tvPwd = tvPwd;
    this.tvRoomName = tvRoomName;
    this.tvStarContent = tvStarContent;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_edit_room_info, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRoomInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      ImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.iv_take_mic;
      ImageView ivTakeMic = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeMic == null) {
        break missingId;
      }

      id = R.id.ll_background_hint;
      LinearLayout llBackgroundHint = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundHint == null) {
        break missingId;
      }

      id = R.id.ll_entrance_fee;
      LinearLayout llEntranceFee = ViewBindings.findChildViewById(rootView, id);
      if (llEntranceFee == null) {
        break missingId;
      }

      id = R.id.ll_room_bg;
      LinearLayout llRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (llRoomBg == null) {
        break missingId;
      }

      id = R.id.ll_room_name;
      LinearLayout llRoomName = ViewBindings.findChildViewById(rootView, id);
      if (llRoomName == null) {
        break missingId;
      }

      id = R.id.ll_room_notice;
      LinearLayout llRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (llRoomNotice == null) {
        break missingId;
      }

      id = R.id.ll_room_password;
      LinearLayout llRoomPassword = ViewBindings.findChildViewById(rootView, id);
      if (llRoomPassword == null) {
        break missingId;
      }

      id = R.id.ll_room_reward;
      LinearLayout llRoomReward = ViewBindings.findChildViewById(rootView, id);
      if (llRoomReward == null) {
        break missingId;
      }

      id = R.id.ll_star_data;
      LinearLayout llStarData = ViewBindings.findChildViewById(rootView, id);
      if (llStarData == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_take_mic;
      LinearLayout llTakeMic = ViewBindings.findChildViewById(rootView, id);
      if (llTakeMic == null) {
        break missingId;
      }

      id = R.id.tv_background_hint;
      TextView tvBackgroundHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundHint == null) {
        break missingId;
      }

      id = R.id.tv_entrance_fee;
      TextView tvEntranceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEntranceFee == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_star_content;
      TextView tvStarContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStarContent == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityEditRoomInfoBinding((LinearLayout) rootView, ivCamera, ivRoomCover,
          ivTakeMic, llBackgroundHint, llEntranceFee, llRoomBg, llRoomName, llRoomNotice,
          llRoomPassword, llRoomReward, llStarData, llTag, llTakeMic, tvBackgroundHint,
          tvEntranceFee, tvNotice, tvPwd, tvRoomName, tvStarContent, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

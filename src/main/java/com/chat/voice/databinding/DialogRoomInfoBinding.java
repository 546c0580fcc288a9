package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.FlagView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of dialog_room_info. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class DialogRoomInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FlagView ivCountryImg;

  @NonNull
  public final ImageView ivInfoMedal;

  @NonNull
  public final ImageView ivRoomHead;

  @NonNull
  public final ImageView ivRoomReport;

  @NonNull
  public final ImageView ivRoomSetting;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llRoomInfo;

  @NonNull
  public final LinearLayout llRoomInfoBg;

  @NonNull
  public final LinearLayout llRoomMember;

  @NonNull
  public final RecyclerView memberRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMedalLevel;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomName1;

  @NonNull
  public final TextView tvRoomNotice;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final View viewInfo;

  @NonNull
  public final View viewMember;

  private DialogRoomInfoBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ImageView ivClose, @NonNull FlagView ivCountryImg, @NonNull ImageView ivInfoMedal,
      @NonNull ImageView ivRoomHead, @NonNull ImageView ivRoomReport,
      @NonNull ImageView ivRoomSetting, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llRoomInfo,
      @NonNull LinearLayout llRoomInfoBg, @NonNull LinearLayout llRoomMember,
      @NonNull RecyclerView memberRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCountry, @NonNull TextView tvFollow, @NonNull TextView tvInfo,
      @NonNull TextView tvJoin, @NonNull TextView tvMedalLevel, @NonNull TextView tvMember,
      @NonNull TextView tvMemberNum, @NonNull TextView tvMemberNumber, @NonNull TextView tvRoomId,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomName1, @NonNull TextView tvRoomNotice,
      @NonNull TextView tvRoomTag, @NonNull View viewInfo, @NonNull View viewMember) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivClose = ivClose;
    this.ivCountryImg = ivCountryImg;
    this.ivInfoMedal = ivInfoMedal;
    this.ivRoomHead = ivRoomHead;
    this.ivRoomReport = ivRoomReport;
    this.ivRoomSetting = ivRoomSetting;
    this.llAction = llAction;
    this.llProgress = llProgress;
    this.llRoomInfo = llRoomInfo;
    this.llRoomInfoBg = llRoomInfoBg;
    this.llRoomMember = llRoomMember;
    this.memberRv = memberRv;
    this.refreshLayout = refreshLayout;
    this.tvCountry = tvCountry;
    this.tvFollow = tvFollow;
    this.tvInfo = tvInfo;
    this.tvJoin = tvJoin;
    this.tvMedalLevel = tvMedalLevel;
    this.tvMember = tvMember;
    this.tvMemberNum = tvMemberNum;
    this.tvMemberNumber = tvMemberNumber;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvRoomName1 = tvRoomName1;
    this.tvRoomNotice = tvRoomNotice;
    this.tvRoomTag = tvRoomTag;
    this.viewInfo = viewInfo;
    this.viewMember = viewMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_room_info, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCountryImg;
      FlagView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.ivInfoMedal;
      ImageView ivInfoMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoMedal == null) {
        break missingId;
      }

      id = R.id.ivRoomHead;
      ImageView ivRoomHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomHead == null) {
        break missingId;
      }

      id = R.id.ivRoomReport;
      ImageView ivRoomReport = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomReport == null) {
        break missingId;
      }

      id = R.id.ivRoomSetting;
      ImageView ivRoomSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomSetting == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llRoomInfo;
      LinearLayout llRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRoomInfo == null) {
        break missingId;
      }

      id = R.id.llRoomInfoBg;
      LinearLayout llRoomInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (llRoomInfoBg == null) {
        break missingId;
      }

      id = R.id.llRoomMember;
      LinearLayout llRoomMember = ViewBindings.findChildViewById(rootView, id);
      if (llRoomMember == null) {
        break missingId;
      }

      id = R.id.memberRv;
      RecyclerView memberRv = ViewBindings.findChildViewById(rootView, id);
      if (memberRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvMedalLevel;
      TextView tvMedalLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalLevel == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMemberNum;
      TextView tvMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNum == null) {
        break missingId;
      }

      id = R.id.tvMemberNumber;
      TextView tvMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNumber == null) {
        break missingId;
      }

      id = R.id.tvRoomId;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomName1;
      TextView tvRoomName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName1 == null) {
        break missingId;
      }

      id = R.id.tvRoomNotice;
      TextView tvRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNotice == null) {
        break missingId;
      }

      id = R.id.tvRoomTag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.viewMember;
      View viewMember = ViewBindings.findChildViewById(rootView, id);
      if (viewMember == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogRoomInfoBinding((LinearLayout) rootView, clBg, ivClose, ivCountryImg,
          ivInfoMedal, ivRoomHead, ivRoomReport, ivRoomSetting, llAction, llProgress, llRoomInfo,
          llRoomInfoBg, llRoomMember, memberRv, refreshLayout, tvCountry, tvFollow, tvInfo, tvJoin,
          tvMedalLevel, tvMember, tvMemberNum, tvMemberNumber, tvRoomId, tvRoomName, tvRoomName1,
          tvRoomNotice, tvRoomTag, viewInfo, viewMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

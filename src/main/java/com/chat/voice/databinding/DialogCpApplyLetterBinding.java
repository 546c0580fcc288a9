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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.AnimPlayView;
import com.chat.voice.R;

/**
 * Holds the views of dialog_cp_apply_letter. Only bind creates instances, so every field is non-
 * null once one exists.
 */
public final class DialogCpApplyLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimPlayView animPlayView;

  @NonNull
  public final ConstraintLayout clApply;

  @NonNull
  public final ConstraintLayout clBeLover;

  @NonNull
  public final ConstraintLayout clCertificate;

  @NonNull
  public final ConstraintLayout clLetter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivCpGift;

  @NonNull
  public final ImageView ivCpLeftHead;

  @NonNull
  public final ImageView ivCpRightHead;

  @NonNull
  public final ImageView ivFromHead;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLetterTitle;

  @NonNull
  public final ImageView ivSaveToLocal;

  @NonNull
  public final ImageView ivSyncToDynamic;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvBeLoveTime;

  @NonNull
  public final TextView tvCpLeftName;

  @NonNull
  public final TextView tvCpRightName;

  @NonNull
  public final TextView tvLetterStart;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  private DialogCpApplyLetterBinding(@NonNull LinearLayout rootView,
      @NonNull AnimPlayView animPlayView, @NonNull ConstraintLayout clApply,
      @NonNull ConstraintLayout clBeLover, @NonNull ConstraintLayout clCertificate,
      @NonNull ConstraintLayout clLetter, @NonNull ImageView ivClose, @NonNull ImageView ivClose1,
      @NonNull ImageView ivCpGift, @NonNull ImageView ivCpLeftHead,
      @NonNull ImageView ivCpRightHead, @NonNull ImageView ivFromHead, @NonNull ImageView ivGift,
      @NonNull ImageView ivHead, @NonNull ImageView ivLetterTitle, @NonNull ImageView ivSaveToLocal,
      @NonNull ImageView ivSyncToDynamic, @NonNull TextView tvAgree, @NonNull TextView tvBeLoveTime,
      @NonNull TextView tvCpLeftName, @NonNull TextView tvCpRightName,
      @NonNull TextView tvLetterStart, @NonNull TextView tvNickname, @NonNull TextView tvRefuse,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvTips3) {
    this.rootView = rootView;
    this.animPlayView = animPlayView;
    this.clApply = clApply;
    this.clBeLover = clBeLover;
    this.clCertificate = clCertificate;
    this.clLetter = clLetter;
    this.ivClose = ivClose;
    this.ivClose1 = ivClose1;
    this.ivCpGift = ivCpGift;
    this.ivCpLeftHead = ivCpLeftHead;
    this.ivCpRightHead = ivCpRightHead;
    this.ivFromHead = ivFromHead;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.ivLetterTitle = ivLetterTitle;
    this.ivSaveToLocal = ivSaveToLocal;
    this.ivSyncToDynamic = ivSyncToDynamic;
    this.tvAgree = tvAgree;
    this.tvBeLoveTime = tvBeLoveTime;
    this.tvCpLeftName = tvCpLeftName;
    this.tvCpRightName = tvCpRightName;
    this.tvLetterStart = tvLetterStart;
    this.tvNickname = tvNickname;
    this.tvRefuse = tvRefuse;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpApplyLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpApplyLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_cp_apply_letter, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpApplyLetterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.anim_play_view;
      AnimPlayView animPlayView = ViewBindings.findChildViewById(rootView, id);
      if (animPlayView == null) {
        break missingId;
      }

      id = R.id.cl_apply;
      ConstraintLayout clApply = ViewBindings.findChildViewById(rootView, id);
      if (clApply == null) {
        break missingId;
      }

      id = R.id.cl_be_lover;
      ConstraintLayout clBeLover = ViewBindings.findChildViewById(rootView, id);
      if (clBeLover == null) {
        break missingId;
      }

      id = R.id.cl_certificate;
      ConstraintLayout clCertificate = ViewBindings.findChildViewById(rootView, id);
      if (clCertificate == null) {
        break missingId;
      }

      id = R.id.cl_letter;
      ConstraintLayout clLetter = ViewBindings.findChildViewById(rootView, id);
      if (clLetter == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.iv_cp_gift;
      ImageView ivCpGift = ViewBindings.findChildViewById(rootView, id);
      if (ivCpGift == null) {
        break missingId;
      }

      id = R.id.iv_cp_left_head;
      ImageView ivCpLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCpLeftHead == null) {
        break missingId;
      }

      id = R.id.iv_cp_right_head;
      ImageView ivCpRightHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCpRightHead == null) {
        break missingId;
      }

      id = R.id.iv_from_head;
      ImageView ivFromHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFromHead == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_letter_title;
      ImageView ivLetterTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLetterTitle == null) {
        break missingId;
      }

      id = R.id.iv_save_to_local;
      ImageView ivSaveToLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveToLocal == null) {
        break missingId;
      }

      id = R.id.iv_sync_to_dynamic;
      ImageView ivSyncToDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncToDynamic == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_be_love_time;
      TextView tvBeLoveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeLoveTime == null) {
        break missingId;
      }

      id = R.id.tv_cp_left_name;
      TextView tvCpLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpLeftName == null) {
        break missingId;
      }

      id = R.id.tv_cp_right_name;
      TextView tvCpRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpRightName == null) {
        break missingId;
      }

      id = R.id.tv_letter_start;
      TextView tvLetterStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterStart == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogCpApplyLetterBinding((LinearLayout) rootView, animPlayView, clApply,
          clBeLover, clCertificate, clLetter, ivClose, ivClose1, ivCpGift, ivCpLeftHead,
          ivCpRightHead, ivFromHead, ivGift, ivHead, ivLetterTitle, ivSaveToLocal, ivSyncToDynamic,
          tvAgree, tvBeLoveTime, tvCpLeftName, tvCpRightName, tvLetterStart, tvNickname, tvRefuse,
          tvTips1, tvTips2, tvTips3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of dialog_pk_square. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class DialogPkSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ConstraintLayout clPkPart;

  @NonNull
  public final ConstraintLayout clStartPk;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCurrentGift;

  @NonNull
  public final ImageView ivGiftClose;

  @NonNull
  public final ImageView ivPkRank;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivTimeLess;

  @NonNull
  public final ImageView ivTimeMore;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvPkList;

  @NonNull
  public final TextView tvAllGift;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoStartPk;

  @NonNull
  public final TextView tvHappening;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvWaiting;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewGoPicGift;

  @NonNull
  public final View viewTab;

  private DialogPkSquareBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clGift,
      @NonNull ConstraintLayout clPkPart, @NonNull ConstraintLayout clStartPk,
      @NonNull FrameLayout flBg, @NonNull ImageView ivClose, @NonNull ImageView ivCurrentGift,
      @NonNull ImageView ivGiftClose, @NonNull ImageView ivPkRank, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivTimeLess, @NonNull ImageView ivTimeMore, @NonNull RecyclerView rvGift,
      @NonNull RecyclerView rvPkList, @NonNull TextView tvAllGift, @NonNull TextView tvConfirm,
      @NonNull TextView tvGoStartPk, @NonNull TextView tvHappening, @NonNull TextView tvMinutes,
      @NonNull TextView tvWaiting, @NonNull View viewBg, @NonNull View viewGoPicGift,
      @NonNull View viewTab) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.clPkPart = clPkPart;
    this.clStartPk = clStartPk;
    this.flBg = flBg;
    this.ivClose = ivClose;
    this.ivCurrentGift = ivCurrentGift;
    this.ivGiftClose = ivGiftClose;
    this.ivPkRank = ivPkRank;
    this.ivQuestion = ivQuestion;
    this.ivTimeLess = ivTimeLess;
    this.ivTimeMore = ivTimeMore;
    this.rvGift = rvGift;
    this.rvPkList = rvPkList;
    this.tvAllGift = tvAllGift;
    this.tvConfirm = tvConfirm;
    this.tvGoStartPk = tvGoStartPk;
    this.tvHappening = tvHappening;
    this.tvMinutes = tvMinutes;
    this.tvWaiting = tvWaiting;
    this.viewBg = viewBg;
    this.viewGoPicGift = viewGoPicGift;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_pk_square, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkSquareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clGift;
      ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.clPkPart;
      ConstraintLayout clPkPart = ViewBindings.findChildViewById(rootView, id);
      if (clPkPart == null) {
        break missingId;
      }

      id = R.id.clStartPk;
      ConstraintLayout clStartPk = ViewBindings.findChildViewById(rootView, id);
      if (clStartPk == null) {
        break missingId;
      }

      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCurrentGift;
      ImageView ivCurrentGift = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentGift == null) {
        break missingId;
      }

      id = R.id.ivGiftClose;
      ImageView ivGiftClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftClose == null) {
        break missingId;
      }

      id = R.id.ivPkRank;
      ImageView ivPkRank = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRank == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivTimeLess;
      ImageView ivTimeLess = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLess == null) {
        break missingId;
      }

      id = R.id.ivTimeMore;
      ImageView ivTimeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeMore == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.rvPkList;
      RecyclerView rvPkList = ViewBindings.findChildViewById(rootView, id);
      if (rvPkList == null) {
        break missingId;
      }

      id = R.id.tvAllGift;
      TextView tvAllGift = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGift == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGoStartPk;
      TextView tvGoStartPk = ViewBindings.findChildViewById(rootView, id);
      if (tvGoStartPk == null) {
        break missingId;
      }

      id = R.id.tvHappening;
      TextView tvHappening = ViewBindings.findChildViewById(rootView, id);
      if (tvHappening == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvWaiting;
      TextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiting == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewGoPicGift;
      View viewGoPicGift = ViewBindings.findChildViewById(rootView, id);
      if (viewGoPicGift == null) {
        break missingId;
      }

      id = R.id.viewTab;
      View viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogPkSquareBinding((LinearLayout) rootView, clGift, clPkPart, clStartPk, flBg,
          ivClose, ivCurrentGift, ivGiftClose, ivPkRank, ivQuestion, ivTimeLess, ivTimeMore, rvGift,
          rvPkList, tvAllGift, tvConfirm, tvGoStartPk, tvHappening, tvMinutes, tvWaiting, viewBg,
          viewGoPicGift, viewTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

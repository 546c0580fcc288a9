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
 * Holds the views of dialog_big_small. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class DialogBigSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flRoll;

  @NonNull
  public final FrameLayout flRollContent;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRoll1;

  @NonNull
  public final ImageView ivRoll2;

  @NonNull
  public final ImageView ivRollOpen;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final LinearLayout llBig;

  @NonNull
  public final LinearLayout llGuessInit;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llSmall;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvRule;

  private DialogBigSmallBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flRoll, @NonNull FrameLayout flRollContent, @NonNull ImageView ivBig,
      @NonNull ImageView ivClose, @NonNull ImageView ivRoll1, @NonNull ImageView ivRoll2,
      @NonNull ImageView ivRollOpen, @NonNull ImageView ivSmall, @NonNull LinearLayout llBig,
      @NonNull LinearLayout llGuessInit, @NonNull LinearLayout llItems,
      @NonNull LinearLayout llSmall, @NonNull TextView tvBtn, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flRoll = flRoll;
    this.flRollContent = flRollContent;
    this.ivBig = ivBig;
    this.ivClose = ivClose;
    this.ivRoll1 = ivRoll1;
    this.ivRoll2 = ivRoll2;
    this.ivRollOpen = ivRollOpen;
    this.ivSmall = ivSmall;
    this.llBig = llBig;
    this.llGuessInit = llGuessInit;
    this.llItems = llItems;
    this.llSmall = llSmall;
    this.tvBtn = tvBtn;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_big_small, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_roll;
      FrameLayout flRoll = ViewBindings.findChildViewById(rootView, id);
      if (flRoll == null) {
        break missingId;
      }

      id = R.id.fl_roll_content;
      FrameLayout flRollContent = ViewBindings.findChildViewById(rootView, id);
      if (flRollContent == null) {
        break missingId;
      }

      id = R.id.iv_big;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_roll1;
      ImageView ivRoll1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoll1 == null) {
        break missingId;
      }

      id = R.id.iv_roll2;
      ImageView ivRoll2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoll2 == null) {
        break missingId;
      }

      id = R.id.iv_roll_open;
      ImageView ivRollOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivRollOpen == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.ll_big;
      LinearLayout llBig = ViewBindings.findChildViewById(rootView, id);
      if (llBig == null) {
        break missingId;
      }

      id = R.id.ll_guess_init;
      LinearLayout llGuessInit = ViewBindings.findChildViewById(rootView, id);
      if (llGuessInit == null) {
        break missingId;
      }

      id = R.id.ll_items;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.ll_small;
      LinearLayout llSmall = ViewBindings.findChildViewById(rootView, id);
      if (llSmall == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogBigSmallBinding((LinearLayout) rootView, flBg, flRoll, flRollContent, ivBig,
          ivClose, ivRoll1, ivRoll2, ivRollOpen, ivSmall, llBig, llGuessInit, llItems, llSmall,
          tvBtn, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

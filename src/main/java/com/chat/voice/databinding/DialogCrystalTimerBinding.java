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
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of dialog_crystal_timer. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class DialogCrystalTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flReward;

  @NonNull
  public final FrameLayout flTimer;

  @NonNull
  public final FrameLayout flWings;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SVGAImageView ivCrystalLevel;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final ImageView ivTimerHead;

  @NonNull
  public final SVGAImageView ivWings;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final TextView tvCrystalTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRewardDesc;

  private DialogCrystalTimerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flReward,
      @NonNull FrameLayout flTimer, @NonNull FrameLayout flWings, @NonNull ImageView ivClose,
      @NonNull SVGAImageView ivCrystalLevel, @NonNull ImageView ivRewardIcon,
      @NonNull ImageView ivTimerHead, @NonNull SVGAImageView ivWings,
      @NonNull LinearLayout llReward, @NonNull TextView tvCrystalTime, @NonNull TextView tvHint,
      @NonNull TextView tvOk, @NonNull TextView tvRewardDesc) {
    this.rootView = rootView;
    this.flReward = flReward;
    this.flTimer = flTimer;
    this.flWings = flWings;
    this.ivClose = ivClose;
    this.ivCrystalLevel = ivCrystalLevel;
    this.ivRewardIcon = ivRewardIcon;
    this.ivTimerHead = ivTimerHead;
    this.ivWings = ivWings;
    this.llReward = llReward;
    this.tvCrystalTime = tvCrystalTime;
    this.tvHint = tvHint;
    this.tvOk = tvOk;
    this.tvRewardDesc = tvRewardDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCrystalTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCrystalTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_crystal_timer, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCrystalTimerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_reward;
      FrameLayout flReward = ViewBindings.findChildViewById(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.fl_timer;
      FrameLayout flTimer = ViewBindings.findChildViewById(rootView, id);
      if (flTimer == null) {
        break missingId;
      }

      id = R.id.fl_wings;
      FrameLayout flWings = ViewBindings.findChildViewById(rootView, id);
      if (flWings == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_crystal_level;
      SVGAImageView ivCrystalLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystalLevel == null) {
        break missingId;
      }

      id = R.id.iv_reward_icon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.iv_timer_head;
      ImageView ivTimerHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerHead == null) {
        break missingId;
      }

      id = R.id.iv_wings;
      SVGAImageView ivWings = ViewBindings.findChildViewById(rootView, id);
      if (ivWings == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.tv_crystal_time;
      TextView tvCrystalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCrystalTime == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reward_desc;
      TextView tvRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogCrystalTimerBinding((LinearLayout) rootView, flReward, flTimer, flWings,
          ivClose, ivCrystalLevel, ivRewardIcon, ivTimerHead, ivWings, llReward, tvCrystalTime,
          tvHint, tvOk, tvRewardDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

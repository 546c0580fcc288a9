package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds the views of dialog_lucky_pan. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class DialogLuckyPanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTicket;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flPanCenter;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRingBg;

  @NonNull
  public final ImageView ivWheelClose;

  @NonNull
  public final ImageView ivWheelQuestion;

  @NonNull
  public final LinearLayout llInit;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTicket;

  private DialogLuckyPanBinding(@NonNull LinearLayout rootView, @NonNull EditText etTicket,
      @NonNull FrameLayout flBg, @NonNull FrameLayout flPanCenter, @NonNull FrameLayout flUser,
      @NonNull ImageView ivClose, @NonNull ImageView ivRingBg, @NonNull ImageView ivWheelClose,
      @NonNull ImageView ivWheelQuestion, @NonNull LinearLayout llInit,
      @NonNull LinearLayout llPlay, @NonNull LinearLayout llStart, @NonNull TextView tvAgain,
      @NonNull TextView tvJoin, @NonNull TextView tvJoinCount, @NonNull TextView tvPrice,
      @NonNull TextView tvRule, @NonNull TextView tvStart, @NonNull TextView tvSum,
      @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.etTicket = etTicket;
    this.flBg = flBg;
    this.flPanCenter = flPanCenter;
    this.flUser = flUser;
    this.ivClose = ivClose;
    this.ivRingBg = ivRingBg;
    this.ivWheelClose = ivWheelClose;
    this.ivWheelQuestion = ivWheelQuestion;
    this.llInit = llInit;
    this.llPlay = llPlay;
    this.llStart = llStart;
    this.tvAgain = tvAgain;
    this.tvJoin = tvJoin;
    this.tvJoinCount = tvJoinCount;
    this.tvPrice = tvPrice;
    this.tvRule = tvRule;
    this.tvStart = tvStart;
    this.tvSum = tvSum;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_lucky_pan, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyPanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.et_ticket;
      EditText etTicket = ViewBindings.findChildViewById(rootView, id);
      if (etTicket == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_pan_center;
      FrameLayout flPanCenter = ViewBindings.findChildViewById(rootView, id);
      if (flPanCenter == null) {
        break missingId;
      }

      id = R.id.fl_user;
      FrameLayout flUser = ViewBindings.findChildViewById(rootView, id);
      if (flUser == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ring_bg;
      ImageView ivRingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRingBg == null) {
        break missingId;
      }

      id = R.id.iv_wheel_close;
      ImageView ivWheelClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelClose == null) {
        break missingId;
      }

      id = R.id.iv_wheel_question;
      ImageView ivWheelQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelQuestion == null) {
        break missingId;
      }

      id = R.id.ll_init;
      LinearLayout llInit = ViewBindings.findChildViewById(rootView, id);
      if (llInit == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogLuckyPanBinding((LinearLayout) rootView, etTicket, flBg, flPanCenter, flUser,
          ivClose, ivRingBg, ivWheelClose, ivWheelQuestion, llInit, llPlay, llStart, tvAgain,
          tvJoin, tvJoinCount, tvPrice, tvRule, tvStart, tvSum, tvTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of dialog_guessing_gift_result. Only bind creates instances, so every field is
 * non-null once one exists.
 */
public final class DialogGuessingGiftResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGuessingAnim;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuessLeft;

  @NonNull
  public final ImageView ivGuessRight;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivHeadBg1;

  @NonNull
  public final ImageView ivHeadBg2;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTie;

  @NonNull
  public final RelativeLayout rlWin;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvRewardName1;

  @NonNull
  public final TextView tvRewardName2;

  @NonNull
  public final TextView tvTitle;

  private DialogGuessingGiftResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGuessingAnim, @NonNull FrameLayout flResult,
      @NonNull ImageView ivClose, @NonNull ImageView ivGuessLeft, @NonNull ImageView ivGuessRight,
      @NonNull ImageView ivHeadBg, @NonNull ImageView ivHeadBg1, @NonNull ImageView ivHeadBg2,
      @NonNull ImageView ivHeadLeft, @NonNull ImageView ivHeadRight,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTie, @NonNull RelativeLayout rlWin,
      @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight, @NonNull TextView tvOk,
      @NonNull TextView tvRewardName, @NonNull TextView tvRewardName1,
      @NonNull TextView tvRewardName2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flGuessingAnim = flGuessingAnim;
    this.flResult = flResult;
    this.ivClose = ivClose;
    this.ivGuessLeft = ivGuessLeft;
    this.ivGuessRight = ivGuessRight;
    this.ivHeadBg = ivHeadBg;
    this.ivHeadBg1 = ivHeadBg1;
    this.ivHeadBg2 = ivHeadBg2;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.llContent = llContent;
    this.llTie = llTie;
    this.rlWin = rlWin;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvOk = tvOk;
    this.tvRewardName = tvRewardName;
    this.tvRewardName1 = tvRewardName1;
    this.tvRewardName2 = tvRewardName2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuessingGiftResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuessingGiftResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_guessing_gift_result, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuessingGiftResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_guessing_anim;
      FrameLayout flGuessingAnim = ViewBindings.findChildViewById(rootView, id);
      if (flGuessingAnim == null) {
        break missingId;
      }

      id = R.id.fl_result;
      FrameLayout flResult = ViewBindings.findChildViewById(rootView, id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_guess_left;
      ImageView ivGuessLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessLeft == null) {
        break missingId;
      }

      id = R.id.iv_guess_right;
      ImageView ivGuessRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessRight == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_head_bg1;
      ImageView ivHeadBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg1 == null) {
        break missingId;
      }

      id = R.id.iv_head_bg2;
      ImageView ivHeadBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg2 == null) {
        break missingId;
      }

      id = R.id.iv_head_left;
      ImageView ivHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLeft == null) {
        break missingId;
      }

      id = R.id.iv_head_right;
      ImageView ivHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_tie;
      LinearLayout llTie = ViewBindings.findChildViewById(rootView, id);
      if (llTie == null) {
        break missingId;
      }

      id = R.id.rl_win;
      RelativeLayout rlWin = ViewBindings.findChildViewById(rootView, id);
      if (rlWin == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reward_name;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.tv_reward_name1;
      TextView tvRewardName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName1 == null) {
        break missingId;
      }

      id = R.id.tv_reward_name2;
      TextView tvRewardName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogGuessingGiftResultBinding((LinearLayout) rootView, flGuessingAnim, flResult,
          ivClose, ivGuessLeft, ivGuessRight, ivHeadBg, ivHeadBg1, ivHeadBg2, ivHeadLeft,
          ivHeadRight, llContent, llTie, rlWin, tvNameLeft, tvNameRight, tvOk, tvRewardName,
          tvRewardName1, tvRewardName2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

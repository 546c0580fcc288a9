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
 * Holds the views of dialog_crystal_info. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class DialogCrystalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCrystalRank;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final FrameLayout flReward1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCrystalHeart;

  @NonNull
  public final ImageView ivCrystalHeart1;

  @NonNull
  public final ImageView ivCrystalHeart2;

  @NonNull
  public final ImageView ivCrystalHeart3;

  @NonNull
  public final ImageView ivCrystalQuestion;

  @NonNull
  public final ImageView ivProgressTag;

  @NonNull
  public final ImageView ivRankHead1;

  @NonNull
  public final ImageView ivRankHead2;

  @NonNull
  public final ImageView ivRankHead3;

  @NonNull
  public final ImageView ivReward1;

  @NonNull
  public final ImageView ivReward2;

  @NonNull
  public final ImageView ivReward3;

  @NonNull
  public final ImageView ivReward4;

  @NonNull
  public final ImageView ivReward5;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCrystalReward;

  @NonNull
  public final LinearLayout llRules;

  @NonNull
  public final TextView tvOnlyTop1;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final View viewProgress;

  private DialogCrystalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCrystalRank, @NonNull FrameLayout flProgress,
      @NonNull FrameLayout flReward1, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivCrystalHeart, @NonNull ImageView ivCrystalHeart1,
      @NonNull ImageView ivCrystalHeart2, @NonNull ImageView ivCrystalHeart3,
      @NonNull ImageView ivCrystalQuestion, @NonNull ImageView ivProgressTag,
      @NonNull ImageView ivRankHead1, @NonNull ImageView ivRankHead2,
      @NonNull ImageView ivRankHead3, @NonNull ImageView ivReward1, @NonNull ImageView ivReward2,
      @NonNull ImageView ivReward3, @NonNull ImageView ivReward4, @NonNull ImageView ivReward5,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCrystalReward,
      @NonNull LinearLayout llRules, @NonNull TextView tvOnlyTop1, @NonNull TextView tvRule,
      @NonNull View viewProgress) {
    this.rootView = rootView;
    this.flCrystalRank = flCrystalRank;
    this.flProgress = flProgress;
    this.flReward1 = flReward1;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCrystalHeart = ivCrystalHeart;
    this.ivCrystalHeart1 = ivCrystalHeart1;
    this.ivCrystalHeart2 = ivCrystalHeart2;
    this.ivCrystalHeart3 = ivCrystalHeart3;
    this.ivCrystalQuestion = ivCrystalQuestion;
    this.ivProgressTag = ivProgressTag;
    this.ivRankHead1 = ivRankHead1;
    this.ivRankHead2 = ivRankHead2;
    this.ivRankHead3 = ivRankHead3;
    this.ivReward1 = ivReward1;
    this.ivReward2 = ivReward2;
    this.ivReward3 = ivReward3;
    this.ivReward4 = ivReward4;
    this.ivReward5 = ivReward5;
    this.llContent = llContent;
    this.llCrystalReward = llCrystalReward;
    this.llRules = llRules;
    this.tvOnlyTop1 = tvOnlyTop1;
    this.tvRule = tvRule;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCrystalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCrystalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_crystal_info, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCrystalInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_crystal_rank;
      FrameLayout flCrystalRank = ViewBindings.findChildViewById(rootView, id);
      if (flCrystalRank == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.fl_reward1;
      FrameLayout flReward1 = ViewBindings.findChildViewById(rootView, id);
      if (flReward1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_crystal_heart;
      ImageView ivCrystalHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystalHeart == null) {
        break missingId;
      }

      id = R.id.iv_crystal_heart1;
      ImageView ivCrystalHeart1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystalHeart1 == null) {
        break missingId;
      }

      id = R.id.iv_crystal_heart2;
      ImageView ivCrystalHeart2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystalHeart2 == null) {
        break missingId;
      }

      id = R.id.iv_crystal_heart3;
      ImageView ivCrystalHeart3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystalHeart3 == null) {
        break missingId;
      }

      id = R.id.iv_crystal_question;
      ImageView ivCrystalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystalQuestion == null) {
        break missingId;
      }

      id = R.id.iv_progress_tag;
      ImageView ivProgressTag = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressTag == null) {
        break missingId;
      }

      id = R.id.iv_rank_head1;
      ImageView ivRankHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead1 == null) {
        break missingId;
      }

      id = R.id.iv_rank_head2;
      ImageView ivRankHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead2 == null) {
        break missingId;
      }

      id = R.id.iv_rank_head3;
      ImageView ivRankHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead3 == null) {
        break missingId;
      }

      id = R.id.iv_reward1;
      ImageView ivReward1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward1 == null) {
        break missingId;
      }

      id = R.id.iv_reward2;
      ImageView ivReward2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward2 == null) {
        break missingId;
      }

      id = R.id.iv_reward3;
      ImageView ivReward3 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward3 == null) {
        break missingId;
      }

      id = R.id.iv_reward4;
      ImageView ivReward4 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward4 == null) {
        break missingId;
      }

      id = R.id.iv_reward5;
      ImageView ivReward5 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward5 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_crystal_reward;
      LinearLayout llCrystalReward = ViewBindings.findChildViewById(rootView, id);
      if (llCrystalReward == null) {
        break missingId;
      }

      id = R.id.ll_rules;
      LinearLayout llRules = ViewBindings.findChildViewById(rootView, id);
      if (llRules == null) {
        break missingId;
      }

      id = R.id.tv_only_top1;
      TextView tvOnlyTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyTop1 == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogCrystalInfoBinding((LinearLayout) rootView, flCrystalRank, flProgress,
          flReward1, ivBack, ivBg, ivCrystalHeart, ivCrystalHeart1, ivCrystalHeart2,
          ivCrystalHeart3, ivCrystalQuestion, ivProgressTag, ivRankHead1, ivRankHead2, ivRankHead3,
          ivReward1, ivReward2, ivReward3, ivReward4, ivReward5, llContent, llCrystalReward,
          llRules, tvOnlyTop1, tvRule, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

/**
 * Holds the views of dialog_room_lover_rule. Only bind creates instances, so every field is non-
 * null once one exists.
 */
public final class DialogRoomLoverRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRule;

  @NonNull
  public final ConstraintLayout clTaskGift;

  @NonNull
  public final ConstraintLayout clTaskTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final View loverProgress;

  @NonNull
  public final View loverProgressBg;

  @NonNull
  public final RecyclerView rvTaskReward;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLoverLevel1;

  @NonNull
  public final TextView tvLoverLevel2;

  @NonNull
  public final TextView tvLoverLevel3;

  @NonNull
  public final TextView tvLoverLevel4;

  @NonNull
  public final TextView tvLoverLevel5;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvProgressGift;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvTaskGiftDesc;

  @NonNull
  public final TextView tvTaskTimeDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomRed;

  @NonNull
  public final View viewRingRed;

  @NonNull
  public final View viewTaskGiftBg;

  @NonNull
  public final View viewTaskGiftProgressBg;

  @NonNull
  public final View viewTaskTimeBg;

  @NonNull
  public final View viewTaskTimeProgressBg;

  private DialogRoomLoverRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRule, @NonNull ConstraintLayout clTaskGift,
      @NonNull ConstraintLayout clTaskTime, @NonNull ImageView ivClose, @NonNull ImageView ivHead1,
      @NonNull ImageView ivHead2, @NonNull View loverProgress, @NonNull View loverProgressBg,
      @NonNull RecyclerView rvTaskReward, @NonNull TextView tvDesc, @NonNull TextView tvLoverLevel1,
      @NonNull TextView tvLoverLevel2, @NonNull TextView tvLoverLevel3,
      @NonNull TextView tvLoverLevel4, @NonNull TextView tvLoverLevel5, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvProgressGift, @NonNull TextView tvProgressTime,
      @NonNull TextView tvTaskGiftDesc, @NonNull TextView tvTaskTimeDesc, @NonNull TextView tvTitle,
      @NonNull View viewBottomRed, @NonNull View viewRingRed, @NonNull View viewTaskGiftBg,
      @NonNull View viewTaskGiftProgressBg, @NonNull View viewTaskTimeBg,
      @NonNull View viewTaskTimeProgressBg) {
    this.rootView = rootView;
    this.clRule = clRule;
    this.clTaskGift = clTaskGift;
    this.clTaskTime = clTaskTime;
    this.ivClose = ivClose;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.loverProgress = loverProgress;
    this.loverProgressBg = loverProgressBg;
    this.rvTaskReward = rvTaskReward;
    this.tvDesc = tvDesc;
    this.tvLoverLevel1 = tvLoverLevel1;
    this.tvLoverLevel2 = tvLoverLevel2;
    this.tvLoverLevel3 = tvLoverLevel3;
    this.tvLoverLevel4 = tvLoverLevel4;
    this.tvLoverLevel5 = tvLoverLevel5;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvProgressGift = tvProgressGift;
    this.tvProgressTime = tvProgressTime;
    this.tvTaskGiftDesc = tvTaskGiftDesc;
    this.tvTaskTimeDesc = tvTaskTimeDesc;
    this.tvTitle = tvTitle;
    this.viewBottomRed = viewBottomRed;
    this.viewRingRed = viewRingRed;
    this.viewTaskGiftBg = viewTaskGiftBg;
    this.viewTaskGiftProgressBg = viewTaskGiftProgressBg;
    this.viewTaskTimeBg = viewTaskTimeBg;
    this.viewTaskTimeProgressBg = viewTaskTimeProgressBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomLoverRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomLoverRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_room_lover_rule, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomLoverRuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clRule;
      ConstraintLayout clRule = ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.clTaskGift;
      ConstraintLayout clTaskGift = ViewBindings.findChildViewById(rootView, id);
      if (clTaskGift == null) {
        break missingId;
      }

      id = R.id.clTaskTime;
      ConstraintLayout clTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (clTaskTime == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead1;
      ImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      ImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.loverProgress;
      View loverProgress = ViewBindings.findChildViewById(rootView, id);
      if (loverProgress == null) {
        break missingId;
      }

      id = R.id.loverProgressBg;
      View loverProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (loverProgressBg == null) {
        break missingId;
      }

      id = R.id.rvTaskReward;
      RecyclerView rvTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskReward == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLoverLevel1;
      TextView tvLoverLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel1 == null) {
        break missingId;
      }

      id = R.id.tvLoverLevel2;
      TextView tvLoverLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel2 == null) {
        break missingId;
      }

      id = R.id.tvLoverLevel3;
      TextView tvLoverLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel3 == null) {
        break missingId;
      }

      id = R.id.tvLoverLevel4;
      TextView tvLoverLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel4 == null) {
        break missingId;
      }

      id = R.id.tvLoverLevel5;
      TextView tvLoverLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel5 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvProgressGift;
      TextView tvProgressGift = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressGift == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tvTaskGiftDesc;
      TextView tvTaskGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskGiftDesc == null) {
        break missingId;
      }

      id = R.id.tvTaskTimeDesc;
      TextView tvTaskTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomRed;
      View viewBottomRed = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomRed == null) {
        break missingId;
      }

      id = R.id.viewRingRed;
      View viewRingRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRingRed == null) {
        break missingId;
      }

      id = R.id.viewTaskGiftBg;
      View viewTaskGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskGiftBg == null) {
        break missingId;
      }

      id = R.id.viewTaskGiftProgressBg;
      View viewTaskGiftProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskGiftProgressBg == null) {
        break missingId;
      }

      id = R.id.viewTaskTimeBg;
      View viewTaskTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskTimeBg == null) {
        break missingId;
      }

      id = R.id.viewTaskTimeProgressBg;
      View viewTaskTimeProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskTimeProgressBg == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogRoomLoverRuleBinding((LinearLayout) rootView, clRule, clTaskGift, clTaskTime,
          ivClose, ivHead1, ivHead2, loverProgress, loverProgressBg, rvTaskReward, tvDesc,
          tvLoverLevel1, tvLoverLevel2, tvLoverLevel3, tvLoverLevel4, tvLoverLevel5, tvName1,
          tvName2, tvProgressGift, tvProgressTime, tvTaskGiftDesc, tvTaskTimeDesc, tvTitle,
          viewBottomRed, viewRingRed, viewTaskGiftBg, viewTaskGiftProgressBg, viewTaskTimeBg,
          viewTaskTimeProgressBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

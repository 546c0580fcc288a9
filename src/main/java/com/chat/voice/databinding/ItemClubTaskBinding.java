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

import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of item_club_task. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ItemClubTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clTaskBox;

  @NonNull
  public final SVGAImageView ivBox1;

  @NonNull
  public final SVGAImageView ivBox2;

  @NonNull
  public final SVGAImageView ivBox3;

  @NonNull
  public final SVGAImageView ivBox4;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View redDot1;

  @NonNull
  public final View redDot2;

  @NonNull
  public final View redDot3;

  @NonNull
  public final View redDot4;

  @NonNull
  public final View taskProgress;

  @NonNull
  public final View taskProgressBg;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPoint1;

  @NonNull
  public final TextView tvPoint2;

  @NonNull
  public final TextView tvPoint3;

  @NonNull
  public final TextView tvPoint4;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsReward;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomShadow;

  @NonNull
  public final View whiteDot1;

  @NonNull
  public final View whiteDot2;

  @NonNull
  public final View whiteDot3;

  @NonNull
  public final View whiteDot4;

  private ItemClubTaskBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull ConstraintLayout clTaskBox, @NonNull SVGAImageView ivBox1,
      @NonNull SVGAImageView ivBox2, @NonNull SVGAImageView ivBox3, @NonNull SVGAImageView ivBox4,
      @NonNull ImageView ivFinish, @NonNull ImageView ivIcon, @NonNull View redDot1,
      @NonNull View redDot2, @NonNull View redDot3, @NonNull View redDot4,
      @NonNull View taskProgress, @NonNull View taskProgressBg, @NonNull TextView tvGo,
      @NonNull TextView tvPoint1, @NonNull TextView tvPoint2, @NonNull TextView tvPoint3,
      @NonNull TextView tvPoint4, @NonNull TextView tvPoints, @NonNull TextView tvPointsReward,
      @NonNull TextView tvTitle, @NonNull View viewBottomShadow, @NonNull View whiteDot1,
      @NonNull View whiteDot2, @NonNull View whiteDot3, @NonNull View whiteDot4) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.clTaskBox = clTaskBox;
    this.ivBox1 = ivBox1;
    this.ivBox2 = ivBox2;
    this.ivBox3 = ivBox3;
    this.ivBox4 = ivBox4;
    this.ivFinish = ivFinish;
    this.ivIcon = ivIcon;
    this.redDot1 = redDot1;
    this.redDot2 = redDot2;
    this.redDot3 = redDot3;
    this.redDot4 = redDot4;
    this.taskProgress = taskProgress;
    this.taskProgressBg = taskProgressBg;
    this.tvGo = tvGo;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.tvPoint3 = tvPoint3;
    this.tvPoint4 = tvPoint4;
    this.tvPoints = tvPoints;
    this.tvPointsReward = tvPointsReward;
    this.tvTitle = tvTitle;
    this.viewBottomShadow = viewBottomShadow;
    this.whiteDot1 = whiteDot1;
    this.whiteDot2 = whiteDot2;
    this.whiteDot3 = whiteDot3;
    this.whiteDot4 = whiteDot4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_club_task, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.clTaskBox;
      ConstraintLayout clTaskBox = ViewBindings.findChildViewById(rootView, id);
      if (clTaskBox == null) {
        break missingId;
      }

      id = R.id.ivBox1;
      SVGAImageView ivBox1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox1 == null) {
        break missingId;
      }

      id = R.id.ivBox2;
      SVGAImageView ivBox2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox2 == null) {
        break missingId;
      }

      id = R.id.ivBox3;
      SVGAImageView ivBox3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox3 == null) {
        break missingId;
      }

      id = R.id.ivBox4;
      SVGAImageView ivBox4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox4 == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.redDot1;
      View redDot1 = ViewBindings.findChildViewById(rootView, id);
      if (redDot1 == null) {
        break missingId;
      }

      id = R.id.redDot2;
      View redDot2 = ViewBindings.findChildViewById(rootView, id);
      if (redDot2 == null) {
        break missingId;
      }

      id = R.id.redDot3;
      View redDot3 = ViewBindings.findChildViewById(rootView, id);
      if (redDot3 == null) {
        break missingId;
      }

      id = R.id.redDot4;
      View redDot4 = ViewBindings.findChildViewById(rootView, id);
      if (redDot4 == null) {
        break missingId;
      }

      id = R.id.taskProgress;
      View taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.taskProgressBg;
      View taskProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressBg == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvPoint1;
      TextView tvPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1 == null) {
        break missingId;
      }

      id = R.id.tvPoint2;
      TextView tvPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2 == null) {
        break missingId;
      }

      id = R.id.tvPoint3;
      TextView tvPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint3 == null) {
        break missingId;
      }

      id = R.id.tvPoint4;
      TextView tvPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint4 == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsReward;
      TextView tvPointsReward = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomShadow;
      View viewBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomShadow == null) {
        break missingId;
      }

      id = R.id.whiteDot1;
      View whiteDot1 = ViewBindings.findChildViewById(rootView, id);
      if (whiteDot1 == null) {
        break missingId;
      }

      id = R.id.whiteDot2;
      View whiteDot2 = ViewBindings.findChildViewById(rootView, id);
      if (whiteDot2 == null) {
        break missingId;
      }

      id = R.id.whiteDot3;
      View whiteDot3 = ViewBindings.findChildViewById(rootView, id);
      if (whiteDot3 == null) {
        break missingId;
      }

      id = R.id.whiteDot4;
      View whiteDot4 = ViewBindings.findChildViewById(rootView, id);
      if (whiteDot4 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemClubTaskBinding((LinearLayout) rootView, clItem, clTaskBox, ivBox1, ivBox2,
          ivBox3, ivBox4, ivFinish, ivIcon, redDot1, redDot2, redDot3, redDot4, taskProgress,
          taskProgressBg, tvGo, tvPoint1, tvPoint2, tvPoint3, tvPoint4, tvPoints, tvPointsReward,
          tvTitle, viewBottomShadow, whiteDot1, whiteDot2, whiteDot3, whiteDot4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

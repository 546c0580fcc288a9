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

/**
 * Holds the views of item_newer_game_guide. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ItemNewerGameGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemBg;

  @NonNull
  public final ImageView ivGuideFinish;

  @NonNull
  public final ImageView ivGuideReward;

  @NonNull
  public final ImageView ivItemBg;

  @NonNull
  public final TextView tvGuideReward;

  @NonNull
  public final TextView tvGuideStep;

  private ItemNewerGameGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemBg, @NonNull ImageView ivGuideFinish,
      @NonNull ImageView ivGuideReward, @NonNull ImageView ivItemBg,
      @NonNull TextView tvGuideReward, @NonNull TextView tvGuideStep) {
    this.rootView = rootView;
    this.clItemBg = clItemBg;
    this.ivGuideFinish = ivGuideFinish;
    this.ivGuideReward = ivGuideReward;
    this.ivItemBg = ivItemBg;
    this.tvGuideReward = tvGuideReward;
    this.tvGuideStep = tvGuideStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewerGameGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewerGameGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_newer_game_guide, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewerGameGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clItemBg;
      ConstraintLayout clItemBg = ViewBindings.findChildViewById(rootView, id);
      if (clItemBg == null) {
        break missingId;
      }

      id = R.id.ivGuideFinish;
      ImageView ivGuideFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideFinish == null) {
        break missingId;
      }

      id = R.id.ivGuideReward;
      ImageView ivGuideReward = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideReward == null) {
        break missingId;
      }

      id = R.id.ivItemBg;
      ImageView ivItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.tvGuideReward;
      TextView tvGuideReward = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideReward == null) {
        break missingId;
      }

      id = R.id.tvGuideStep;
      TextView tvGuideStep = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideStep == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemNewerGameGuideBinding((LinearLayout) rootView, clItemBg, ivGuideFinish,
          ivGuideReward, ivItemBg, tvGuideReward, tvGuideStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

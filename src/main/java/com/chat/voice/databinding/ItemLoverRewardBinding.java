package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of item_lover_reward. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ItemLoverRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoverReward;

  @NonNull
  public final TextView tvLoverReward;

  private ItemLoverRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoverReward,
      @NonNull TextView tvLoverReward) {
    this.rootView = rootView;
    this.ivLoverReward = ivLoverReward;
    this.tvLoverReward = tvLoverReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoverRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoverRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_lover_reward, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoverRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_lover_reward;
      ImageView ivLoverReward = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverReward == null) {
        break missingId;
      }

      id = R.id.tv_lover_reward;
      TextView tvLoverReward = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverReward == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemLoverRewardBinding((LinearLayout) rootView, ivLoverReward, tvLoverReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

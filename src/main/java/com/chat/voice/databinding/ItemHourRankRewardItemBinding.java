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
 * Holds the views of item_hour_rank_reward_item. Only bind creates instances, so every field is
 * non-null once one exists.
 */
public final class ItemHourRankRewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemRewardIcon;

  @NonNull
  public final TextView tvItemRewardDesc;

  private ItemHourRankRewardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemRewardIcon, @NonNull TextView tvItemRewardDesc) {
    this.rootView = rootView;
    this.ivItemRewardIcon = ivItemRewardIcon;
    this.tvItemRewardDesc = tvItemRewardDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourRankRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourRankRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_hour_rank_reward_item, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourRankRewardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivItemRewardIcon;
      ImageView ivItemRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRewardIcon == null) {
        break missingId;
      }

      id = R.id.tvItemRewardDesc;
      TextView tvItemRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRewardDesc == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemHourRankRewardItemBinding((LinearLayout) rootView, ivItemRewardIcon,
          tvItemRewardDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

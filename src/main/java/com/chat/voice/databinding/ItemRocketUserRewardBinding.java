/*
 * Binds the user reward item layout: a ConstraintLayout root holding an avatar image, a rank
 * image, a name text and a nested RecyclerView of rewards. Either inflate overload creates the
 * view tree and passes it to bind. bind resolves the four children in a fixed order and returns a
 * binding, or throws with the resource name of the first child that is missing.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;

public final class ItemRocketUserRewardBinding implements ViewBinding {
  /**
   * This is the same object as clItem, because bind uses the root itself for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view cast to ConstraintLayout, not a found child, so it needs no null check.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final RecyclerView rvItemRewards;

  @NonNull
  public final TextView tvName;

  private ItemRocketUserRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivHead, @NonNull ImageView ivRank,
      @NonNull RecyclerView rvItemRewards, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivHead = ivHead;
    this.ivRank = ivRank;
    this.rvItemRewards = rvItemRewards;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRocketUserRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRocketUserRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; when attachToParent is true, the root is
    // added once through addView below.
    View root = inflater.inflate(R$layout.item_rocket_user_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRocketUserRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before any id is checked.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R$id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R$id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R$id.rvItemRewards;
      RecyclerView rvItemRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvItemRewards == null) {
        break missingId;
      }

      id = R$id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRocketUserRewardBinding((ConstraintLayout) rootView, clItem, ivHead, ivRank,
          rvItemRewards, tvName);
    }
    // id names the lookup that broke out; if ivHead and ivRank exist but rvItemRewards does not,
    // the message carries the resource name of rvItemRewards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

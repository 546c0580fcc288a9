/*
 * Wraps the item_star_data_reward_detail layout, holding its root ConstraintLayout and three
 * children as final fields. The inflate overloads build the tree and hand it to bind. bind looks
 * up each child by id and throws, naming the first one absent, before any binding object is
 * created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemStarDataRewardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiamonds;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  private ItemStarDataRewardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiamonds, @NonNull TextView tvTime, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivDiamonds = ivDiamonds;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarDataRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params from its XML layout
    // attributes until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarDataRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The explicit addView does it afterwards and requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_star_data_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarDataRewardDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The checks follow the order ivDiamonds, tvTime, tvValue. If tvTime and tvValue are both
      // missing, id is R.id.tvTime at the break and only that id is reported.
      id = R.id.ivDiamonds;
      ImageView ivDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamonds == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so a root of another class fails
      // here with ClassCastException.
      return new ItemStarDataRewardDetailBinding((ConstraintLayout) rootView, ivDiamonds, tvTime,
          tvValue);
    }
    // Only a break reaches this point. The stored id is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

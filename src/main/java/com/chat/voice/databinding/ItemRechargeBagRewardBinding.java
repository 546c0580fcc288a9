/*
 * Wraps one inflated item_recharge_bag_reward layout and holds direct references to its four child
 * views, so callers reach them as fields instead of looking them up. Both inflate overloads end in
 * bind. bind finds each child by ID in a fixed order and either builds the binding or throws,
 * naming the first ID it could not find.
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

import com.chat.voice.R$id;
import com.chat.voice.R$layout;

public final class ItemRechargeBagRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final View viewBg;

  private ItemRechargeBagRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReward, @NonNull TextView tvDays, @NonNull TextView tvDiamonds,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.tvDays = tvDays;
    this.tvDiamonds = tvDiamonds;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBagRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBagRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is always left
    // false here and done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R$layout.item_recharge_bag_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBagRewardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break lands on the throw with the ID of the first
    // missing view. For example, a layout without tvDays breaks at the second check with id set to
    // R$id.tvDays.
    missingId: {
      id = R$id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R$id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R$id.tvDiamonds;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R$id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRechargeBagRewardBinding((ConstraintLayout) rootView, ivReward, tvDays,
          tvDiamonds, viewBg);
    }
    // getResourceName gives the full package:type/entry form, which becomes the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

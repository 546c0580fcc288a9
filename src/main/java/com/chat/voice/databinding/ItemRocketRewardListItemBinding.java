/*
 * Wraps the reward list item layout: a ConstraintLayout root holding a reward icon and a
 * description text. Both inflate overloads build the view tree and pass it to bind, which looks up
 * the two children by id and either returns a binding holding them or throws naming the id that
 * was not found.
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

public final class ItemRocketRewardListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final TextView tvRewardDesc;

  private ItemRocketRewardListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRewardIcon, @NonNull TextView tvRewardDesc) {
    this.rootView = rootView;
    this.ivRewardIcon = ivRewardIcon;
    this.tvRewardDesc = tvRewardDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRocketRewardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRocketRewardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left false here and done by hand below when requested.
    View root = inflater.inflate(R$layout.item_rocket_reward_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRocketRewardListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R$id.ivRewardIcon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R$id.tvRewardDesc;
      TextView tvRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new ItemRocketRewardListItemBinding((ConstraintLayout) rootView, ivRewardIcon,
          tvRewardDesc);
    }
    // id still holds the lookup that failed, e.g. tvRewardDesc when the icon was found but the
    // text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

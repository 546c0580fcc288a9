/*
 * Binds item_rocket_level_reward, whose root is a LinearLayout rather than a ConstraintLayout, to
 * an icon ImageView and a description TextView. Construction runs through bind, reached from
 * either inflate overload or called directly on an existing view. bind returns only when both
 * children are found.
 */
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

import com.chat.voice.R$id;
import com.chat.voice.R$layout;

public final class ItemRocketLevelRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final TextView tvRewardDesc;

  private ItemRocketLevelRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRewardIcon, @NonNull TextView tvRewardDesc) {
    this.rootView = rootView;
    this.ivRewardIcon = ivRewardIcon;
    this.tvRewardDesc = tvRewardDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, so callers get that type without a cast.
    return rootView;
  }

  @NonNull
  public static ItemRocketLevelRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRocketLevelRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.item_rocket_level_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRocketLevelRewardBinding bind(@NonNull View rootView) {
    int id;
    // The label block checks ivRewardIcon, then tvRewardDesc. The first null exits with id set to
    // that view's ID.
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemRocketLevelRewardBinding((LinearLayout) rootView, ivRewardIcon, tvRewardDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, for example the tvRewardDesc
    // entry when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

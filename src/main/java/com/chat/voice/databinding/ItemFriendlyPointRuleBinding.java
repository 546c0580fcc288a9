/*
 * Holds direct references to the nine child views of the item_friendly_point_rule layout: a level
 * image, level name, two point texts, two punishment texts and three plain views. Callers can then
 * fill them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. Bind resolves every child by ID in a fixed order and stops at the first one
 * absent. An instance keeps only the final references it was built with.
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

/**
 * Bind either fills every field or throws, so an instance never exists with a missing view.
 */
public final class ItemFriendlyPointRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  /**
   * Typed as plain View rather than TextView, so text methods need a cast and bind accepts any
   * view class under this ID; the same holds for tvPoints and tvPunishment.
   */
  @NonNull
  public final View tvLevel;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvPoint1;

  @NonNull
  public final TextView tvPoint2;

  @NonNull
  public final View tvPoints;

  @NonNull
  public final TextView tvPunish1;

  @NonNull
  public final TextView tvPunish2;

  @NonNull
  public final View tvPunishment;

  private ItemFriendlyPointRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevel, @NonNull View tvLevel, @NonNull TextView tvLevelName,
      @NonNull TextView tvPoint1, @NonNull TextView tvPoint2, @NonNull View tvPoints,
      @NonNull TextView tvPunish1, @NonNull TextView tvPunish2, @NonNull View tvPunishment) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.tvLevel = tvLevel;
    this.tvLevelName = tvLevelName;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.tvPoints = tvPoints;
    this.tvPunish1 = tvPunish1;
    this.tvPunish2 = tvPunish2;
    this.tvPunishment = tvPunishment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout, narrower than the View the interface declares, so callers can use
    // layout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemFriendlyPointRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is never attached and has no parent from which to build its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendlyPointRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns this layout's own root
    // rather than the parent; attaching happens just below.
    View root = inflater.inflate(R.layout.item_friendly_point_rule, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendlyPointRuleBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to that lookup's ID, so after a break it names the first view
    // not found.
    int id;
    missingId: {
      id = R.id.ivLevel;
      // findChildViewById searches beneath rootView, and its result is cast to the declared type,
      // so a view of another class under this ID throws ClassCastException.
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      View tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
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

      id = R.id.tvPoints;
      View tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPunish1;
      TextView tvPunish1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPunish1 == null) {
        break missingId;
      }

      id = R.id.tvPunish2;
      TextView tvPunish2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPunish2 == null) {
        break missingId;
      }

      id = R.id.tvPunishment;
      View tvPunishment = ViewBindings.findChildViewById(rootView, id);
      if (tvPunishment == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; a root of any other class throws
      // ClassCastException here.
      return new ItemFriendlyPointRuleBinding((ConstraintLayout) rootView, ivLevel, tvLevel,
          tvLevelName, tvPoint1, tvPoint2, tvPoints, tvPunish1, tvPunish2, tvPunishment);
    }
    // Example: if tvPoint1 is found but tvPoint2 is not, id still holds R.id.tvPoint2, so the
    // message ends in id/tvPoint2 after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

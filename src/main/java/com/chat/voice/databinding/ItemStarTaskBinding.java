/*
 * Wraps the item_star_task layout, exposing its root ConstraintLayout and three children as
 * fields. Either inflate overload builds the tree and calls bind. bind takes the root as clBg,
 * then looks up each child by id and throws on the first one missing. Because clBg is the root
 * itself, it and getRoot return the same view.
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

public final class ItemStarTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned the root view itself in bind, so changes made through clBg apply to the whole item
   * root.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReward;

  private ItemStarTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ImageView ivIcon, @NonNull TextView tvDesc, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its XML layout attributes during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, and that call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_star_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarTaskBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This cast comes before any lookup, so a non-ConstraintLayout root throws
      // ClassCastException before a missing child can be reported. clBg itself can never cause the
      // break.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // If ivIcon is found but tvDesc is absent, id is R.id.tvDesc at the break, and tvReward is
      // never checked.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The same root instance fills both the rootView and clBg parameters.
      return new ItemStarTaskBinding((ConstraintLayout) rootView, clBg, ivIcon, tvDesc, tvReward);
    }
    // Reached only by a break. The id is converted to its resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

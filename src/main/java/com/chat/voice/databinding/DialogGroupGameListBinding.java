/*
 * Binds dialog_group_game_list, whose root is a FrameLayout; here clBg is a child found by ID, not
 * the root. Each inflate overload builds the tree and calls bind. bind looks up clBg, ivClose and
 * rvList in that order and throws naming the first one missing.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogGroupGameListBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout type, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by ID beneath the root, so unlike the root it can be reported as missing.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  private DialogGroupGameListBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivClose = ivClose;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_group_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupGameListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // id holds the ID of the lookup in progress and is read after the block if one fails.
    missingId: {
      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Cast to FrameLayout; a root of another type throws ClassCastException only after all three
      // children are found.
      return new DialogGroupGameListBinding((FrameLayout) rootView, clBg, ivClose, rvList);
    }
    // Example: with clBg present and ivClose absent, id stays R.id.ivClose and rvList is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

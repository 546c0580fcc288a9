/*
 * Binds the dialog_game_center_task layout: a ConstraintLayout root holding two ImageViews, two
 * RecyclerViews and a StrokeTextView. Each inflate overload creates the tree, the second one
 * optionally adds it to a parent, and both then call bind. bind finds all five children by ID in
 * order and either returns the binding or throws naming the first one that is absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.StrokeTextView;
import com.chat.voice.R;

public final class DialogGameCenterTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBonus;

  @NonNull
  public final RecyclerView rvTask;

  /**
   * The lookup is generic, so a view with this ID that is not a StrokeTextView fails with
   * ClassCastException at the assignment, not with the missing-ID error.
   */
  @NonNull
  public final StrokeTextView tvTitle;

  private DialogGameCenterTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvBonus, @NonNull RecyclerView rvTask,
      @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.rvBonus = rvBonus;
    this.rvTask = rvTask;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameCenterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameCenterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView, not by the
    // inflater.
    View root = inflater.inflate(R.layout.dialog_game_center_task, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameCenterTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // id tracks the lookup in progress so the code after the block can name the missing view.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvBonus;
      RecyclerView rvBonus = ViewBindings.findChildViewById(rootView, id);
      if (rvBonus == null) {
        break missingId;
      }

      id = R.id.rvTask;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // but has all its children still throws ClassCastException at this point.
      return new DialogGameCenterTaskBinding((ConstraintLayout) rootView, ivBg, ivClose, rvBonus,
          rvTask, tvTitle);
    }
    // Example: if ivBg and ivClose exist but rvBonus does not, id holds R.id.rvBonus and the
    // exception message names it; rvTask and tvTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

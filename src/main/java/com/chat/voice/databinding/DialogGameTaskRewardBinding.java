/*
 * Binds the dialog_game_task_reward layout and keeps references to its root, a RecyclerView and a
 * StrokeTextView. Each inflate overload builds the tree and calls bind. bind takes the root itself
 * as clBg, then looks up the other two children by ID. If either one is missing, bind throws a
 * NullPointerException naming its ID instead of returning a binding.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.StrokeTextView;
import com.chat.voice.R;

public final class DialogGameTaskRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final StrokeTextView tvConfirm;

  private DialogGameTaskRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull RecyclerView rvRewards,
      @NonNull StrokeTextView tvConfirm) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.rvRewards = rvRewards;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent only shapes layout params, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_game_task_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameTaskRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type throws ClassCastException before any
      // child is searched.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      StrokeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clBg.
      return new DialogGameTaskRewardBinding((ConstraintLayout) rootView, clBg, rvRewards,
          tvConfirm);
    }
    // Example: if rvRewards is found but tvConfirm is not, id holds R.id.tvConfirm and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

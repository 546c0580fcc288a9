/*
 * Binds the room pk layout: a ConstraintLayout root holding four ImageViews and four TextViews,
 * six of them in Left and Right pairs. inflate builds the tree from R.layout.view_room_pk and
 * hands it to bind. bind looks up all eight ids in a fixed order and keeps the found views in
 * final public fields. The first missing id ends the lookup and is reported by name in a
 * NullPointerException, so callers either get every view or no binding.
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

public final class ViewRoomPkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  /**
   * Unlike the head, gift and name views, this id exists only with a Right suffix, so there is no
   * matching left field.
   */
  @NonNull
  public final ImageView ivLeaderRight;

  @NonNull
  public final ImageView ivParent;

  @NonNull
  public final TextView tvGiftLeft;

  @NonNull
  public final TextView tvGiftRight;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  /**
   * Private so that bind is the only way to build one, after every view has been found.
   */
  private ViewRoomPkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeadLeft,
      @NonNull ImageView ivHeadRight, @NonNull ImageView ivLeaderRight,
      @NonNull ImageView ivParent, @NonNull TextView tvGiftLeft, @NonNull TextView tvGiftRight,
      @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight) {
    this.rootView = rootView;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.ivLeaderRight = ivLeaderRight;
    this.ivParent = ivParent;
    this.tvGiftLeft = tvGiftLeft;
    this.tvGiftRight = tvGiftRight;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. When attachToParent is true,
    // parent must be non-null, and the root is added before bind checks its children.
    View root = inflater.inflate(R.layout.view_room_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With ivHeadLeft through ivParent present but tvGiftLeft missing, the fifth step breaks with
    // id set to R.id.tvGiftLeft, and the three later ids are never looked up.
    missingId: {
      id = R.id.ivHeadLeft;
      ImageView ivHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLeft == null) {
        break missingId;
      }

      id = R.id.ivHeadRight;
      ImageView ivHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = R.id.ivLeaderRight;
      ImageView ivLeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaderRight == null) {
        break missingId;
      }

      id = R.id.ivParent;
      ImageView ivParent = ViewBindings.findChildViewById(rootView, id);
      if (ivParent == null) {
        break missingId;
      }

      id = R.id.tvGiftLeft;
      TextView tvGiftLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftLeft == null) {
        break missingId;
      }

      id = R.id.tvGiftRight;
      TextView tvGiftRight = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRight == null) {
        break missingId;
      }

      id = R.id.tvNameLeft;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tvNameRight;
      TextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException even
      // when all eight views were found.
      return new ViewRoomPkBinding((ConstraintLayout) rootView, ivHeadLeft, ivHeadRight,
          ivLeaderRight, ivParent, tvGiftLeft, tvGiftRight, tvNameLeft, tvNameRight);
    }
    // getResourceName gives the readable resource name of the id that caused the break, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

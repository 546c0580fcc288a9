/*
 * Binds the item_game_task layout: four images for finish mark, flash background, game icon and
 * task status, plus a description text and a background view. Both inflate overloads create the
 * tree and hand its root to bind. Bind resolves all six children by ID in declaration order. It
 * returns only when every one is found, and otherwise throws with the first missing ID's resource
 * name.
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

public final class ItemGameTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivFlashBg;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivTaskStatus;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final View viewBg;

  private ItemGameTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFinish,
      @NonNull ImageView ivFlashBg, @NonNull ImageView ivGameIcon,
      @NonNull ImageView ivTaskStatus, @NonNull TextView tvTaskDesc, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivFlashBg = ivFlashBg;
    this.ivGameIcon = ivGameIcon;
    this.ivTaskStatus = ivTaskStatus;
    this.tvTaskDesc = tvTaskDesc;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_task, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, keeping the layout params inflate
      // built from that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTaskBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ivFinish and ivFlashBg are found but ivGameIcon is not, the break leaves id at
    // R.id.ivGameIcon and the last three views are never searched.
    missingId: {
      id = R.id.ivFinish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivFlashBg;
      ImageView ivFlashBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashBg == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ivTaskStatus;
      ImageView ivTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskDesc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      // viewBg is looked up as a plain View, so any view class under this ID passes.
      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, else ClassCastException.
      return new ItemGameTaskBinding((ConstraintLayout) rootView, ivFinish, ivFlashBg, ivGameIcon,
          ivTaskStatus, tvTaskDesc, viewBg);
    }
    // Reached only through a break; id then holds the ID that produced the null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

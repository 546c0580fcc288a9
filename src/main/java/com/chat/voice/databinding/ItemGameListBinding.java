/*
 * Binds the item_game_list layout, whose FrameLayout root holds a game icon image and a shadow
 * view. Inflate builds the tree and passes its root to bind. Bind resolves both children by ID and
 * returns a fully set binding, or throws naming the missing view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemGameListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final View viewShadow;

  private ItemGameListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGameIcon,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Declared as FrameLayout, narrower than the interface's View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null when attachToParent is false; then the root simply gets no parent-based
    // layout params.
    View root = inflater.inflate(R.layout.item_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameListBinding bind(@NonNull View rootView) {
    int id;
    // ivGameIcon is checked before viewShadow, so when both are absent the message names
    // ivGameIcon.
    missingId: {
      id = R.id.ivGameIcon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root must be a FrameLayout; binding a root of another class throws ClassCastException
      // here.
      return new ItemGameListBinding((FrameLayout) rootView, ivGameIcon, viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

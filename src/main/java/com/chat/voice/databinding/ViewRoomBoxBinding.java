/*
 * Binds the room box layout, whose root is an IFrameLayout holding an ImageView and two TextViews.
 * inflate builds the tree from R.layout.view_room_box and passes it to bind. bind finds ivBox,
 * tvBoxNum and tvBoxTime in that order and returns an immutable binding, or throws a
 * NullPointerException naming the first missing id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.IFrameLayout;

public final class ViewRoomBoxBinding implements ViewBinding {
  /**
   * getRoot returns this field as IFrameLayout, so callers get the layout's own type without
   * casting.
   */
  @NonNull
  private final IFrameLayout rootView;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final TextView tvBoxNum;

  @NonNull
  public final TextView tvBoxTime;

  private ViewRoomBoxBinding(@NonNull IFrameLayout rootView, @NonNull ImageView ivBox,
      @NonNull TextView tvBoxNum, @NonNull TextView tvBoxTime) {
    this.rootView = rootView;
    this.ivBox = ivBox;
    this.tvBoxNum = tvBoxNum;
    this.tvBoxTime = tvBoxTime;
  }

  @Override
  @NonNull
  public IFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; attaching happens only through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_room_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If ivBox is found but tvBoxNum is not, the block breaks with id equal to R.id.tvBoxNum and
    // tvBoxTime is never looked up.
    missingId: {
      id = R.id.ivBox;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.tvBoxNum;
      TextView tvBoxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxNum == null) {
        break missingId;
      }

      id = R.id.tvBoxTime;
      TextView tvBoxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime == null) {
        break missingId;
      }

      // Throws a ClassCastException if the inflated root is not an IFrameLayout.
      return new ViewRoomBoxBinding((IFrameLayout) rootView, ivBox, tvBoxNum, tvBoxTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

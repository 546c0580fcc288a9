/*
 * Holds typed references to the four required views of the item_room_type_new layout, whose root
 * is a ConstraintLayout. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each child by id and either builds the binding or throws an exception that names
 * the first missing id.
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

import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemRoomTypeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoomSeatPreview;

  @NonNull
  public final SVGAImageView ivRoomTypeAnim;

  @NonNull
  public final ImageView ivRoomTypeSelect;

  @NonNull
  public final TextView tvRoomType;

  /**
   * Private, so bind is the only way in. The arguments are stored unchecked because bind has
   * already verified that none is null.
   */
  private ItemRoomTypeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRoomSeatPreview, @NonNull SVGAImageView ivRoomTypeAnim,
      @NonNull ImageView ivRoomTypeSelect, @NonNull TextView tvRoomType) {
    this.rootView = rootView;
    this.ivRoomSeatPreview = ivRoomSeatPreview;
    this.ivRoomTypeAnim = ivRoomTypeAnim;
    this.ivRoomTypeSelect = ivRoomTypeSelect;
    this.tvRoomType = tvRoomType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, reaches bind. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R$layout.item_room_type_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTypeNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Because id is set before each search, a break leaves it holding the id of the first view not
    // found. Lookups run from ivRoomSeatPreview to tvRoomType, so when several views are absent,
    // only the earliest one in that order is reported.
    missingId: {
      id = R$id.ivRoomSeatPreview;
      ImageView ivRoomSeatPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomSeatPreview == null) {
        break missingId;
      }

      id = R$id.ivRoomTypeAnim;
      SVGAImageView ivRoomTypeAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTypeAnim == null) {
        break missingId;
      }

      id = R$id.ivRoomTypeSelect;
      ImageView ivRoomTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTypeSelect == null) {
        break missingId;
      }

      id = R$id.tvRoomType;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new ItemRoomTypeNewBinding((ConstraintLayout) rootView, ivRoomSeatPreview,
          ivRoomTypeAnim, ivRoomTypeSelect, tvRoomType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

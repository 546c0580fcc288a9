/*
 * Inflates item_dynamic_like_list and holds typed references to its ConstraintLayout root and five
 * children: a FlagView, two ImageViews and two TextViews. Both inflate overloads finish in bind,
 * which finds each child by ID before the private constructor runs, so all fields of a built
 * instance are non-null.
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
import com.chat.voice.ui.view.FlagView;

public final class ItemDynamicLikeListBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind gets it by casting the given view rather than by an
   * ID lookup, and no public field exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as FlagView, so the generic result of findChildViewById is assigned to that
   * type. A view with this ID but of another class fails with ClassCastException in bind.
   */
  @NonNull
  public final FlagView ivFlag;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemDynamicLikeListBinding(@NonNull ConstraintLayout rootView, @NonNull FlagView ivFlag,
      @NonNull ImageView ivGender, @NonNull ImageView ivHead, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Adding the view to it is done below, only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_dynamic_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicLikeListBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one has its ID reported.
    int id;
    missingId: {
      id = R.id.ivFlag;
      FlagView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDynamicLikeListBinding((ConstraintLayout) rootView, ivFlag, ivGender, ivHead,
          tvName, tvTime);
    }
    // If ivFlag, ivGender and ivHead are found but tvName is not, id is R.id.tvName and the
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

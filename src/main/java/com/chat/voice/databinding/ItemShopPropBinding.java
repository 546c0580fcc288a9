/*
 * Wraps the item_shop_prop layout so callers reach its root ConstraintLayout and seven child views
 * as fields, without repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind finds each child by id and stops with an error naming the first child that is
 * absent. bind can also be called on a view inflated elsewhere, and every field is final once the
 * constructor returns.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemShopPropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final ImageView ivPropBg;

  /**
   * Typed as the SVGA player view, so a view of any other class at this id fails with a
   * ClassCastException when bind assigns it, not with the missing-view error.
   */
  @NonNull
  public final SVGAImageView ivPropIcon;

  @NonNull
  public final ImageView ivPropTag;

  @NonNull
  public final TextView tvInUse;

  @NonNull
  public final TextView tvPropPrice;

  @NonNull
  public final TextView tvRestTime;

  private ItemShopPropBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEditName,
      @NonNull ImageView ivPropBg, @NonNull SVGAImageView ivPropIcon, @NonNull ImageView ivPropTag,
      @NonNull TextView tvInUse, @NonNull TextView tvPropPrice, @NonNull TextView tvRestTime) {
    this.rootView = rootView;
    this.ivEditName = ivEditName;
    this.ivPropBg = ivPropBg;
    this.ivPropIcon = ivPropIcon;
    this.ivPropTag = ivPropTag;
    this.tvInUse = tvInUse;
    this.tvPropPrice = tvPropPrice;
    this.tvRestTime = tvRestTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopPropBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params from the root's XML layout
    // attributes; they come only from whatever container later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the explicit addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopPropBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivEditName;
      // Lookups run in this fixed order, and id always holds the id just tried, so a break leaves
      // id pointing at the missing child.
      ImageView ivEditName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditName == null) {
        break missingId;
      }

      // If ivEditName is found but ivPropBg is absent, id is R.id.ivPropBg at the break, so the
      // message names ivPropBg even if tvRestTime is missing too.
      id = R.id.ivPropBg;
      ImageView ivPropBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPropBg == null) {
        break missingId;
      }

      id = R.id.ivPropIcon;
      SVGAImageView ivPropIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPropIcon == null) {
        break missingId;
      }

      id = R.id.ivPropTag;
      ImageView ivPropTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPropTag == null) {
        break missingId;
      }

      id = R.id.tvInUse;
      TextView tvInUse = ViewBindings.findChildViewById(rootView, id);
      if (tvInUse == null) {
        break missingId;
      }

      id = R.id.tvPropPrice;
      TextView tvPropPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPropPrice == null) {
        break missingId;
      }

      id = R.id.tvRestTime;
      TextView tvRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestTime == null) {
        break missingId;
      }

      // This cast runs only after all seven children are found, so a root of another class fails
      // here with a ClassCastException.
      return new ItemShopPropBinding((ConstraintLayout) rootView, ivEditName, ivPropBg, ivPropIcon,
          ivPropTag, tvInUse, tvPropPrice, tvRestTime);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

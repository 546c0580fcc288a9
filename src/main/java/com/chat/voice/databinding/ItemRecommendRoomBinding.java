/*
 * Binds the item_recommend_room layout, whose root is a ConstraintLayout, to seven typed child
 * references: two ImageViews, a FlagView, two LinearLayouts and two TextViews. Callers either
 * inflate through one of the two inflate overloads or hand an already inflated view to bind. Every
 * path ends in bind, which looks the children up in declaration order and returns a fully
 * populated binding or throws. The fields are final and marked non-null because bind constructs
 * the object only after every lookup succeeded.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.FlagView;

public final class ItemRecommendRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoomAnim;

  @NonNull
  public final ImageView ivRoomCover;

  /**
   * Typed as FlagView, so the generic findChildViewById result is cast to it at lookup. A view
   * with this ID of another type would fail there with ClassCastException.
   */
  @NonNull
  public final FlagView ivRoomFlag;

  @NonNull
  public final LinearLayout llRoomBottom;

  @NonNull
  public final LinearLayout llRoomTop;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomValue;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ItemRecommendRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRoomAnim, @NonNull ImageView ivRoomCover, @NonNull FlagView ivRoomFlag,
      @NonNull LinearLayout llRoomBottom, @NonNull LinearLayout llRoomTop,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomValue) {
    this.rootView = rootView;
    this.ivRoomAnim = ivRoomAnim;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomFlag = ivRoomFlag;
    this.llRoomBottom = llRoomBottom;
    this.llRoomTop = llRoomTop;
    this.tvRoomName = tvRoomName;
    this.tvRoomValue = tvRoomValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the inflater size the root from the parent's
    // layout params. The explicit addView afterwards attaches it, and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R$layout.item_recommend_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so breaking out of this block leaves id at the
    // failed lookup. If several views are absent, only the first in this order, starting at
    // ivRoomAnim, is reported.
    missingId: {
      id = R$id.ivRoomAnim;
      ImageView ivRoomAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAnim == null) {
        break missingId;
      }

      id = R$id.ivRoomCover;
      ImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R$id.ivRoomFlag;
      FlagView ivRoomFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomFlag == null) {
        break missingId;
      }

      id = R$id.llRoomBottom;
      LinearLayout llRoomBottom = ViewBindings.findChildViewById(rootView, id);
      if (llRoomBottom == null) {
        break missingId;
      }

      id = R$id.llRoomTop;
      LinearLayout llRoomTop = ViewBindings.findChildViewById(rootView, id);
      if (llRoomTop == null) {
        break missingId;
      }

      id = R$id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R$id.tvRoomValue;
      TextView tvRoomValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomValue == null) {
        break missingId;
      }

      return new ItemRecommendRoomBinding((ConstraintLayout) rootView, ivRoomAnim, ivRoomCover,
          ivRoomFlag, llRoomBottom, llRoomTop, tvRoomName, tvRoomValue);
    }
    // Turns the numeric ID into its resource name so the error is readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

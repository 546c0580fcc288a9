/*
 * Maps the item_ring_collection_flow layout onto seven typed fields. The ConstraintLayout root
 * doubles as clItem, and bind searches for the six remaining views in a fixed order. Every
 * creation path ends in bind, which either returns a binding whose fields are all non-null or
 * throws, naming the first view it could not find.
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

public final class ItemRingCollectionFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRingNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so a view of any type with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  /**
   * Argument order mirrors the field order and the order in which bind searches.
   */
  private ItemRingCollectionFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivHead, @NonNull ImageView ivRing,
      @NonNull TextView tvName, @NonNull TextView tvRingNum, @NonNull TextView tvTime,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivHead = ivHead;
    this.ivRing = ivRing;
    this.tvName = tvName;
    this.tvRingNum = tvRingNum;
    this.tvTime = tvTime;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingCollectionFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingCollectionFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without attaching. addView then attaches
    // the root and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R$layout.item_ring_collection_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingCollectionFlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root with no search, so clItem never triggers the missing-view
      // path. A root of another type throws ClassCastException here.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R$id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R$id.ivRing;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R$id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R$id.tvRingNum;
      TextView tvRingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRingNum == null) {
        break missingId;
      }

      id = R$id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup: reaching the return means all six searches succeeded.
      id = R$id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemRingCollectionFlowBinding((ConstraintLayout) rootView, clItem, ivHead, ivRing,
          tvName, tvRingNum, tvTime, viewBg);
    }
    // For example, a missing tvTime leaves id at R$id.tvTime, and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

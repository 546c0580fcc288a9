/*
 * Holds typed references to the five children of item_ring_collection: three ImageViews and two
 * TextViews under a ConstraintLayout root. Creation always passes through bind, either directly or
 * via inflate. bind resolves the children in field order and stops at the first absent one with a
 * NullPointerException that names it.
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

public final class ItemRingCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivWear;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWearTag;

  /**
   * Private, so the only path to an instance is bind, where every argument has already been
   * checked against null.
   */
  private ItemRingCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivPlay, @NonNull ImageView ivWear, @NonNull TextView tvValue,
      @NonNull TextView tvWearTag) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.ivWear = ivWear;
    this.tvValue = tvValue;
    this.tvWearTag = tvWearTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here by addView rather than by the inflater. A true attachToParent with a
    // null parent fails on that call.
    View root = inflater.inflate(R$layout.item_ring_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivIcon, ivPlay, ivWear, tvValue, tvWearTag. If both ivPlay and tvValue are
    // missing, the break at ivPlay fires first and only that ID appears in the message.
    missingId: {
      id = R$id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R$id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R$id.ivWear;
      ImageView ivWear = ViewBindings.findChildViewById(rootView, id);
      if (ivWear == null) {
        break missingId;
      }

      id = R$id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R$id.tvWearTag;
      TextView tvWearTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWearTag == null) {
        break missingId;
      }

      return new ItemRingCollectionBinding((ConstraintLayout) rootView, ivIcon, ivPlay, ivWear,
          tvValue, tvWearTag);
    }
    // The resource name is looked up only on failure, so the successful path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

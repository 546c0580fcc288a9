package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of item_cp_gift. Only bind creates instances, so every field is non-null once one
 * exists.
 */
public final class ItemCpGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGiftItem;

  @NonNull
  public final FrameLayout flRootItem;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvCount;

  private ItemCpGiftBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clGiftItem,
      @NonNull FrameLayout flRootItem, @NonNull ImageView ivGift, @NonNull ImageView ivPlay,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.clGiftItem = clGiftItem;
    this.flRootItem = flRootItem;
    this.ivGift = ivGift;
    this.ivPlay = ivPlay;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_cp_gift, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clGiftItem;
      ConstraintLayout clGiftItem = ViewBindings.findChildViewById(rootView, id);
      if (clGiftItem == null) {
        break missingId;
      }

      id = R.id.flRootItem;
      FrameLayout flRootItem = ViewBindings.findChildViewById(rootView, id);
      if (flRootItem == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemCpGiftBinding((LinearLayout) rootView, clGiftItem, flRootItem, ivGift, ivPlay,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

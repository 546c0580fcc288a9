package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.R;

/**
 * Holds the views of item_emo_list. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ItemEmoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEmo;

  @NonNull
  public final ImageView ivEmoBig;

  @NonNull
  public final LinearLayout llActionEmo;

  private ItemEmoListBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEmo, @NonNull ImageView ivEmoBig,
      @NonNull LinearLayout llActionEmo) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivDelete = ivDelete;
    this.ivEmo = ivEmo;
    this.ivEmoBig = ivEmoBig;
    this.llActionEmo = llActionEmo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_emo_list, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEmo;
      ImageView ivEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmo == null) {
        break missingId;
      }

      id = R.id.ivEmoBig;
      ImageView ivEmoBig = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoBig == null) {
        break missingId;
      }

      id = R.id.llActionEmo;
      LinearLayout llActionEmo = ViewBindings.findChildViewById(rootView, id);
      if (llActionEmo == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemEmoListBinding((LinearLayout) rootView, clItem, ivDelete, ivEmo, ivEmoBig,
          llActionEmo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of item_item_list. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ItemItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final LinearLayout llItemItem;

  @NonNull
  public final TextView tvItemItem;

  private ItemItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemIcon,
      @NonNull LinearLayout llItemItem, @NonNull TextView tvItemItem) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.llItemItem = llItemItem;
    this.tvItemItem = tvItemItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_item_list, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivItemIcon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.llItemItem;
      LinearLayout llItemItem = ViewBindings.findChildViewById(rootView, id);
      if (llItemItem == null) {
        break missingId;
      }

      id = R.id.tvItemItem;
      TextView tvItemItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItemItem == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemItemListBinding((LinearLayout) rootView, ivItemIcon, llItemItem, tvItemItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

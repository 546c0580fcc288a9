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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of item_wheel_fruit. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ItemWheelFruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGoldenCardItem;

  @NonNull
  public final ImageView ivFruitResultIcon;

  @NonNull
  public final ImageView ivResultItemCard1;

  @NonNull
  public final ImageView ivResultItemCard2;

  @NonNull
  public final ImageView ivResultItemCard3;

  @NonNull
  public final TextView tvFruitValue;

  private ItemWheelFruitBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGoldenCardItem, @NonNull ImageView ivFruitResultIcon,
      @NonNull ImageView ivResultItemCard1, @NonNull ImageView ivResultItemCard2,
      @NonNull ImageView ivResultItemCard3, @NonNull TextView tvFruitValue) {
    this.rootView = rootView;
    this.flGoldenCardItem = flGoldenCardItem;
    this.ivFruitResultIcon = ivFruitResultIcon;
    this.ivResultItemCard1 = ivResultItemCard1;
    this.ivResultItemCard2 = ivResultItemCard2;
    this.ivResultItemCard3 = ivResultItemCard3;
    this.tvFruitValue = tvFruitValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelFruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelFruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_wheel_fruit, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelFruitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.flGoldenCardItem;
      FrameLayout flGoldenCardItem = ViewBindings.findChildViewById(rootView, id);
      if (flGoldenCardItem == null) {
        break missingId;
      }

      id = R.id.ivFruitResultIcon;
      ImageView ivFruitResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFruitResultIcon == null) {
        break missingId;
      }

      id = R.id.ivResultItemCard1;
      ImageView ivResultItemCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultItemCard1 == null) {
        break missingId;
      }

      id = R.id.ivResultItemCard2;
      ImageView ivResultItemCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultItemCard2 == null) {
        break missingId;
      }

      id = R.id.ivResultItemCard3;
      ImageView ivResultItemCard3 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultItemCard3 == null) {
        break missingId;
      }

      id = R.id.tvFruitValue;
      TextView tvFruitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFruitValue == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemWheelFruitBinding((LinearLayout) rootView, flGoldenCardItem, ivFruitResultIcon,
          ivResultItemCard1, ivResultItemCard2, ivResultItemCard3, tvFruitValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

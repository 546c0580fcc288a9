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
 * Holds the views of item_room_background. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ItemRoomBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPropItem;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivPropIcon;

  @NonNull
  public final ImageView ivPropStart;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvInUse;

  @NonNull
  public final TextView tvPropPrice;

  @NonNull
  public final TextView tvRestTime;

  private ItemRoomBackgroundBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPropItem,
      @NonNull ImageView ivBackground, @NonNull ImageView ivPropIcon,
      @NonNull ImageView ivPropStart, @NonNull ImageView ivSelect, @NonNull TextView tvInUse,
      @NonNull TextView tvPropPrice, @NonNull TextView tvRestTime) {
    this.rootView = rootView;
    this.flPropItem = flPropItem;
    this.ivBackground = ivBackground;
    this.ivPropIcon = ivPropIcon;
    this.ivPropStart = ivPropStart;
    this.ivSelect = ivSelect;
    this.tvInUse = tvInUse;
    this.tvPropPrice = tvPropPrice;
    this.tvRestTime = tvRestTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_room_background, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBackgroundBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_prop_item;
      FrameLayout flPropItem = ViewBindings.findChildViewById(rootView, id);
      if (flPropItem == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_prop_icon;
      ImageView ivPropIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPropIcon == null) {
        break missingId;
      }

      id = R.id.iv_prop_start;
      ImageView ivPropStart = ViewBindings.findChildViewById(rootView, id);
      if (ivPropStart == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_in_use;
      TextView tvInUse = ViewBindings.findChildViewById(rootView, id);
      if (tvInUse == null) {
        break missingId;
      }

      id = R.id.tv_prop_price;
      TextView tvPropPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPropPrice == null) {
        break missingId;
      }

      id = R.id.tv_rest_time;
      TextView tvRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestTime == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemRoomBackgroundBinding((LinearLayout) rootView, flPropItem, ivBackground,
          ivPropIcon, ivPropStart, ivSelect, tvInUse, tvPropPrice, tvRestTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

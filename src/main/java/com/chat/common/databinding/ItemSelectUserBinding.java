package com.chat.common.databinding;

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

import com.chat.common.R;

/**
 * Holds the views of item_select_user. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ItemSelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSeatHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvUserSeat;

  private ItemSelectUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSeatHead,
      @NonNull ImageView ivSelect, @NonNull TextView tvUserSeat) {
    this.rootView = rootView;
    this.ivSeatHead = ivSeatHead;
    this.ivSelect = ivSelect;
    this.tvUserSeat = tvUserSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_select_user, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_seat_head;
      ImageView ivSeatHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatHead == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_user_seat;
      TextView tvUserSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSeat == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemSelectUserBinding((LinearLayout) rootView, ivSeatHead, ivSelect, tvUserSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

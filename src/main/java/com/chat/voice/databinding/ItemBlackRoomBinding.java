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
 * Holds the views of item_black_room. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ItemBlackRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBlackHead;

  @NonNull
  public final ImageView ivBlackRemove;

  @NonNull
  public final TextView tvBlackInfo;

  private ItemBlackRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBlackHead,
      @NonNull ImageView ivBlackRemove, @NonNull TextView tvBlackInfo) {
    this.rootView = rootView;
    this.ivBlackHead = ivBlackHead;
    this.ivBlackRemove = ivBlackRemove;
    this.tvBlackInfo = tvBlackInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_black_room, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivBlackHead;
      ImageView ivBlackHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackHead == null) {
        break missingId;
      }

      id = R.id.ivBlackRemove;
      ImageView ivBlackRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackRemove == null) {
        break missingId;
      }

      id = R.id.tvBlackInfo;
      TextView tvBlackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackInfo == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemBlackRoomBinding((LinearLayout) rootView, ivBlackHead, ivBlackRemove,
          tvBlackInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

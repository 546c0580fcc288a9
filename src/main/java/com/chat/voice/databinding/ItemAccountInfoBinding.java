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
 * Holds the views of item_account_info. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ItemAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccountDelete;

  @NonNull
  public final ImageView ivAccountHead;

  @NonNull
  public final LinearLayout llAccountItem;

  @NonNull
  public final TextView tvAccountName;

  private ItemAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAccountDelete,
      @NonNull ImageView ivAccountHead, @NonNull LinearLayout llAccountItem,
      @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.ivAccountDelete = ivAccountDelete;
    this.ivAccountHead = ivAccountHead;
    this.llAccountItem = llAccountItem;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_account_info, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivAccountDelete;
      ImageView ivAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountDelete == null) {
        break missingId;
      }

      id = R.id.ivAccountHead;
      ImageView ivAccountHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountHead == null) {
        break missingId;
      }

      id = R.id.llAccountItem;
      LinearLayout llAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (llAccountItem == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemAccountInfoBinding((LinearLayout) rootView, ivAccountDelete, ivAccountHead,
          llAccountItem, tvAccountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of item_publish_dynamic_pic. Only bind creates instances, so every field is non-
 * null once one exists.
 */
public final class ItemPublishDynamicPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPublishPic;

  @NonNull
  public final ImageView ivPublishPicDelete;

  private ItemPublishDynamicPicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPublishPic, @NonNull ImageView ivPublishPicDelete) {
    this.rootView = rootView;
    this.ivPublishPic = ivPublishPic;
    this.ivPublishPicDelete = ivPublishPicDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishDynamicPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishDynamicPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_publish_dynamic_pic, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishDynamicPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivPublishPic;
      ImageView ivPublishPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishPic == null) {
        break missingId;
      }

      id = R.id.ivPublishPicDelete;
      ImageView ivPublishPicDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishPicDelete == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemPublishDynamicPicBinding((LinearLayout) rootView, ivPublishPic,
          ivPublishPicDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
 * Holds the views of item_level_up. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ItemLevelUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevelUpIcon;

  @NonNull
  public final TextView tvLevelUpDesc;

  @NonNull
  public final TextView tvLevelUpTitle;

  private ItemLevelUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevelUpIcon,
      @NonNull TextView tvLevelUpDesc, @NonNull TextView tvLevelUpTitle) {
    this.rootView = rootView;
    this.ivLevelUpIcon = ivLevelUpIcon;
    this.tvLevelUpDesc = tvLevelUpDesc;
    this.tvLevelUpTitle = tvLevelUpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_level_up, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivLevelUpIcon;
      ImageView ivLevelUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelUpIcon == null) {
        break missingId;
      }

      id = R.id.tvLevelUpDesc;
      TextView tvLevelUpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUpDesc == null) {
        break missingId;
      }

      id = R.id.tvLevelUpTitle;
      TextView tvLevelUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUpTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemLevelUpBinding((LinearLayout) rootView, ivLevelUpIcon, tvLevelUpDesc,
          tvLevelUpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

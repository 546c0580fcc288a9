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
 * Holds the views of item_level_privilege. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ItemLevelPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final LinearLayout llPrivilegeItem;

  @NonNull
  public final TextView tvLevelDesc1;

  @NonNull
  public final TextView tvLevelDesc2;

  private ItemLevelPrivilegeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevelIcon,
      @NonNull LinearLayout llPrivilegeItem, @NonNull TextView tvLevelDesc1,
      @NonNull TextView tvLevelDesc2) {
    this.rootView = rootView;
    this.ivLevelIcon = ivLevelIcon;
    this.llPrivilegeItem = llPrivilegeItem;
    this.tvLevelDesc1 = tvLevelDesc1;
    this.tvLevelDesc2 = tvLevelDesc2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_level_privilege, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelPrivilegeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivLevelIcon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.llPrivilegeItem;
      LinearLayout llPrivilegeItem = ViewBindings.findChildViewById(rootView, id);
      if (llPrivilegeItem == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc1;
      TextView tvLevelDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc1 == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc2;
      TextView tvLevelDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc2 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemLevelPrivilegeBinding((LinearLayout) rootView, ivLevelIcon, llPrivilegeItem,
          tvLevelDesc1, tvLevelDesc2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

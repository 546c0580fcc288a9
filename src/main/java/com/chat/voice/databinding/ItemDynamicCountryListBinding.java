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
 * Holds the views of item_dynamic_country_list. Only bind creates instances, so every field is non-
 * null once one exists.
 */
public final class ItemDynamicCountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDynamicCountryTab;

  @NonNull
  public final LinearLayout llDynamicCountryItem;

  @NonNull
  public final TextView tvDynamicCountryName;

  private ItemDynamicCountryListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDynamicCountryTab, @NonNull LinearLayout llDynamicCountryItem,
      @NonNull TextView tvDynamicCountryName) {
    this.rootView = rootView;
    this.ivDynamicCountryTab = ivDynamicCountryTab;
    this.llDynamicCountryItem = llDynamicCountryItem;
    this.tvDynamicCountryName = tvDynamicCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_dynamic_country_list, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCountryListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivDynamicCountryTab;
      ImageView ivDynamicCountryTab = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicCountryTab == null) {
        break missingId;
      }

      id = R.id.llDynamicCountryItem;
      LinearLayout llDynamicCountryItem = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicCountryItem == null) {
        break missingId;
      }

      id = R.id.tvDynamicCountryName;
      TextView tvDynamicCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCountryName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemDynamicCountryListBinding((LinearLayout) rootView, ivDynamicCountryTab,
          llDynamicCountryItem, tvDynamicCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

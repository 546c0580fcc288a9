package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.FlagView;

/**
 * Holds the views of item_country_recommend. Only bind creates instances, so every field is non-
 * null once one exists.
 */
public final class ItemCountryRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlagView ivSelectCountryImg;

  @NonNull
  public final LinearLayout llCountryItem;

  @NonNull
  public final TextView tvSelectCountryName;

  private ItemCountryRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull FlagView ivSelectCountryImg, @NonNull LinearLayout llCountryItem,
      @NonNull TextView tvSelectCountryName) {
    this.rootView = rootView;
    this.ivSelectCountryImg = ivSelectCountryImg;
    this.llCountryItem = llCountryItem;
    this.tvSelectCountryName = tvSelectCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_country_recommend, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivSelectCountryImg;
      FlagView ivSelectCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCountryImg == null) {
        break missingId;
      }

      id = R.id.llCountryItem;
      LinearLayout llCountryItem = ViewBindings.findChildViewById(rootView, id);
      if (llCountryItem == null) {
        break missingId;
      }

      id = R.id.tvSelectCountryName;
      TextView tvSelectCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemCountryRecommendBinding((LinearLayout) rootView, ivSelectCountryImg,
          llCountryItem, tvSelectCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
 * Holds the views of item_guess_animal_history. Only bind creates instances, so every field is non-
 * null once one exists.
 */
public final class ItemGuessAnimalHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFruitResultIcon;

  @NonNull
  public final TextView tvFruitValue;

  private ItemGuessAnimalHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFruitResultIcon, @NonNull TextView tvFruitValue) {
    this.rootView = rootView;
    this.ivFruitResultIcon = ivFruitResultIcon;
    this.tvFruitValue = tvFruitValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessAnimalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessAnimalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_guess_animal_history, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessAnimalHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivFruitResultIcon;
      ImageView ivFruitResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFruitResultIcon == null) {
        break missingId;
      }

      id = R.id.tvFruitValue;
      TextView tvFruitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFruitValue == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemGuessAnimalHistoryBinding((LinearLayout) rootView, ivFruitResultIcon,
          tvFruitValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
 * Holds the views of item_fruit_my_ret. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ItemFruitMyRetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyFruit;

  @NonNull
  public final TextView tvMyRet;

  private ItemFruitMyRetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyFruit,
      @NonNull TextView tvMyRet) {
    this.rootView = rootView;
    this.ivMyFruit = ivMyFruit;
    this.tvMyRet = tvMyRet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFruitMyRetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFruitMyRetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_fruit_my_ret, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFruitMyRetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_my_fruit;
      ImageView ivMyFruit = ViewBindings.findChildViewById(rootView, id);
      if (ivMyFruit == null) {
        break missingId;
      }

      id = R.id.tv_my_ret;
      TextView tvMyRet = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRet == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemFruitMyRetBinding((LinearLayout) rootView, ivMyFruit, tvMyRet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

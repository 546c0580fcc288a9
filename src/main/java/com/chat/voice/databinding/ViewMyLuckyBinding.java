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
 * Holds the views of view_my_lucky. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ViewMyLuckyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLuckyMyTimes;

  @NonNull
  public final TextView tvLuckyMyAmount;

  private ViewMyLuckyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLuckyMyTimes,
      @NonNull TextView tvLuckyMyAmount) {
    this.rootView = rootView;
    this.ivLuckyMyTimes = ivLuckyMyTimes;
    this.tvLuckyMyAmount = tvLuckyMyAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_my_lucky, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyLuckyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivLuckyMyTimes;
      ImageView ivLuckyMyTimes = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyMyTimes == null) {
        break missingId;
      }

      id = R.id.tvLuckyMyAmount;
      TextView tvLuckyMyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyMyAmount == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ViewMyLuckyBinding((LinearLayout) rootView, ivLuckyMyTimes, tvLuckyMyAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

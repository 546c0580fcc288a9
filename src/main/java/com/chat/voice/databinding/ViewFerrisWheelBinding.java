package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of view_ferris_wheel. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ViewFerrisWheelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRetBg;

  @NonNull
  public final FrameLayout flWheelItem;

  @NonNull
  public final ImageView ivGoldRing;

  @NonNull
  public final ImageView ivRetFinger;

  @NonNull
  public final ImageView ivRetHot;

  @NonNull
  public final ImageView ivRetIcon;

  @NonNull
  public final View retViewShadow;

  @NonNull
  public final TextView tvRetCount;

  @NonNull
  public final TextView tvRetValue;

  private ViewFerrisWheelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRetBg,
      @NonNull FrameLayout flWheelItem, @NonNull ImageView ivGoldRing,
      @NonNull ImageView ivRetFinger, @NonNull ImageView ivRetHot, @NonNull ImageView ivRetIcon,
      @NonNull View retViewShadow, @NonNull TextView tvRetCount, @NonNull TextView tvRetValue) {
    this.rootView = rootView;
    this.flRetBg = flRetBg;
    this.flWheelItem = flWheelItem;
    this.ivGoldRing = ivGoldRing;
    this.ivRetFinger = ivRetFinger;
    this.ivRetHot = ivRetHot;
    this.ivRetIcon = ivRetIcon;
    this.retViewShadow = retViewShadow;
    this.tvRetCount = tvRetCount;
    this.tvRetValue = tvRetValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFerrisWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFerrisWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_ferris_wheel, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFerrisWheelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.flRetBg;
      FrameLayout flRetBg = ViewBindings.findChildViewById(rootView, id);
      if (flRetBg == null) {
        break missingId;
      }

      id = R.id.flWheelItem;
      FrameLayout flWheelItem = ViewBindings.findChildViewById(rootView, id);
      if (flWheelItem == null) {
        break missingId;
      }

      id = R.id.ivGoldRing;
      ImageView ivGoldRing = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldRing == null) {
        break missingId;
      }

      id = R.id.ivRetFinger;
      ImageView ivRetFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivRetFinger == null) {
        break missingId;
      }

      id = R.id.ivRetHot;
      ImageView ivRetHot = ViewBindings.findChildViewById(rootView, id);
      if (ivRetHot == null) {
        break missingId;
      }

      id = R.id.ivRetIcon;
      ImageView ivRetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRetIcon == null) {
        break missingId;
      }

      id = R.id.retViewShadow;
      View retViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (retViewShadow == null) {
        break missingId;
      }

      id = R.id.tvRetCount;
      TextView tvRetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRetCount == null) {
        break missingId;
      }

      id = R.id.tvRetValue;
      TextView tvRetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRetValue == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ViewFerrisWheelBinding((FrameLayout) rootView, flRetBg, flWheelItem, ivGoldRing,
          ivRetFinger, ivRetHot, ivRetIcon, retViewShadow, tvRetCount, tvRetValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

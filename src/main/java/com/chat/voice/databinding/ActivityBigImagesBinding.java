package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;

/**
 * Holds the views of activity_big_images. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ActivityBigImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout photoViewContainer;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewClick;

  @NonNull
  public final ViewPager vpImgs;

  private ActivityBigImagesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout photoViewContainer, @NonNull TextView tvPosition, @NonNull View viewBg,
      @NonNull View viewClick, @NonNull ViewPager vpImgs) {
    this.rootView = rootView;
    this.photoViewContainer = photoViewContainer;
    this.tvPosition = tvPosition;
    this.viewBg = viewBg;
    this.viewClick = viewClick;
    this.vpImgs = vpImgs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_big_images, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.photoViewContainer;
      FrameLayout photoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.vpImgs;
      ViewPager vpImgs = ViewBindings.findChildViewById(rootView, id);
      if (vpImgs == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityBigImagesBinding((LinearLayout) rootView, photoViewContainer, tvPosition,
          viewBg, viewClick, vpImgs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of view_level. Only bind creates instances, so every field is non-null once one
 * exists.
 */
public final class ViewLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLevel;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivFamilyMedal;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final SVGAImageView ivSSVipLevel;

  @NonNull
  public final ImageView ivSVipLevel;

  @NonNull
  public final TextView tvLeveL;

  private ViewLevelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLevel,
      @NonNull ImageView ivAuth, @NonNull ImageView ivFamilyMedal, @NonNull ImageView ivLevel,
      @NonNull SVGAImageView ivSSVipLevel, @NonNull ImageView ivSVipLevel,
      @NonNull TextView tvLeveL) {
    this.rootView = rootView;
    this.flLevel = flLevel;
    this.ivAuth = ivAuth;
    this.ivFamilyMedal = ivFamilyMedal;
    this.ivLevel = ivLevel;
    this.ivSSVipLevel = ivSSVipLevel;
    this.ivSVipLevel = ivSVipLevel;
    this.tvLeveL = tvLeveL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_level, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.flLevel;
      FrameLayout flLevel = ViewBindings.findChildViewById(rootView, id);
      if (flLevel == null) {
        break missingId;
      }

      id = R.id.ivAuth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.ivFamilyMedal;
      ImageView ivFamilyMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyMedal == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivSSVipLevel;
      SVGAImageView ivSSVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSSVipLevel == null) {
        break missingId;
      }

      id = R.id.ivSVipLevel;
      ImageView ivSVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSVipLevel == null) {
        break missingId;
      }

      id = R.id.tvLeveL;
      TextView tvLeveL = ViewBindings.findChildViewById(rootView, id);
      if (tvLeveL == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ViewLevelBinding((LinearLayout) rootView, flLevel, ivAuth, ivFamilyMedal, ivLevel,
          ivSSVipLevel, ivSVipLevel, tvLeveL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
 * Holds the views of view_ferris. Only bind creates instances, so every field is non-null once one
 * exists.
 */
public final class ViewFerrisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFerrisItem;

  @NonNull
  public final ImageView ivFerrisFinger;

  @NonNull
  public final ImageView ivFerrisFire1;

  @NonNull
  public final ImageView ivFerrisFire2;

  @NonNull
  public final ImageView ivFerrisFire3;

  @NonNull
  public final ImageView ivFerrisFruit;

  @NonNull
  public final TextView tvFerrisHot;

  @NonNull
  public final TextView tvFerrisRetCount;

  @NonNull
  public final TextView tvFerrisTimes;

  @NonNull
  public final View viewFerrisShadow;

  private ViewFerrisBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFerrisItem,
      @NonNull ImageView ivFerrisFinger, @NonNull ImageView ivFerrisFire1,
      @NonNull ImageView ivFerrisFire2, @NonNull ImageView ivFerrisFire3,
      @NonNull ImageView ivFerrisFruit, @NonNull TextView tvFerrisHot,
      @NonNull TextView tvFerrisRetCount, @NonNull TextView tvFerrisTimes,
      @NonNull View viewFerrisShadow) {
    this.rootView = rootView;
    this.flFerrisItem = flFerrisItem;
    this.ivFerrisFinger = ivFerrisFinger;
    this.ivFerrisFire1 = ivFerrisFire1;
    this.ivFerrisFire2 = ivFerrisFire2;
    this.ivFerrisFire3 = ivFerrisFire3;
    this.ivFerrisFruit = ivFerrisFruit;
    this.tvFerrisHot = tvFerrisHot;
    this.tvFerrisRetCount = tvFerrisRetCount;
    this.tvFerrisTimes = tvFerrisTimes;
    this.viewFerrisShadow = viewFerrisShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFerrisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFerrisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_ferris, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFerrisBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.flFerrisItem;
      FrameLayout flFerrisItem = ViewBindings.findChildViewById(rootView, id);
      if (flFerrisItem == null) {
        break missingId;
      }

      id = R.id.ivFerrisFinger;
      ImageView ivFerrisFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFerrisFinger == null) {
        break missingId;
      }

      id = R.id.ivFerrisFire1;
      ImageView ivFerrisFire1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFerrisFire1 == null) {
        break missingId;
      }

      id = R.id.ivFerrisFire2;
      ImageView ivFerrisFire2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFerrisFire2 == null) {
        break missingId;
      }

      id = R.id.ivFerrisFire3;
      ImageView ivFerrisFire3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFerrisFire3 == null) {
        break missingId;
      }

      id = R.id.ivFerrisFruit;
      ImageView ivFerrisFruit = ViewBindings.findChildViewById(rootView, id);
      if (ivFerrisFruit == null) {
        break missingId;
      }

      id = R.id.tvFerrisHot;
      TextView tvFerrisHot = ViewBindings.findChildViewById(rootView, id);
      if (tvFerrisHot == null) {
        break missingId;
      }

      id = R.id.tvFerrisRetCount;
      TextView tvFerrisRetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFerrisRetCount == null) {
        break missingId;
      }

      id = R.id.tvFerrisTimes;
      TextView tvFerrisTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvFerrisTimes == null) {
        break missingId;
      }

      id = R.id.viewFerrisShadow;
      View viewFerrisShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewFerrisShadow == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ViewFerrisBinding((FrameLayout) rootView, flFerrisItem, ivFerrisFinger,
          ivFerrisFire1, ivFerrisFire2, ivFerrisFire3, ivFerrisFruit, tvFerrisHot, tvFerrisRetCount,
          tvFerrisTimes, viewFerrisShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

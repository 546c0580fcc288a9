package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of view_movie_float. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ViewMovieFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView ivMovePlayAnim;

  @NonNull
  public final ImageView ivMoviePlayBg;

  @NonNull
  public final ImageView ivMoviePlayIcon;

  private ViewMovieFloatBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView ivMovePlayAnim, @NonNull ImageView ivMoviePlayBg,
      @NonNull ImageView ivMoviePlayIcon) {
    this.rootView = rootView;
    this.ivMovePlayAnim = ivMovePlayAnim;
    this.ivMoviePlayBg = ivMoviePlayBg;
    this.ivMoviePlayIcon = ivMoviePlayIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMovieFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMovieFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_movie_float, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMovieFloatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivMovePlayAnim;
      SVGAImageView ivMovePlayAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivMovePlayAnim == null) {
        break missingId;
      }

      id = R.id.ivMoviePlayBg;
      ImageView ivMoviePlayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMoviePlayBg == null) {
        break missingId;
      }

      id = R.id.ivMoviePlayIcon;
      ImageView ivMoviePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoviePlayIcon == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ViewMovieFloatBinding((LinearLayout) rootView, ivMovePlayAnim, ivMoviePlayBg,
          ivMoviePlayIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

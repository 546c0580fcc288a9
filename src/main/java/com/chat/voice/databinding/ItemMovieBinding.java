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
 * Holds the views of item_movie. Only bind creates instances, so every field is non-null once one
 * exists.
 */
public final class ItemMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoveAnim;

  @NonNull
  public final ImageView ivMovieAction;

  @NonNull
  public final ImageView ivMovieCover;

  @NonNull
  public final TextView tvMovieDuration;

  @NonNull
  public final TextView tvMovieHot;

  @NonNull
  public final TextView tvMovieTitle;

  private ItemMovieBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoveAnim,
      @NonNull ImageView ivMovieAction, @NonNull ImageView ivMovieCover,
      @NonNull TextView tvMovieDuration, @NonNull TextView tvMovieHot,
      @NonNull TextView tvMovieTitle) {
    this.rootView = rootView;
    this.ivMoveAnim = ivMoveAnim;
    this.ivMovieAction = ivMovieAction;
    this.ivMovieCover = ivMovieCover;
    this.tvMovieDuration = tvMovieDuration;
    this.tvMovieHot = tvMovieHot;
    this.tvMovieTitle = tvMovieTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_movie, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivMoveAnim;
      ImageView ivMoveAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivMoveAnim == null) {
        break missingId;
      }

      id = R.id.ivMovieAction;
      ImageView ivMovieAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieAction == null) {
        break missingId;
      }

      id = R.id.ivMovieCover;
      ImageView ivMovieCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieCover == null) {
        break missingId;
      }

      id = R.id.tvMovieDuration;
      TextView tvMovieDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieDuration == null) {
        break missingId;
      }

      id = R.id.tvMovieHot;
      TextView tvMovieHot = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieHot == null) {
        break missingId;
      }

      id = R.id.tvMovieTitle;
      TextView tvMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemMovieBinding((LinearLayout) rootView, ivMoveAnim, ivMovieAction, ivMovieCover,
          tvMovieDuration, tvMovieHot, tvMovieTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

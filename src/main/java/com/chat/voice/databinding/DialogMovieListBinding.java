package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of dialog_movie_list. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class DialogMovieListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final EditText etMoveLink;

  @NonNull
  public final ImageView ivUploadMovie;

  @NonNull
  public final RecyclerView movieRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddVideo;

  @NonNull
  public final TextView tvHotList;

  @NonNull
  public final TextView tvPlayList;

  @NonNull
  public final View viewLineHot;

  @NonNull
  public final View viewLinePlay;

  private DialogMovieListBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull EditText etMoveLink, @NonNull ImageView ivUploadMovie, @NonNull RecyclerView movieRv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAddVideo,
      @NonNull TextView tvHotList, @NonNull TextView tvPlayList, @NonNull View viewLineHot,
      @NonNull View viewLinePlay) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.etMoveLink = etMoveLink;
    this.ivUploadMovie = ivUploadMovie;
    this.movieRv = movieRv;
    this.refreshLayout = refreshLayout;
    this.tvAddVideo = tvAddVideo;
    this.tvHotList = tvHotList;
    this.tvPlayList = tvPlayList;
    this.viewLineHot = viewLineHot;
    this.viewLinePlay = viewLinePlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_movie_list, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.etMoveLink;
      EditText etMoveLink = ViewBindings.findChildViewById(rootView, id);
      if (etMoveLink == null) {
        break missingId;
      }

      id = R.id.ivUploadMovie;
      ImageView ivUploadMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadMovie == null) {
        break missingId;
      }

      id = R.id.movieRv;
      RecyclerView movieRv = ViewBindings.findChildViewById(rootView, id);
      if (movieRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAddVideo;
      TextView tvAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVideo == null) {
        break missingId;
      }

      id = R.id.tvHotList;
      TextView tvHotList = ViewBindings.findChildViewById(rootView, id);
      if (tvHotList == null) {
        break missingId;
      }

      id = R.id.tvPlayList;
      TextView tvPlayList = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayList == null) {
        break missingId;
      }

      id = R.id.viewLineHot;
      View viewLineHot = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHot == null) {
        break missingId;
      }

      id = R.id.viewLinePlay;
      View viewLinePlay = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePlay == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogMovieListBinding((LinearLayout) rootView, clBg, etMoveLink, ivUploadMovie,
          movieRv, refreshLayout, tvAddVideo, tvHotList, tvPlayList, viewLineHot, viewLinePlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

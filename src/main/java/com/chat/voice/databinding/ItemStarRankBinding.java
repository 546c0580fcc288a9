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
 * Holds the views of item_star_rank. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ItemStarRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStarHead;

  @NonNull
  public final TextView tvStarName;

  @NonNull
  public final TextView tvStarRank;

  @NonNull
  public final TextView tvStarValue;

  @NonNull
  public final View viewLine;

  private ItemStarRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStarHead,
      @NonNull TextView tvStarName, @NonNull TextView tvStarRank, @NonNull TextView tvStarValue,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivStarHead = ivStarHead;
    this.tvStarName = tvStarName;
    this.tvStarRank = tvStarRank;
    this.tvStarValue = tvStarValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_star_rank, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivStarHead;
      ImageView ivStarHead = ViewBindings.findChildViewById(rootView, id);
      if (ivStarHead == null) {
        break missingId;
      }

      id = R.id.tvStarName;
      TextView tvStarName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarName == null) {
        break missingId;
      }

      id = R.id.tvStarRank;
      TextView tvStarRank = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRank == null) {
        break missingId;
      }

      id = R.id.tvStarValue;
      TextView tvStarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStarValue == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemStarRankBinding((LinearLayout) rootView, ivStarHead, tvStarName, tvStarRank,
          tvStarValue, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

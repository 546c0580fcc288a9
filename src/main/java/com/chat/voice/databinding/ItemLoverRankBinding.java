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
 * Holds the views of item_lover_rank. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ItemLoverRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLover1;

  @NonNull
  public final ImageView ivLover2;

  @NonNull
  public final LinearLayout llLoverItem;

  @NonNull
  public final TextView tvLover1;

  @NonNull
  public final TextView tvLover2;

  @NonNull
  public final TextView tvLoverLink;

  private ItemLoverRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLover1,
      @NonNull ImageView ivLover2, @NonNull LinearLayout llLoverItem, @NonNull TextView tvLover1,
      @NonNull TextView tvLover2, @NonNull TextView tvLoverLink) {
    this.rootView = rootView;
    this.ivLover1 = ivLover1;
    this.ivLover2 = ivLover2;
    this.llLoverItem = llLoverItem;
    this.tvLover1 = tvLover1;
    this.tvLover2 = tvLover2;
    this.tvLoverLink = tvLoverLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoverRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoverRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_lover_rank, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoverRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_lover1;
      ImageView ivLover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLover1 == null) {
        break missingId;
      }

      id = R.id.iv_lover2;
      ImageView ivLover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLover2 == null) {
        break missingId;
      }

      id = R.id.ll_lover_item;
      LinearLayout llLoverItem = ViewBindings.findChildViewById(rootView, id);
      if (llLoverItem == null) {
        break missingId;
      }

      id = R.id.tv_lover1;
      TextView tvLover1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLover1 == null) {
        break missingId;
      }

      id = R.id.tv_lover2;
      TextView tvLover2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLover2 == null) {
        break missingId;
      }

      id = R.id.tv_lover_link;
      TextView tvLoverLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLink == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemLoverRankBinding((LinearLayout) rootView, ivLover1, ivLover2, llLoverItem,
          tvLover1, tvLover2, tvLoverLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

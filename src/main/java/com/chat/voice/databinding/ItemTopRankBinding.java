package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of item_top_rank. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ItemTopRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCp;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ImageView ivCp1;

  @NonNull
  public final ImageView ivCp2;

  @NonNull
  public final ImageView ivRankFirst;

  @NonNull
  public final ImageView ivRankMap2;

  @NonNull
  public final ImageView ivRankMap3;

  @NonNull
  public final ImageView ivRankSecond;

  @NonNull
  public final ImageView ivRankThird;

  @NonNull
  public final TextView tvRank1;

  @NonNull
  public final TextView tvRank2;

  @NonNull
  public final TextView tvRank3;

  private ItemTopRankBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clCp,
      @NonNull ConstraintLayout clNormal, @NonNull ImageView ivCp1, @NonNull ImageView ivCp2,
      @NonNull ImageView ivRankFirst, @NonNull ImageView ivRankMap2, @NonNull ImageView ivRankMap3,
      @NonNull ImageView ivRankSecond, @NonNull ImageView ivRankThird, @NonNull TextView tvRank1,
      @NonNull TextView tvRank2, @NonNull TextView tvRank3) {
    this.rootView = rootView;
    this.clCp = clCp;
    this.clNormal = clNormal;
    this.ivCp1 = ivCp1;
    this.ivCp2 = ivCp2;
    this.ivRankFirst = ivRankFirst;
    this.ivRankMap2 = ivRankMap2;
    this.ivRankMap3 = ivRankMap3;
    this.ivRankSecond = ivRankSecond;
    this.ivRankThird = ivRankThird;
    this.tvRank1 = tvRank1;
    this.tvRank2 = tvRank2;
    this.tvRank3 = tvRank3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_top_rank, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clCp;
      ConstraintLayout clCp = ViewBindings.findChildViewById(rootView, id);
      if (clCp == null) {
        break missingId;
      }

      id = R.id.clNormal;
      ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.ivCp1;
      ImageView ivCp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCp1 == null) {
        break missingId;
      }

      id = R.id.ivCp2;
      ImageView ivCp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCp2 == null) {
        break missingId;
      }

      id = R.id.ivRankFirst;
      ImageView ivRankFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFirst == null) {
        break missingId;
      }

      id = R.id.ivRankMap2;
      ImageView ivRankMap2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankMap2 == null) {
        break missingId;
      }

      id = R.id.ivRankMap3;
      ImageView ivRankMap3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankMap3 == null) {
        break missingId;
      }

      id = R.id.ivRankSecond;
      ImageView ivRankSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivRankSecond == null) {
        break missingId;
      }

      id = R.id.ivRankThird;
      ImageView ivRankThird = ViewBindings.findChildViewById(rootView, id);
      if (ivRankThird == null) {
        break missingId;
      }

      id = R.id.tvRank1;
      TextView tvRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1 == null) {
        break missingId;
      }

      id = R.id.tvRank2;
      TextView tvRank2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank2 == null) {
        break missingId;
      }

      id = R.id.tvRank3;
      TextView tvRank3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank3 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemTopRankBinding((LinearLayout) rootView, clCp, clNormal, ivCp1, ivCp2,
          ivRankFirst, ivRankMap2, ivRankMap3, ivRankSecond, ivRankThird, tvRank1, tvRank2,
          tvRank3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;

/**
 * Holds the views of view_medal_info. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ViewMedalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar medalProgress;

  @NonNull
  public final RecyclerView rvMedalIcons;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpMedals;

  private ViewMedalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ImageView ivClose, @NonNull ProgressBar medalProgress,
      @NonNull RecyclerView rvMedalIcons, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvProgressDesc, @NonNull TextView tvReceive, @NonNull TextView tvTitle,
      @NonNull ViewPager vpMedals) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivClose = ivClose;
    this.medalProgress = medalProgress;
    this.rvMedalIcons = rvMedalIcons;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvProgressDesc = tvProgressDesc;
    this.tvReceive = tvReceive;
    this.tvTitle = tvTitle;
    this.vpMedals = vpMedals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_medal_info, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.medalProgress;
      ProgressBar medalProgress = ViewBindings.findChildViewById(rootView, id);
      if (medalProgress == null) {
        break missingId;
      }

      id = R.id.rvMedalIcons;
      RecyclerView rvMedalIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvMedalIcons == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgressDesc;
      TextView tvProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDesc == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpMedals;
      ViewPager vpMedals = ViewBindings.findChildViewById(rootView, id);
      if (vpMedals == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ViewMedalInfoBinding((ConstraintLayout) rootView, clBg, ivClose, medalProgress,
          rvMedalIcons, tvDesc, tvName, tvProgressDesc, tvReceive, tvTitle, vpMedals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

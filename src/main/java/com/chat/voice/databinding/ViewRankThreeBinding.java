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

import com.chat.voice.R;
import com.chat.voice.ui.view.advertswitcher.AdvertSwitcher;

/**
 * Holds the views of view_rank_three. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ViewRankThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvertSwitcher advertSwitcher;

  @NonNull
  public final FrameLayout flRankBg;

  @NonNull
  public final TextView tvRankType;

  private ViewRankThreeBinding(@NonNull LinearLayout rootView,
      @NonNull AdvertSwitcher advertSwitcher, @NonNull FrameLayout flRankBg,
      @NonNull TextView tvRankType) {
    this.rootView = rootView;
    this.advertSwitcher = advertSwitcher;
    this.flRankBg = flRankBg;
    this.tvRankType = tvRankType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_rank_three, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.advertSwitcher;
      AdvertSwitcher advertSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (advertSwitcher == null) {
        break missingId;
      }

      id = R.id.flRankBg;
      FrameLayout flRankBg = ViewBindings.findChildViewById(rootView, id);
      if (flRankBg == null) {
        break missingId;
      }

      id = R.id.tvRankType;
      TextView tvRankType = ViewBindings.findChildViewById(rootView, id);
      if (tvRankType == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ViewRankThreeBinding((LinearLayout) rootView, advertSwitcher, flRankBg,
          tvRankType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

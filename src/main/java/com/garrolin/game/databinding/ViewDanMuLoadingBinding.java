package com.garrolin.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.game.R;
import com.garrolin.game.view.GarroLinWebView;

/**
 * Holds the views of view_dan_mu_loading. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ViewDanMuLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGarroLin;

  @NonNull
  public final ProgressBar flLoadingBar;

  @NonNull
  public final ProgressBar flLoadingBarVertical;

  @NonNull
  public final View gameShadowView;

  @NonNull
  public final ImageView ivGameClose;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivGameKeep;

  @NonNull
  public final ImageView ivGarroLinClose;

  @NonNull
  public final ImageView ivRoomGameBg;

  @NonNull
  public final LinearLayout llGarroLinHeight;

  @NonNull
  public final GarroLinWebView wvGame;

  private ViewDanMuLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGarroLin,
      @NonNull ProgressBar flLoadingBar, @NonNull ProgressBar flLoadingBarVertical,
      @NonNull View gameShadowView, @NonNull ImageView ivGameClose, @NonNull ImageView ivGameIcon,
      @NonNull ImageView ivGameKeep, @NonNull ImageView ivGarroLinClose,
      @NonNull ImageView ivRoomGameBg, @NonNull LinearLayout llGarroLinHeight,
      @NonNull GarroLinWebView wvGame) {
    this.rootView = rootView;
    this.flGarroLin = flGarroLin;
    this.flLoadingBar = flLoadingBar;
    this.flLoadingBarVertical = flLoadingBarVertical;
    this.gameShadowView = gameShadowView;
    this.ivGameClose = ivGameClose;
    this.ivGameIcon = ivGameIcon;
    this.ivGameKeep = ivGameKeep;
    this.ivGarroLinClose = ivGarroLinClose;
    this.ivRoomGameBg = ivRoomGameBg;
    this.llGarroLinHeight = llGarroLinHeight;
    this.wvGame = wvGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDanMuLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDanMuLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_dan_mu_loading, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDanMuLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.flGarroLin;
      FrameLayout flGarroLin = ViewBindings.findChildViewById(rootView, id);
      if (flGarroLin == null) {
        break missingId;
      }

      id = R.id.flLoadingBar;
      ProgressBar flLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingBar == null) {
        break missingId;
      }

      id = R.id.flLoadingBarVertical;
      ProgressBar flLoadingBarVertical = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingBarVertical == null) {
        break missingId;
      }

      id = R.id.gameShadowView;
      View gameShadowView = ViewBindings.findChildViewById(rootView, id);
      if (gameShadowView == null) {
        break missingId;
      }

      id = R.id.ivGameClose;
      ImageView ivGameClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGameClose == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ivGameKeep;
      ImageView ivGameKeep = ViewBindings.findChildViewById(rootView, id);
      if (ivGameKeep == null) {
        break missingId;
      }

      id = R.id.ivGarroLinClose;
      ImageView ivGarroLinClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGarroLinClose == null) {
        break missingId;
      }

      id = R.id.ivRoomGameBg;
      ImageView ivRoomGameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomGameBg == null) {
        break missingId;
      }

      id = R.id.llGarroLinHeight;
      LinearLayout llGarroLinHeight = ViewBindings.findChildViewById(rootView, id);
      if (llGarroLinHeight == null) {
        break missingId;
      }

      id = R.id.wvGame;
      GarroLinWebView wvGame = ViewBindings.findChildViewById(rootView, id);
      if (wvGame == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ViewDanMuLoadingBinding((FrameLayout) rootView, flGarroLin, flLoadingBar,
          flLoadingBarVertical, gameShadowView, ivGameClose, ivGameIcon, ivGameKeep,
          ivGarroLinClose, ivRoomGameBg, llGarroLinHeight, wvGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

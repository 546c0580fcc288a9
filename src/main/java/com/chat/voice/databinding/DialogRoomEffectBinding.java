package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of dialog_room_effect. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class DialogRoomEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEnter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSwitchBanner;

  @NonNull
  public final ImageView ivSwitchCar;

  @NonNull
  public final ImageView ivSwitchGift;

  @NonNull
  public final LinearLayout llBg;

  private DialogRoomEffectBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEnter,
      @NonNull ImageView ivClose, @NonNull ImageView ivSwitchBanner, @NonNull ImageView ivSwitchCar,
      @NonNull ImageView ivSwitchGift, @NonNull LinearLayout llBg) {
    this.rootView = rootView;
    this.flEnter = flEnter;
    this.ivClose = ivClose;
    this.ivSwitchBanner = ivSwitchBanner;
    this.ivSwitchCar = ivSwitchCar;
    this.ivSwitchGift = ivSwitchGift;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_room_effect, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomEffectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.flEnter;
      FrameLayout flEnter = ViewBindings.findChildViewById(rootView, id);
      if (flEnter == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSwitchBanner;
      ImageView ivSwitchBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchBanner == null) {
        break missingId;
      }

      id = R.id.ivSwitchCar;
      ImageView ivSwitchCar = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCar == null) {
        break missingId;
      }

      id = R.id.ivSwitchGift;
      ImageView ivSwitchGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchGift == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogRoomEffectBinding((LinearLayout) rootView, flEnter, ivClose, ivSwitchBanner,
          ivSwitchCar, ivSwitchGift, llBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of view_fame_enter_room_anim. Only bind creates instances, so every field is non-
 * null once one exists.
 */
public final class ViewFameEnterRoomAnimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFameBg;

  @NonNull
  public final SVGAImageView ivFameAnim;

  @NonNull
  public final ImageView ivFameHead;

  @NonNull
  public final TextView tvFameName;

  @NonNull
  public final TextView tvFameRank;

  private ViewFameEnterRoomAnimBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFameBg,
      @NonNull SVGAImageView ivFameAnim, @NonNull ImageView ivFameHead,
      @NonNull TextView tvFameName, @NonNull TextView tvFameRank) {
    this.rootView = rootView;
    this.flFameBg = flFameBg;
    this.ivFameAnim = ivFameAnim;
    this.ivFameHead = ivFameHead;
    this.tvFameName = tvFameName;
    this.tvFameRank = tvFameRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFameEnterRoomAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFameEnterRoomAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_fame_enter_room_anim, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFameEnterRoomAnimBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.flFameBg;
      FrameLayout flFameBg = ViewBindings.findChildViewById(rootView, id);
      if (flFameBg == null) {
        break missingId;
      }

      id = R.id.ivFameAnim;
      SVGAImageView ivFameAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivFameAnim == null) {
        break missingId;
      }

      id = R.id.ivFameHead;
      ImageView ivFameHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFameHead == null) {
        break missingId;
      }

      id = R.id.tvFameName;
      TextView tvFameName = ViewBindings.findChildViewById(rootView, id);
      if (tvFameName == null) {
        break missingId;
      }

      id = R.id.tvFameRank;
      TextView tvFameRank = ViewBindings.findChildViewById(rootView, id);
      if (tvFameRank == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ViewFameEnterRoomAnimBinding((FrameLayout) rootView, flFameBg, ivFameAnim,
          ivFameHead, tvFameName, tvFameRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

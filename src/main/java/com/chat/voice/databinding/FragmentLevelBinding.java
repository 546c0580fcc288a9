package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of fragment_level. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class FragmentLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLevelBg;

  @NonNull
  public final RecyclerView infoRv;

  @NonNull
  public final ImageView ivLevelHead;

  @NonNull
  public final LinearLayout llLevelBottom;

  @NonNull
  public final LinearLayout llLevelTop;

  @NonNull
  public final LinearLayout llLevelUpInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final View viewLevel;

  private FragmentLevelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLevelBg,
      @NonNull RecyclerView infoRv, @NonNull ImageView ivLevelHead,
      @NonNull LinearLayout llLevelBottom, @NonNull LinearLayout llLevelTop,
      @NonNull LinearLayout llLevelUpInfo, @NonNull TextView tvLevel, @NonNull TextView tvLevelDesc,
      @NonNull View viewLevel) {
    this.rootView = rootView;
    this.flLevelBg = flLevelBg;
    this.infoRv = infoRv;
    this.ivLevelHead = ivLevelHead;
    this.llLevelBottom = llLevelBottom;
    this.llLevelTop = llLevelTop;
    this.llLevelUpInfo = llLevelUpInfo;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.viewLevel = viewLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_level, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.flLevelBg;
      FrameLayout flLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (flLevelBg == null) {
        break missingId;
      }

      id = R.id.infoRv;
      RecyclerView infoRv = ViewBindings.findChildViewById(rootView, id);
      if (infoRv == null) {
        break missingId;
      }

      id = R.id.ivLevelHead;
      ImageView ivLevelHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelHead == null) {
        break missingId;
      }

      id = R.id.llLevelBottom;
      LinearLayout llLevelBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLevelBottom == null) {
        break missingId;
      }

      id = R.id.llLevelTop;
      LinearLayout llLevelTop = ViewBindings.findChildViewById(rootView, id);
      if (llLevelTop == null) {
        break missingId;
      }

      id = R.id.llLevelUpInfo;
      LinearLayout llLevelUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLevelUpInfo == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.viewLevel;
      View viewLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewLevel == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentLevelBinding((LinearLayout) rootView, flLevelBg, infoRv, ivLevelHead,
          llLevelBottom, llLevelTop, llLevelUpInfo, tvLevel, tvLevelDesc, viewLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of dialog_newer_guide. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class DialogNewerGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuideClose;

  @NonNull
  public final RecyclerView rvGuide;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvGuideHint;

  @NonNull
  public final TextView tvGuideProgress;

  private DialogNewerGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuideClose,
      @NonNull RecyclerView rvGuide, @NonNull TextView tvBtn, @NonNull TextView tvGuideHint,
      @NonNull TextView tvGuideProgress) {
    this.rootView = rootView;
    this.ivGuideClose = ivGuideClose;
    this.rvGuide = rvGuide;
    this.tvBtn = tvBtn;
    this.tvGuideHint = tvGuideHint;
    this.tvGuideProgress = tvGuideProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_newer_guide, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewerGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_guide_close;
      ImageView ivGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideClose == null) {
        break missingId;
      }

      id = R.id.rv_guide;
      RecyclerView rvGuide = ViewBindings.findChildViewById(rootView, id);
      if (rvGuide == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_guide_hint;
      TextView tvGuideHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideHint == null) {
        break missingId;
      }

      id = R.id.tv_guide_progress;
      TextView tvGuideProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideProgress == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogNewerGuideBinding((LinearLayout) rootView, ivGuideClose, rvGuide, tvBtn,
          tvGuideHint, tvGuideProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
import com.chat.voice.ui.view.ProgressView;

/**
 * Holds the views of activity_new_level. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ActivityNewLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final ProgressView pbLevel;

  @NonNull
  public final RecyclerView rvLevelUp;

  @NonNull
  public final RecyclerView rvPrivileges;

  @NonNull
  public final TextView tvCurrentExpValue;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNextExpValue;

  private ActivityNewLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBgTop,
      @NonNull ImageView ivHead, @NonNull ImageView ivRing, @NonNull ProgressView pbLevel,
      @NonNull RecyclerView rvLevelUp, @NonNull RecyclerView rvPrivileges,
      @NonNull TextView tvCurrentExpValue, @NonNull TextView tvLevel,
      @NonNull TextView tvNextExpValue) {
    this.rootView = rootView;
    this.ivBgTop = ivBgTop;
    this.ivHead = ivHead;
    this.ivRing = ivRing;
    this.pbLevel = pbLevel;
    this.rvLevelUp = rvLevelUp;
    this.rvPrivileges = rvPrivileges;
    this.tvCurrentExpValue = tvCurrentExpValue;
    this.tvLevel = tvLevel;
    this.tvNextExpValue = tvNextExpValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_new_level, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivBgTop;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivRing;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.pbLevel;
      ProgressView pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.rvLevelUp;
      RecyclerView rvLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (rvLevelUp == null) {
        break missingId;
      }

      id = R.id.rvPrivileges;
      RecyclerView rvPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivileges == null) {
        break missingId;
      }

      id = R.id.tvCurrentExpValue;
      TextView tvCurrentExpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentExpValue == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNextExpValue;
      TextView tvNextExpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNextExpValue == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityNewLevelBinding((LinearLayout) rootView, ivBgTop, ivHead, ivRing, pbLevel,
          rvLevelUp, rvPrivileges, tvCurrentExpValue, tvLevel, tvNextExpValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

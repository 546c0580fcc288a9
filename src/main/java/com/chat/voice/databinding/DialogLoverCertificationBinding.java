package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of dialog_lover_certification. Only bind creates instances, so every field is
 * non-null once one exists.
 */
public final class DialogLoverCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLover1;

  @NonNull
  public final ImageView ivLover2;

  @NonNull
  public final ImageView ivLoverLevel;

  @NonNull
  public final RecyclerView rvPrivilege;

  private DialogLoverCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLover1, @NonNull ImageView ivLover2, @NonNull ImageView ivLoverLevel,
      @NonNull RecyclerView rvPrivilege) {
    this.rootView = rootView;
    this.ivLover1 = ivLover1;
    this.ivLover2 = ivLover2;
    this.ivLoverLevel = ivLoverLevel;
    this.rvPrivilege = rvPrivilege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoverCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoverCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_lover_certification, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoverCertificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivLover1;
      ImageView ivLover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLover1 == null) {
        break missingId;
      }

      id = R.id.ivLover2;
      ImageView ivLover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLover2 == null) {
        break missingId;
      }

      id = R.id.ivLoverLevel;
      ImageView ivLoverLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverLevel == null) {
        break missingId;
      }

      id = R.id.rvPrivilege;
      RecyclerView rvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilege == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogLoverCertificationBinding((LinearLayout) rootView, ivLover1, ivLover2,
          ivLoverLevel, rvPrivilege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
 * Holds the views of dialog_club_invite_permission. Only bind creates instances, so every field is
 * non-null once one exists.
 */
public final class DialogClubInvitePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoRequired;

  @NonNull
  public final TextView tvOnlyInvite;

  private DialogClubInvitePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivTag1, @NonNull ImageView ivTag2,
      @NonNull TextView tvCancel, @NonNull TextView tvNoRequired, @NonNull TextView tvOnlyInvite) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.tvCancel = tvCancel;
    this.tvNoRequired = tvNoRequired;
    this.tvOnlyInvite = tvOnlyInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClubInvitePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClubInvitePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_club_invite_permission, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClubInvitePermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.ivTag1;
      ImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.ivTag2;
      ImageView ivTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNoRequired;
      TextView tvNoRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRequired == null) {
        break missingId;
      }

      id = R.id.tvOnlyInvite;
      TextView tvOnlyInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyInvite == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogClubInvitePermissionBinding((LinearLayout) rootView, clBg, ivTag1, ivTag2,
          tvCancel, tvNoRequired, tvOnlyInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

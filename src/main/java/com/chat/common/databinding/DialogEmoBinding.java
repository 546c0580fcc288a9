package com.chat.common.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.chat.common.R;

/**
 * Holds the views of dialog_emo. Only bind creates instances, so every field is non-null once one
 * exists.
 */
public final class DialogEmoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmo;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final LinearLayout llExtensiveEmoLock;

  @NonNull
  public final TextView tvExclusive;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvPrivilegeLevel;

  @NonNull
  public final TextView tvRoomPrivilege;

  @NonNull
  public final View viewEmoClick;

  @NonNull
  public final ViewPager vpEmo;

  private DialogEmoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEmo,
      @NonNull LinearLayout llDot, @NonNull LinearLayout llExtensiveEmoLock,
      @NonNull TextView tvExclusive, @NonNull TextView tvNormal, @NonNull TextView tvPrivilegeLevel,
      @NonNull TextView tvRoomPrivilege, @NonNull View viewEmoClick, @NonNull ViewPager vpEmo) {
    this.rootView = rootView;
    this.flEmo = flEmo;
    this.llDot = llDot;
    this.llExtensiveEmoLock = llExtensiveEmoLock;
    this.tvExclusive = tvExclusive;
    this.tvNormal = tvNormal;
    this.tvPrivilegeLevel = tvPrivilegeLevel;
    this.tvRoomPrivilege = tvRoomPrivilege;
    this.viewEmoClick = viewEmoClick;
    this.vpEmo = vpEmo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_emo, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.flEmo;
      FrameLayout flEmo = ViewBindings.findChildViewById(rootView, id);
      if (flEmo == null) {
        break missingId;
      }

      id = R.id.llDot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.llExtensiveEmoLock;
      LinearLayout llExtensiveEmoLock = ViewBindings.findChildViewById(rootView, id);
      if (llExtensiveEmoLock == null) {
        break missingId;
      }

      id = R.id.tvExclusive;
      TextView tvExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusive == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvPrivilegeLevel;
      TextView tvPrivilegeLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeLevel == null) {
        break missingId;
      }

      id = R.id.tvRoomPrivilege;
      TextView tvRoomPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomPrivilege == null) {
        break missingId;
      }

      id = R.id.viewEmoClick;
      View viewEmoClick = ViewBindings.findChildViewById(rootView, id);
      if (viewEmoClick == null) {
        break missingId;
      }

      id = R.id.vpEmo;
      ViewPager vpEmo = ViewBindings.findChildViewById(rootView, id);
      if (vpEmo == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogEmoBinding((LinearLayout) rootView, flEmo, llDot, llExtensiveEmoLock,
          tvExclusive, tvNormal, tvPrivilegeLevel, tvRoomPrivilege, viewEmoClick, vpEmo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
 * Holds the views of view_room_game. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ViewRoomGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGameRoot;

  @NonNull
  public final ImageView ivGameClose;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivGameKeep;

  @NonNull
  public final View viewGameLine;

  private ViewRoomGameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flGameRoot,
      @NonNull ImageView ivGameClose, @NonNull ImageView ivGameIcon, @NonNull ImageView ivGameKeep,
      @NonNull View viewGameLine) {
    this.rootView = rootView;
    this.flGameRoot = flGameRoot;
    this.ivGameClose = ivGameClose;
    this.ivGameIcon = ivGameIcon;
    this.ivGameKeep = ivGameKeep;
    this.viewGameLine = viewGameLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_room_game, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.flGameRoot;
      FrameLayout flGameRoot = ViewBindings.findChildViewById(rootView, id);
      if (flGameRoot == null) {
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

      id = R.id.viewGameLine;
      View viewGameLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGameLine == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ViewRoomGameBinding((LinearLayout) rootView, flGameRoot, ivGameClose, ivGameIcon,
          ivGameKeep, viewGameLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

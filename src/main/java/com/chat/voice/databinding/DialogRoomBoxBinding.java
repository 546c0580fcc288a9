package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of dialog_room_box. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class DialogRoomBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivBoxHead;

  @NonNull
  public final ImageView ivBoxLeft;

  @NonNull
  public final ImageView ivBoxRight;

  @NonNull
  public final TextView tvBoxDesc;

  @NonNull
  public final TextView tvBoxTime;

  @NonNull
  public final TextView tvOpen;

  private DialogRoomBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBox, @NonNull ImageView ivBoxHead, @NonNull ImageView ivBoxLeft,
      @NonNull ImageView ivBoxRight, @NonNull TextView tvBoxDesc, @NonNull TextView tvBoxTime,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBox = ivBox;
    this.ivBoxHead = ivBoxHead;
    this.ivBoxLeft = ivBoxLeft;
    this.ivBoxRight = ivBoxRight;
    this.tvBoxDesc = tvBoxDesc;
    this.tvBoxTime = tvBoxTime;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_room_box, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBox;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.ivBoxHead;
      ImageView ivBoxHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHead == null) {
        break missingId;
      }

      id = R.id.ivBoxLeft;
      ImageView ivBoxLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxLeft == null) {
        break missingId;
      }

      id = R.id.ivBoxRight;
      ImageView ivBoxRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxRight == null) {
        break missingId;
      }

      id = R.id.tvBoxDesc;
      TextView tvBoxDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxDesc == null) {
        break missingId;
      }

      id = R.id.tvBoxTime;
      TextView tvBoxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogRoomBoxBinding((LinearLayout) rootView, ivBg, ivBox, ivBoxHead, ivBoxLeft,
          ivBoxRight, tvBoxDesc, tvBoxTime, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

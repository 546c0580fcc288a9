package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.R;

/**
 * Holds the views of dialog_emo_input. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class DialogEmoInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flEmoInputView;

  @NonNull
  public final FrameLayout flInputEmoView;

  @NonNull
  public final ImageView ivDanMuSwitch;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivMsgSend;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RecyclerView rvEmoList;

  private DialogEmoInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout flEmoInputView, @NonNull FrameLayout flInputEmoView,
      @NonNull ImageView ivDanMuSwitch, @NonNull ImageView ivDot, @NonNull ImageView ivMsgSend,
      @NonNull ImageView ivSwitch, @NonNull RecyclerView rvEmoList) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flEmoInputView = flEmoInputView;
    this.flInputEmoView = flInputEmoView;
    this.ivDanMuSwitch = ivDanMuSwitch;
    this.ivDot = ivDot;
    this.ivMsgSend = ivMsgSend;
    this.ivSwitch = ivSwitch;
    this.rvEmoList = rvEmoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_emo_input, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmoInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.flEmoInputView;
      FrameLayout flEmoInputView = ViewBindings.findChildViewById(rootView, id);
      if (flEmoInputView == null) {
        break missingId;
      }

      id = R.id.flInputEmoView;
      FrameLayout flInputEmoView = ViewBindings.findChildViewById(rootView, id);
      if (flInputEmoView == null) {
        break missingId;
      }

      id = R.id.ivDanMuSwitch;
      ImageView ivDanMuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDanMuSwitch == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivMsgSend;
      ImageView ivMsgSend = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgSend == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.rvEmoList;
      RecyclerView rvEmoList = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoList == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogEmoInputBinding((LinearLayout) rootView, etInput, flEmoInputView,
          flInputEmoView, ivDanMuSwitch, ivDot, ivMsgSend, ivSwitch, rvEmoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

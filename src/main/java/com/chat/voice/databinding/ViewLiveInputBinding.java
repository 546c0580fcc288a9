package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of view_live_input. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ViewLiveInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLiveMsg;

  @NonNull
  public final ImageView ivLiveSendMsg;

  @NonNull
  public final LinearLayout llLiveInputView;

  private ViewLiveInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etLiveMsg,
      @NonNull ImageView ivLiveSendMsg, @NonNull LinearLayout llLiveInputView) {
    this.rootView = rootView;
    this.etLiveMsg = etLiveMsg;
    this.ivLiveSendMsg = ivLiveSendMsg;
    this.llLiveInputView = llLiveInputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_live_input, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.etLiveMsg;
      EditText etLiveMsg = ViewBindings.findChildViewById(rootView, id);
      if (etLiveMsg == null) {
        break missingId;
      }

      id = R.id.ivLiveSendMsg;
      ImageView ivLiveSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveSendMsg == null) {
        break missingId;
      }

      id = R.id.llLiveInputView;
      LinearLayout llLiveInputView = ViewBindings.findChildViewById(rootView, id);
      if (llLiveInputView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ViewLiveInputBinding((LinearLayout) rootView, etLiveMsg, ivLiveSendMsg,
          llLiveInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

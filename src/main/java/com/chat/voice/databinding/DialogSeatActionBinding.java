package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of dialog_seat_action. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class DialogSeatActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActionView;

  @NonNull
  public final TextView tvLockMic;

  @NonNull
  public final TextView tvTakeMic;

  @NonNull
  public final View viewLine;

  private DialogSeatActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActionView, @NonNull TextView tvLockMic, @NonNull TextView tvTakeMic,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llActionView = llActionView;
    this.tvLockMic = tvLockMic;
    this.tvTakeMic = tvTakeMic;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeatActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_seat_action, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeatActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ll_action_view;
      LinearLayout llActionView = ViewBindings.findChildViewById(rootView, id);
      if (llActionView == null) {
        break missingId;
      }

      id = R.id.tv_lock_mic;
      TextView tvLockMic = ViewBindings.findChildViewById(rootView, id);
      if (tvLockMic == null) {
        break missingId;
      }

      id = R.id.tv_take_mic;
      TextView tvTakeMic = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeMic == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogSeatActionBinding((LinearLayout) rootView, llActionView, tvLockMic,
          tvTakeMic, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.chat.voice.databinding;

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

import com.chat.voice.R;

/**
 * Holds the views of dialog_choose_filter. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class DialogChooseFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDateEnd;

  @NonNull
  public final FrameLayout flDateStart;

  @NonNull
  public final FrameLayout flTypes;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvType;

  private DialogChooseFilterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDateEnd,
      @NonNull FrameLayout flDateStart, @NonNull FrameLayout flTypes, @NonNull LinearLayout llBg,
      @NonNull TextView tvConfirm, @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart,
      @NonNull TextView tvIncrease, @NonNull TextView tvReduce, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flDateEnd = flDateEnd;
    this.flDateStart = flDateStart;
    this.flTypes = flTypes;
    this.llBg = llBg;
    this.tvConfirm = tvConfirm;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvIncrease = tvIncrease;
    this.tvReduce = tvReduce;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_choose_filter, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.flDateEnd;
      FrameLayout flDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (flDateEnd == null) {
        break missingId;
      }

      id = R.id.flDateStart;
      FrameLayout flDateStart = ViewBindings.findChildViewById(rootView, id);
      if (flDateStart == null) {
        break missingId;
      }

      id = R.id.flTypes;
      FrameLayout flTypes = ViewBindings.findChildViewById(rootView, id);
      if (flTypes == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDateEnd;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tvDateStart;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tvIncrease;
      TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tvReduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogChooseFilterBinding((LinearLayout) rootView, flDateEnd, flDateStart, flTypes,
          llBg, tvConfirm, tvDateEnd, tvDateStart, tvIncrease, tvReduce, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of view_ready_input. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ViewReadyInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNoticeContent;

  @NonNull
  public final LinearLayout llViewReadyInputView;

  @NonNull
  public final TextView tvNoticeCount;

  @NonNull
  public final TextView tvSetNotice;

  @NonNull
  public final View viewNoticeLine;

  private ViewReadyInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etNoticeContent,
      @NonNull LinearLayout llViewReadyInputView, @NonNull TextView tvNoticeCount,
      @NonNull TextView tvSetNotice, @NonNull View viewNoticeLine) {
    this.rootView = rootView;
    this.etNoticeContent = etNoticeContent;
    this.llViewReadyInputView = llViewReadyInputView;
    this.tvNoticeCount = tvNoticeCount;
    this.tvSetNotice = tvSetNotice;
    this.viewNoticeLine = viewNoticeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_ready_input, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadyInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.etNoticeContent;
      EditText etNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (etNoticeContent == null) {
        break missingId;
      }

      id = R.id.llViewReadyInputView;
      LinearLayout llViewReadyInputView = ViewBindings.findChildViewById(rootView, id);
      if (llViewReadyInputView == null) {
        break missingId;
      }

      id = R.id.tvNoticeCount;
      TextView tvNoticeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeCount == null) {
        break missingId;
      }

      id = R.id.tvSetNotice;
      TextView tvSetNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNotice == null) {
        break missingId;
      }

      id = R.id.viewNoticeLine;
      View viewNoticeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewNoticeLine == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ViewReadyInputBinding((LinearLayout) rootView, etNoticeContent,
          llViewReadyInputView, tvNoticeCount, tvSetNotice, viewNoticeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

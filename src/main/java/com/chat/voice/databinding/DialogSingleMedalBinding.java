/*
 * Binds the dialog_single_medal layout, which has a FrameLayout root and one required
 * SingleMedalView child. Both inflate paths and direct callers go through bind. bind either
 * returns a fully filled binding or throws a NullPointerException naming the missing id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.SingleMedalView;
import com.chat.voice.R;

public final class DialogSingleMedalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SingleMedalView singleMedalView;

  private DialogSingleMedalBinding(@NonNull FrameLayout rootView,
      @NonNull SingleMedalView singleMedalView) {
    this.rootView = rootView;
    this.singleMedalView = singleMedalView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; it is added to parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_single_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleMedalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is absent, the error names this id.
      id = R.id.singleMedalView;
      SingleMedalView singleMedalView = ViewBindings.findChildViewById(rootView, id);
      if (singleMedalView == null) {
        break missingId;
      }

      // The cast to FrameLayout is the only check on the root's type.
      return new DialogSingleMedalBinding((FrameLayout) rootView, singleMedalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view_flag layout, whose root is a ConstraintLayout containing an image with id ivFlag,
 * in a ViewBinding object. Callers either inflate the layout with one of the inflate methods or
 * pass an inflated view to bind. Both paths end in bind, which finds the child, fails at once if
 * it is absent, and keeps the references in final fields for direct access.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;

public final class ViewFlagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFlagBg;

  @NonNull
  public final ImageView ivFlag;

  private ViewFlagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFlagBg, @NonNull ImageView ivFlag) {
    this.rootView = rootView;
    this.clFlagBg = clFlagBg;
    this.ivFlag = ivFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so parent only supplies its layout params; attaching
    // happens afterwards, so attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R$layout.view_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlagBinding bind(@NonNull View rootView) {
    // The root itself is the clFlagBg field, so getRoot and clFlagBg return the same object; a
    // root that is not a ConstraintLayout fails here with ClassCastException.
    ConstraintLayout clFlagBg = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R$id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      return new ViewFlagBinding((ConstraintLayout) rootView, clFlagBg, ivFlag);
    }
    // Reached only through the break, so id still holds the id that was not found, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_sign_in layout, whose root is a LinearLayout, to typed fields for two frames,
 * two images and a text view. Both inflate overloads end in bind, which is also the entry point
 * for an already inflated tree. bind checks the five ids in declaration order and stops at the
 * first one it cannot find. When that happens it throws a NullPointerException that carries the
 * resource name of that id, and no instance is built.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPan;

  @NonNull
  public final FrameLayout flSignPan;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Private, so bind is the only path to an instance, and every argument has already been checked
   * for null there.
   */
  private DialogSignInBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPan,
      @NonNull FrameLayout flSignPan, @NonNull ImageView ivClose, @NonNull ImageView ivSelect,
      @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.flPan = flPan;
    this.flSignPan = flSignPan;
    this.ivClose = ivClose;
    this.ivSelect = ivSelect;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the layout's own root rather than at
    // parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, only flPan's id, or
      // whichever comes first, is reported.
      id = R.id.flPan;
      FrameLayout flPan = ViewBindings.findChildViewById(rootView, id);
      if (flPan == null) {
        break missingId;
      }

      id = R.id.flSignPan;
      FrameLayout flSignPan = ViewBindings.findChildViewById(rootView, id);
      if (flSignPan == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked until here, so a root of another type passes every
      // lookup and only then fails with ClassCastException.
      return new DialogSignInBinding((LinearLayout) rootView, flPan, flSignPan, ivClose, ivSelect, tvSignIn);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

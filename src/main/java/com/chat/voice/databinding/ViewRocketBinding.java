/*
 * Binds the rocket layout: a ConstraintLayout root with an ImageView and two plain View children,
 * progress and progressBg. inflate builds the tree from R.layout.view_rocket and hands it to bind.
 * bind finds the three views in that order and stores them in final fields, or throws a
 * NullPointerException naming the first id it cannot find.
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

import com.chat.voice.R;

public final class ViewRocketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRocket;

  /**
   * Typed as plain View, so callers get only View methods on this field and on progressBg unless
   * they cast.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final View progressBg;

  private ViewRocketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRocket,
      @NonNull View progress, @NonNull View progressBg) {
    this.rootView = rootView;
    this.ivRocket = ivRocket;
    this.progress = progress;
    this.progressBg = progressBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_rocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRocketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If only progressBg is missing, the first two lookups succeed and the block exits with id
    // still set to R.id.progressBg, which then names the view in the exception.
    missingId: {
      id = R.id.ivRocket;
      ImageView ivRocket = ViewBindings.findChildViewById(rootView, id);
      if (ivRocket == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBg;
      View progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // three views were found.
      return new ViewRocketBinding((ConstraintLayout) rootView, ivRocket, progress, progressBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

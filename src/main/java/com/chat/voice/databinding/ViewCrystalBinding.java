/*
 * Binds the view_crystal layout, a ConstraintLayout root with a FrameLayout and two ImageViews
 * below it, to typed fields. Both inflate overloads funnel into bind, which looks up the three
 * children in order and either returns a binding with every field non-null or throws a
 * NullPointerException naming the first id not found.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ViewCrystalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCrystal;

  @NonNull
  public final ImageView ivCrystal;

  @NonNull
  public final ImageView ivCrystalLevel;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private ViewCrystalBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flCrystal,
      @NonNull ImageView ivCrystal, @NonNull ImageView ivCrystalLevel) {
    this.rootView = rootView;
    this.flCrystal = flCrystal;
    this.ivCrystal = ivCrystal;
    this.ivCrystalLevel = ivCrystalLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCrystalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, with parent used only for layout params; when
   * attachToParent is true the view is added afterwards, so parent must then be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ViewCrystalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_crystal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCrystalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.flCrystal;
      FrameLayout flCrystal = ViewBindings.findChildViewById(rootView, id);
      if (flCrystal == null) {
        break missingId;
      }

      id = R.id.ivCrystal;
      ImageView ivCrystal = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystal == null) {
        break missingId;
      }

      id = R.id.ivCrystalLevel;
      ImageView ivCrystalLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystalLevel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind expects
      // this layout's own root rather than an arbitrary view.
      return new ViewCrystalBinding((ConstraintLayout) rootView, flCrystal, ivCrystal,
          ivCrystalLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

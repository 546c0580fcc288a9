package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

/**
 * Use the {@link #inflate(LayoutInflater)} method to create an instance of this generated
 * class.
 *
 * <p>If a view is retrieved from this object multiple times, it will be the same instance
 * each time.</p>
 */
public final class ActivityGameBinding implements ViewBinding {
  /**
   * This layout has no child views to bind; rootView and main are the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout main;

  private ActivityGameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this generated binding class. The provided {@code parent}
   * is used to resolve layout attributes, such as layout width and height.
   *
   * <p>When {@code attachToParent} is {@code true} the view hierarchy represented
   * by the returned binding is attached to the provided {@code parent}.</p>
   *
   * @param attachToParent whether the view hierarchy represented by the returned binding
   * should be attached to the {@code parent} parameter.
   * @param inflater the layout inflater to inflate the returned binding's root view
   * @param parent the parent to the root view of the returned binding which is used to
   * resolve layout attribute values.
   *
   * @return a new instance of this generated binding class
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only resolves layout attributes. A null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding wrapping null would be
    // returned. There are no child lookups, so no missingId block is needed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a FrameLayout throws a ClassCastException here.
    FrameLayout main = (FrameLayout) rootView;

    return new ActivityGameBinding((FrameLayout) rootView, main);
  }
}

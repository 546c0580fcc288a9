/*
 * Binds the view_guess_animal_wheel layout to public final fields. Its ConstraintLayout root holds
 * three images, a plain view, a TextView and a StrokeTextView. Both inflate methods inflate the
 * layout and pass the root to bind, which finds all six children by id in field order and throws
 * if one is absent, so a binding never has a null field. The binding object only holds references,
 * and callers set all content.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.StrokeTextView;
import com.chat.voice.R$id;
import com.chat.voice.R$layout;

public final class ViewGuessAnimalWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRetFinger;

  @NonNull
  public final ImageView ivRetHot;

  @NonNull
  public final ImageView ivRetIcon;

  @NonNull
  public final View retViewShadow;

  @NonNull
  public final TextView tvRetCount;

  /**
   * StrokeTextView comes from com.chat.common.view; the view with id tvRetValue must be of that
   * class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final StrokeTextView tvRetValue;

  /**
   * Private: bind is the only caller, after every lookup returned a non-null view.
   */
  private ViewGuessAnimalWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRetFinger, @NonNull ImageView ivRetHot, @NonNull ImageView ivRetIcon,
      @NonNull View retViewShadow, @NonNull TextView tvRetCount,
      @NonNull StrokeTextView tvRetValue) {
    this.rootView = rootView;
    this.ivRetFinger = ivRetFinger;
    this.ivRetHot = ivRetHot;
    this.ivRetIcon = ivRetIcon;
    this.retViewShadow = retViewShadow;
    this.tvRetCount = tvRetCount;
    this.tvRetValue = tvRetValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuessAnimalWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuessAnimalWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only shapes the root's layout params; the
    // explicit addView below needs parent to be non-null when attaching.
    View root = inflater.inflate(R$layout.view_guess_animal_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuessAnimalWheelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If ivRetHot is missing, ivRetIcon and the rest are never
    // searched, and id stays R$id.ivRetHot for the message.
    missingId: {
      id = R$id.ivRetFinger;
      ImageView ivRetFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivRetFinger == null) {
        break missingId;
      }

      id = R$id.ivRetHot;
      ImageView ivRetHot = ViewBindings.findChildViewById(rootView, id);
      if (ivRetHot == null) {
        break missingId;
      }

      id = R$id.ivRetIcon;
      ImageView ivRetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRetIcon == null) {
        break missingId;
      }

      id = R$id.retViewShadow;
      // retViewShadow is looked up as plain View, so any view class with that id satisfies it.
      View retViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (retViewShadow == null) {
        break missingId;
      }

      id = R$id.tvRetCount;
      TextView tvRetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRetCount == null) {
        break missingId;
      }

      id = R$id.tvRetValue;
      StrokeTextView tvRetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRetValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups passed, so a wrong root
      // type throws ClassCastException here.
      return new ViewGuessAnimalWheelBinding((ConstraintLayout) rootView, ivRetFinger, ivRetHot,
          ivRetIcon, retViewShadow, tvRetCount, tvRetValue);
    }
    // The resource name of the id that failed, in package:type/entry form, is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_sign_in layout, exposing its root ConstraintLayout and six child views as fields.
 * Both inflate overloads build the tree and defer to bind, which looks up each child by id. bind
 * stops at the first absent child and throws an error naming that child. The binding holds only
 * references to existing views.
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

import com.chat.voice.R;

public final class ItemSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvValue;

  /**
   * Both this field and viewRing are plain View, so any view class at these ids binds; only the
   * presence of the id is checked.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewRing;

  private ItemSignInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFinish,
      @NonNull ImageView ivReward, @NonNull TextView tvDay, @NonNull TextView tvValue,
      @NonNull View viewBottom, @NonNull View viewRing) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivReward = ivReward;
    this.tvDay = tvDay;
    this.tvValue = tvValue;
    this.viewBottom = viewBottom;
    this.viewRing = viewRing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached with no parent, so the root's XML layout
    // attributes produce no layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView rather than by the inflater, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The checks run in declaration order, and id is reassigned before each lookup. For example,
      // with tvDay and viewRing both absent, the break happens at tvDay and only tvDay is named.
      id = R.id.ivFinish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewRing;
      View viewRing = ViewBindings.findChildViewById(rootView, id);
      if (viewRing == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another class fails here
      // with a ClassCastException.
      return new ItemSignInBinding((ConstraintLayout) rootView, ivFinish, ivReward, tvDay, tvValue,
          viewBottom, viewRing);
    }
    // Only a break reaches this line, so id is the missing child's id. It is turned into a
    // resource name before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_sign_reward layout in a binding that exposes its ConstraintLayout root plus
 * four images and text views. inflate builds the view tree and delegates to bind. bind resolves
 * the children one by one inside a labeled block, so any missing child jumps straight to the error
 * path. On success the private constructor stores the found views in final fields. The fields
 * never change afterwards.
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

public final class DialogSignRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as a TextView, so the layout must supply a TextView or subclass under this id.
   */
  @NonNull
  public final TextView ivOk;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvValue;

  private DialogSignRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull TextView ivOk, @NonNull ImageView ivReward,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivOk = ivOk;
    this.ivReward = ivReward;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, root is the layout's root and not parent. Adding it to parent
    // is done explicitly, and only when asked.
    View root = inflater.inflate(R.layout.dialog_sign_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivOk;
      // findChildViewById is generic, so a layout view of the wrong class shows up as a
      // ClassCastException on this assignment, not as null.
      TextView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null, so every @NonNull field is filled.
      return new DialogSignRewardBinding((ConstraintLayout) rootView, ivBg, ivClose, ivOk,
          ivReward, tvValue);
    }
    // id still holds the value from the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

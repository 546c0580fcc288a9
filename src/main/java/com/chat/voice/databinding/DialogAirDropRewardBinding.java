/*
 * Binds the dialog_air_drop_reward layout, whose root is a ConstraintLayout, exposing one
 * ImageView and two TextViews. inflate feeds bind, which resolves each child by ID. bind either
 * returns a binding with all three set or throws a NullPointerException naming the first ID not
 * found.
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

public final class DialogAirDropRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvReward;

  /**
   * Only bind calls this. tvHint and tvReward are both TextView, so their order in bind's call
   * must match this parameter list.
   */
  private DialogAirDropRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivReward,
      @NonNull TextView tvHint, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.tvHint = tvHint;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAirDropRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAirDropRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the ConstraintLayout root that
    // bind casts.
    View root = inflater.inflate(R.layout.dialog_air_drop_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAirDropRewardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to ConstraintLayout, so bind rejects a
      // root of another class with ClassCastException.
      return new DialogAirDropRewardBinding((ConstraintLayout) rootView, ivReward, tvHint,
          tvReward);
    }
    // At this point id holds the failed lookup's ID, since each break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_rocket_level, a ConstraintLayout root with one ImageView and one TextView, so callers
 * access both as fields. The inflate overloads produce the root and delegate to bind, which finds
 * the two children or throws, naming the missing one.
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

import com.chat.voice.R$id;
import com.chat.voice.R$layout;

public final class ItemRocketLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRocketLevel;

  @NonNull
  public final TextView tvRocketLevel;

  /**
   * Private, so only bind creates instances, after both lookups returned non-null views.
   */
  private ItemRocketLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRocketLevel, @NonNull TextView tvRocketLevel) {
    this.rootView = rootView;
    this.ivRocketLevel = ivRocketLevel;
    this.tvRocketLevel = tvRocketLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRocketLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRocketLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps its layout params on the root without attaching it. addView
    // then needs parent non-null.
    View root = inflater.inflate(R$layout.item_rocket_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRocketLevelBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups: if ivRocketLevel is absent, the second is never tried and id names
    // ivRocketLevel.
    missingId: {
      id = R$id.ivRocketLevel;
      ImageView ivRocketLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRocketLevel == null) {
        break missingId;
      }

      id = R$id.tvRocketLevel;
      TextView tvRocketLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRocketLevel == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties the binding to that root type; any other type throws
      // ClassCastException.
      return new ItemRocketLevelBinding((ConstraintLayout) rootView, ivRocketLevel, tvRocketLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_star_data_select_time layout, whose root is a FrameLayout with a single required
 * TextView. Both inflate overloads build the tree and call bind. With only one child to find, bind
 * checks it directly and throws naming that id if it is absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemStarDataSelectTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTime;

  private ItemStarDataSelectTimeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarDataSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarDataSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_star_data_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarDataSelectTimeBinding bind(@NonNull View rootView) {
    // With a single lookup there is no chain to exit early from, so the failure is thrown right
    // where the lookup comes back empty.
    int id = R.id.tvTime;
    TextView tvTime = ViewBindings.findChildViewById(rootView, id);
    if (tvTime == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout. Any other class fails with ClassCastException after tvTime
    // is found.
    return new ItemStarDataSelectTimeBinding((FrameLayout) rootView, tvTime);
  }
}

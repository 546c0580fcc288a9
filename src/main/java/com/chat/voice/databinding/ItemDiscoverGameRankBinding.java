/*
 * Inflates item_discover_game_rank and holds typed references to its LinearLayout root and three
 * HeadWearImageView children found by ID. Either inflate overload leads to bind, which finds all
 * three children before the private constructor runs, so every field of a built instance is
 * non-null.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.HeadWearImageView;
import com.chat.voice.R;

public final class ItemDiscoverGameRankBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. Unlike the three head views it is cast from the given
   * view, not searched for, so a non-LinearLayout root throws ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWearImageView ivHead1;

  @NonNull
  public final HeadWearImageView ivHead2;

  @NonNull
  public final HeadWearImageView ivHead3;

  private ItemDiscoverGameRankBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWearImageView ivHead1, @NonNull HeadWearImageView ivHead2,
      @NonNull HeadWearImageView ivHead3) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverGameRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverGameRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only provides layout params. Adding
    // it, when asked, is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_game_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverGameRankBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one has its ID reported.
    int id;
    missingId: {
      id = R.id.ivHead1;
      HeadWearImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      HeadWearImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ivHead3;
      HeadWearImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      return new ItemDiscoverGameRankBinding((LinearLayout) rootView, ivHead1, ivHead2, ivHead3);
    }
    // id is the ID whose lookup failed, for example R.id.ivHead2 when ivHead1 was found but
    // ivHead2 was not. getResourceName turns that ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps an icon image, a description text and a background view from the item_game_level_reward
 * layout, beside its ConstraintLayout root. Both inflate overloads build the tree and pass its
 * root to bind. Bind looks up each child by ID and throws if any is absent, so a returned instance
 * has every field set.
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

public final class ItemGameLevelRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRewardIIcon;

  @NonNull
  public final TextView tvRewardDesc;

  /**
   * Held as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  private ItemGameLevelRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRewardIIcon, @NonNull TextView tvRewardDesc, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivRewardIIcon = ivRewardIIcon;
    this.tvRewardDesc = tvRewardDesc;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLevelRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLevelRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent; addView
    // attaches it afterwards only when asked.
    View root = inflater.inflate(R.layout.item_game_level_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLevelRewardBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivRewardIIcon, tvRewardDesc, viewBg in that order; id is updated before each one,
    // so a break leaves it on the first ID not found.
    missingId: {
      id = R.id.ivRewardIIcon;
      ImageView ivRewardIIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIIcon == null) {
        break missingId;
      }

      id = R.id.tvRewardDesc;
      TextView tvRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemGameLevelRewardBinding((ConstraintLayout) rootView, ivRewardIIcon,
          tvRewardDesc, viewBg);
    }
    // getResourceName turns the numeric ID into a readable package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

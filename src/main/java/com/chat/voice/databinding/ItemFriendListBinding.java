/*
 * Wraps the item_friend_list layout: a ConstraintLayout root with six children, the app's own
 * FlagView and LevelView along with an ImageView and three TextViews. inflate produces the tree,
 * attaches it to the parent only when asked, and passes it to bind. bind looks up each child in
 * declaration order and stops at the first one that is missing, reporting its resource name in a
 * NullPointerException. Otherwise it returns a holder with every field set.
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

import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.chat.voice.ui.view.FlagView;

public final class ItemFriendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as FlagView, so bind needs the view with this ID to be that class or a subclass.
   */
  @NonNull
  public final FlagView ivFriendCountry;

  @NonNull
  public final ImageView ivFriendHead;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFriendNickname;

  @NonNull
  public final TextView tvIndex;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ItemFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlagView ivFriendCountry, @NonNull ImageView ivFriendHead,
      @NonNull LevelView levelView, @NonNull TextView tvCreateTime,
      @NonNull TextView tvFriendNickname, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.ivFriendCountry = ivFriendCountry;
    this.ivFriendHead = ivFriendHead;
    this.levelView = levelView;
    this.tvCreateTime = tvCreateTime;
    this.tvFriendNickname = tvFriendNickname;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_list, parent, false);
    // When true, parent must not be null. The tree was inflated unattached above, so adding it
    // here is the only attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivFriendCountry;
      // The lookup result is cast to FlagView on assignment. A different view type with this ID
      // throws ClassCastException rather than the missing-view exception.
      FlagView ivFriendCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendCountry == null) {
        break missingId;
      }

      id = R.id.ivFriendHead;
      ImageView ivFriendHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendHead == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvFriendNickname;
      TextView tvFriendNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNickname == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemFriendListBinding((ConstraintLayout) rootView, ivFriendCountry, ivFriendHead,
          levelView, tvCreateTime, tvFriendNickname, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

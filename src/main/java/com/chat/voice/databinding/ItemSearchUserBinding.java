/*
 * Holds typed references to the six required views of the item_search_user layout under its
 * ConstraintLayout root. The inflate overloads inflate that layout and hand the root to bind. bind
 * resolves each child by id in field order and throws on the first one missing, so a returned
 * binding has every field set.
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
import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.FlagView;

public final class ItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlagView ivFriendCountry;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final TextView tvNickname;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup. The view classes
   * of the other fields must match exactly, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final View viewBg;

  private ItemSearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlagView ivFriendCountry, @NonNull ImageView ivGender, @NonNull ImageView ivHead,
      @NonNull LevelView levelView, @NonNull TextView tvNickname, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivFriendCountry = ivFriendCountry;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.levelView = levelView;
    this.tvNickname = tvNickname;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the item root itself. Attaching, when
    // requested, happens on the next lines, and it needs a non-null parent.
    View root = inflater.inflate(R$layout.item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Example: if ivGender is missing, ivFriendCountry is found first, id is then set to
    // R$id.ivGender, and the null result breaks out. The message then names that resource, and the
    // later lookups for ivHead through viewBg never run.
    missingId: {
      id = R$id.ivFriendCountry;
      FlagView ivFriendCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendCountry == null) {
        break missingId;
      }

      id = R$id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R$id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R$id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R$id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R$id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind gets a root of any other type.
      return new ItemSearchUserBinding((ConstraintLayout) rootView, ivFriendCountry, ivGender,
          ivHead, levelView, tvNickname, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the room audience row layout: a ConstraintLayout root with a country FlagView, gender and
 * avatar images, a LevelView, and texts for contribution value, name, rank and role. The inflate
 * overloads create the view tree and hand it to bind. bind looks up the eight children in
 * declaration order and stops at the first one that is absent. On success it returns a binding
 * holding every view; on failure it throws a NullPointerException that names that id. The binding
 * keeps no state beyond these final view references.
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

public final class ItemRoomAudienceBinding implements ViewBinding {
  /**
   * This is the same instance as clAudienceItem; both come from the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root cast to ConstraintLayout rather than a found child, so it gets no id check.
   */
  @NonNull
  public final ConstraintLayout clAudienceItem;

  @NonNull
  public final FlagView ivCountry;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final TextView tvContributeValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRole;

  private ItemRoomAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAudienceItem, @NonNull FlagView ivCountry,
      @NonNull ImageView ivGender, @NonNull ImageView ivHead, @NonNull LevelView levelView,
      @NonNull TextView tvContributeValue, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.clAudienceItem = clAudienceItem;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.levelView = levelView;
    this.tvContributeValue = tvContributeValue;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to apply to, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching stays false in this call and is done
    // afterwards with addView when attachToParent is set.
    View root = inflater.inflate(R$layout.item_room_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomAudienceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup.
      ConstraintLayout clAudienceItem = (ConstraintLayout) rootView;

      id = R$id.ivCountry;
      // The generic lookup is typed by this assignment, so a view with this id of another class
      // fails with ClassCastException here rather than returning null.
      FlagView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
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
      // LevelView is a custom view, so it is typed by assignment the same way as the FlagView
      // above.
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R$id.tvContributeValue;
      TextView tvContributeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContributeValue == null) {
        break missingId;
      }

      id = R$id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R$id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R$id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only once all eight lookups have returned non-null views.
      return new ItemRoomAudienceBinding((ConstraintLayout) rootView, clAudienceItem, ivCountry,
          ivGender, ivHead, levelView, tvContributeValue, tvName, tvRank, tvRole);
    }
    // id still holds the failed lookup; e.g. if everything through tvName is found but tvRank is
    // not, the message names tvRank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_star_data_rank layout, exposing its root and nine child references as typed
 * fields, two of them app-defined view classes. The inflate overloads build the view tree and call
 * bind. bind casts the root first, then looks up each child by id in order and throws on the first
 * one absent. One field, clBg, is not a separate child: it is the root view itself, so it and
 * getRoot return the same object.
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

public final class ItemStarDataRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view in bind, not from an id lookup, so any change to clBg's layout params
   * or background affects the whole item root.
   */
  @NonNull
  public final ConstraintLayout clBg;

  /**
   * FlagView and LevelView must be those classes or their subclasses at their ids. A different
   * class fails with a ClassCastException at assignment, not with the missing-view error.
   */
  @NonNull
  public final FlagView flagView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRank1;

  @NonNull
  public final ImageView ivRankBg1;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvValue;

  private ItemStarDataRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull FlagView flagView, @NonNull ImageView ivGender,
      @NonNull ImageView ivHead, @NonNull ImageView ivRank1, @NonNull ImageView ivRankBg1,
      @NonNull LevelView levelView, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.flagView = flagView;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.ivRank1 = ivRank1;
    this.ivRankBg1 = ivRankBg1;
    this.levelView = levelView;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarDataRankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built from the root's XML layout attributes during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarDataRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_star_data_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarDataRankBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child could be reported. Because clBg is the root
      // itself, it can never trigger the break.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // From here, id is set before each lookup. If ivHead and tvRank are both absent, the break
      // happens at ivHead with id equal to R.id.ivHead, and tvRank is never checked.
      id = R.id.flagView;
      FlagView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivRank1;
      ImageView ivRank1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank1 == null) {
        break missingId;
      }

      id = R.id.ivRankBg1;
      ImageView ivRankBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg1 == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through clBg, as the background layout, so the
      // two fields share one instance.
      return new ItemStarDataRankBinding((ConstraintLayout) rootView, clBg, flagView, ivGender,
          ivHead, ivRank1, ivRankBg1, levelView, tvName, tvRank, tvValue);
    }
    // Reached only after a break. getResourceName converts the stored id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

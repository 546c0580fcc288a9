/*
 * Binds the view_game_rank_header layout to public final fields. Its ConstraintLayout root holds
 * three RankTopUserView children and two text views. The inflate methods inflate the layout
 * unattached and hand the root to bind. bind finds each child by id and throws naming the first
 * one missing, so any binding it returns has all five views.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.RankTopUserView;

public final class ViewGameRankHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * gameRank1 to gameRank3 must be RankTopUserView instances in the layout, because the generic
   * lookup in bind casts each result to that type.
   */
  @NonNull
  public final RankTopUserView gameRank1;

  @NonNull
  public final RankTopUserView gameRank2;

  @NonNull
  public final RankTopUserView gameRank3;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvRankHint;

  private ViewGameRankHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RankTopUserView gameRank1, @NonNull RankTopUserView gameRank2,
      @NonNull RankTopUserView gameRank3, @NonNull TextView tvAttention,
      @NonNull TextView tvRankHint) {
    this.rootView = rootView;
    this.gameRank1 = gameRank1;
    this.gameRank2 = gameRank2;
    this.gameRank3 = gameRank3;
    this.tvAttention = tvAttention;
    this.tvRankHint = tvRankHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params during inflation; the view is added to it
    // afterwards only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R$layout.view_game_rank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameRankHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw, with id left on the view that was
    // not found. For example, a layout lacking only tvAttention reaches the throw after the three
    // rank views were found, and the message names tvAttention.
    missingId: {
      id = R$id.gameRank1;
      RankTopUserView gameRank1 = ViewBindings.findChildViewById(rootView, id);
      if (gameRank1 == null) {
        break missingId;
      }

      id = R$id.gameRank2;
      RankTopUserView gameRank2 = ViewBindings.findChildViewById(rootView, id);
      if (gameRank2 == null) {
        break missingId;
      }

      id = R$id.gameRank3;
      RankTopUserView gameRank3 = ViewBindings.findChildViewById(rootView, id);
      if (gameRank3 == null) {
        break missingId;
      }

      id = R$id.tvAttention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R$id.tvRankHint;
      TextView tvRankHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRankHint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children were found.
      return new ViewGameRankHeaderBinding((ConstraintLayout) rootView, gameRank1, gameRank2,
          gameRank3, tvAttention, tvRankHint);
    }
    // Converts the failed id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_club_level layout, a ConstraintLayout root, to nineteen typed child views:
 * image views, an SVGAImageView, a LinearLayout, a RecyclerView, a TitleView, text views and three
 * plain views. Both inflate overloads lead to bind, which looks the views up one after another in
 * a fixed order, throws on the first absent id, and passes the rest positionally to the private
 * constructor, so every built instance has all fields non-null.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityClubLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as SVGAImageView from the svgaplayer library, so the layout must declare that class for
   * this id or bind fails with ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivClubLevel;

  @NonNull
  public final ImageView ivDecorateLeft;

  @NonNull
  public final ImageView ivDecorateRight;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCurrentKeepExp;

  @NonNull
  public final TextView tvExpHint;

  @NonNull
  public final TextView tvKeepHint;

  @NonNull
  public final TextView tvLevelTime;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvTotalExp;

  /**
   * The last three fields are plain View, so callers get only View methods on them without a cast.
   */
  @NonNull
  public final View viewKeepLevel;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewProgressBg;

  /**
   * Six ImageView, six TextView and three View parameters share types, so swapping two same-typed
   * arguments in the call in bind still compiles but wires fields to the wrong views.
   */
  private ActivityClubLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull SVGAImageView ivClubLevel, @NonNull ImageView ivDecorateLeft,
      @NonNull ImageView ivDecorateRight, @NonNull ImageView ivLast, @NonNull ImageView ivNext,
      @NonNull ImageView ivShadow, @NonNull LinearLayout llTags, @NonNull RecyclerView rvRewards,
      @NonNull TitleView titleView, @NonNull TextView tvCurrentKeepExp, @NonNull TextView tvExpHint,
      @NonNull TextView tvKeepHint, @NonNull TextView tvLevelTime, @NonNull TextView tvRewards,
      @NonNull TextView tvTotalExp, @NonNull View viewKeepLevel, @NonNull View viewProgress,
      @NonNull View viewProgressBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClubLevel = ivClubLevel;
    this.ivDecorateLeft = ivDecorateLeft;
    this.ivDecorateRight = ivDecorateRight;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivShadow = ivShadow;
    this.llTags = llTags;
    this.rvRewards = rvRewards;
    this.titleView = titleView;
    this.tvCurrentKeepExp = tvCurrentKeepExp;
    this.tvExpHint = tvExpHint;
    this.tvKeepHint = tvKeepHint;
    this.tvLevelTime = tvLevelTime;
    this.tvRewards = tvRewards;
    this.tvTotalExp = tvTotalExp;
    this.viewKeepLevel = viewKeepLevel;
    this.viewProgress = viewProgress;
    this.viewProgressBg = viewProgressBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityClubLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below does it instead and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_club_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Views are checked in this fixed order; when several are absent, only the first one in the
      // sequence is reported.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClubLevel;
      // findChildViewById has a generic return type, so this assignment compiles without a cast; a
      // view of another class under this id throws ClassCastException here instead of the
      // missing-view error.
      SVGAImageView ivClubLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivClubLevel == null) {
        break missingId;
      }

      id = R.id.ivDecorateLeft;
      ImageView ivDecorateLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorateLeft == null) {
        break missingId;
      }

      id = R.id.ivDecorateRight;
      ImageView ivDecorateRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorateRight == null) {
        break missingId;
      }

      id = R.id.ivLast;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivShadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.llTags;
      // Same unchecked assignment: the view with id llTags must be a LinearLayout.
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCurrentKeepExp;
      TextView tvCurrentKeepExp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentKeepExp == null) {
        break missingId;
      }

      id = R.id.tvExpHint;
      TextView tvExpHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExpHint == null) {
        break missingId;
      }

      id = R.id.tvKeepHint;
      TextView tvKeepHint = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepHint == null) {
        break missingId;
      }

      id = R.id.tvLevelTime;
      TextView tvLevelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTime == null) {
        break missingId;
      }

      id = R.id.tvRewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tvTotalExp;
      TextView tvTotalExp = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExp == null) {
        break missingId;
      }

      id = R.id.viewKeepLevel;
      // Any view class satisfies these three lookups, as only null is rejected.
      View viewKeepLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewKeepLevel == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.viewProgressBg;
      View viewProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBg == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast requires the root
      // itself to be a ConstraintLayout.
      return new ActivityClubLevelBinding((ConstraintLayout) rootView, ivBg, ivClubLevel,
          ivDecorateLeft, ivDecorateRight, ivLast, ivNext, ivShadow, llTags, rvRewards, titleView,
          tvCurrentKeepExp, tvExpHint, tvKeepHint, tvLevelTime, tvRewards, tvTotalExp, viewKeepLevel,
          viewProgress, viewProgressBg);
    }
    // Example: every view up to tvTotalExp found but viewKeepLevel absent leaves id at
    // R.id.viewKeepLevel, so the message ends with package:id/viewKeepLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

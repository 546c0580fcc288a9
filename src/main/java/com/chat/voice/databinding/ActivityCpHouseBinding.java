/*
 * Binds the activity_cp_house layout, a ConstraintLayout root that holds a top section, several
 * ImageViews, two AnimPlayView animations, a prize row, a RecyclerView, two TextViews and a
 * MarqueeTextView. Each inflate overload produces the root view and hands it to bind. bind
 * resolves every child by id in declaration order and then either builds the binding or throws.
 * The constructor is private and only bind calls it, so each field of an instance refers to a view
 * that was found in the hierarchy.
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

import com.chat.common.view.AnimPlayView;
import com.chat.common.view.MarqueeTextView;
import com.chat.voice.R;

public final class ActivityCpHouseBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; it is private, so callers reach it only through
   * that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimPlayView animPlayView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCpHouse;

  @NonNull
  public final ImageView ivCpLock;

  @NonNull
  public final AnimPlayView ivHouseAnim;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llPrize;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHouseDesc;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final MarqueeTextView tvTips;

  private ActivityCpHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimPlayView animPlayView, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivCpHouse, @NonNull ImageView ivCpLock,
      @NonNull AnimPlayView ivHouseAnim, @NonNull ImageView ivLast, @NonNull ImageView ivNext,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llPrize, @NonNull RecyclerView rvList,
      @NonNull TextView tvHouseDesc, @NonNull TextView tvPrize, @NonNull MarqueeTextView tvTips) {
    this.rootView = rootView;
    this.animPlayView = animPlayView;
    this.clTop = clTop;
    this.ivCpHouse = ivCpHouse;
    this.ivCpLock = ivCpLock;
    this.ivHouseAnim = ivHouseAnim;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivTopBg = ivTopBg;
    this.llPrize = llPrize;
    this.rvList = rvList;
    this.tvHouseDesc = tvHouseDesc;
    this.tvPrize = tvPrize;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the result is detached until
    // the caller adds it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off, so the parent only supplies layout params; attaching is
    // done by addView below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cp_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpHouseBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its id in id, so a break leaves id naming the view
    // that was not found and control falls to the throw after the block; lookups run in field
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.animPlayView;
      AnimPlayView animPlayView = ViewBindings.findChildViewById(rootView, id);
      if (animPlayView == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivCpHouse;
      ImageView ivCpHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivCpHouse == null) {
        break missingId;
      }

      id = R.id.ivCpLock;
      ImageView ivCpLock = ViewBindings.findChildViewById(rootView, id);
      if (ivCpLock == null) {
        break missingId;
      }

      id = R.id.ivHouseAnim;
      AnimPlayView ivHouseAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseAnim == null) {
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

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llPrize;
      LinearLayout llPrize = ViewBindings.findChildViewById(rootView, id);
      if (llPrize == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvHouseDesc;
      TextView tvHouseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseDesc == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tvTips;
      MarqueeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if bind is given a view that is not a ConstraintLayout.
      return new ActivityCpHouseBinding((ConstraintLayout) rootView, animPlayView, clTop, ivCpHouse,
          ivCpLock, ivHouseAnim, ivLast, ivNext, ivTopBg, llPrize, rvList, tvHouseDesc, tvPrize,
          tvTips);
    }
    // Turns the numeric id into its resource name; for example, a missing tvTips gives a name
    // ending in id/tvTips, so the message names the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_game_level layout to typed fields: a top ConstraintLayout, a FrameLayout,
 * five ImageViews, a RecyclerView, a TitleView, a TextView and a ViewPager. The inflate overloads
 * inflate the layout and hand the root to bind. bind resolves each required child by id in field
 * order and constructs the binding only once all are present, so its public fields are non-null.
 * The root is returned by getRoot and also stored as main.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

/**
 * Use the {@link #inflate} method to create an instance of this generated
 * class.
 */
public final class ActivityGameLevelBinding implements ViewBinding {
  /**
   * Same object as main, since bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child found by id, separate from the root ConstraintLayout held in main and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flMoveView;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final ViewPager vpGameLevel;

  /**
   * Private so that instances come only from bind, which calls it after every lookup has returned
   * a view.
   */
  private ActivityGameLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flMoveView,
      @NonNull ImageView ivBottomBg, @NonNull ImageView ivLeft, @NonNull ImageView ivRank,
      @NonNull ImageView ivRight, @NonNull ImageView ivTopBg, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvRewards, @NonNull TitleView titleView, @NonNull TextView tvRewards,
      @NonNull ViewPager vpGameLevel) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.flMoveView = flMoveView;
    this.ivBottomBg = ivBottomBg;
    this.ivLeft = ivLeft;
    this.ivRank = ivRank;
    this.ivRight = ivRight;
    this.ivTopBg = ivTopBg;
    this.main = main;
    this.rvRewards = rvRewards;
    this.titleView = titleView;
    this.tvRewards = tvRewards;
    this.vpGameLevel = vpGameLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the root to a
    // hierarchy, typically through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens below, so attachToParent true with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_game_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Each lookup sets id first, so a break exits with the id of the first missing view. If both
    // ivLeft and vpGameLevel are absent, the exception names ivLeft because it is checked earlier.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flMoveView;
      FrameLayout flMoveView = ViewBindings.findChildViewById(rootView, id);
      if (flMoveView == null) {
        break missingId;
      }

      id = R.id.ivBottomBg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // main needs no lookup because it is the root; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.tvRewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.vpGameLevel;
      // The lookup is typed as a ViewPager, so a view with this id of an unrelated class fails
      // with ClassCastException rather than a null result.
      ViewPager vpGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (vpGameLevel == null) {
        break missingId;
      }

      return new ActivityGameLevelBinding((ConstraintLayout) rootView, clTop, flMoveView, ivBottomBg,
          ivLeft, ivRank, ivRight, ivTopBg, main, rvRewards, titleView, tvRewards, vpGameLevel);
    }
    // Converts the stored id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

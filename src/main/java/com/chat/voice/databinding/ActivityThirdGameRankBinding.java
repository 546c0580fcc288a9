/*
 * Binds the views of the activity_third_game_rank layout to typed fields, including the custom
 * FlagView, LevelView and TitleView types. The inflate overloads create the layout and hand its
 * root to bind. bind looks up sixteen children by id in a fixed order and fails at the first
 * absent one with an exception that names it. The field main is the root itself rather than a
 * child, so getRoot and main refer to the same ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.LevelView;
import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.FlagView;
import com.chat.voice.ui.view.TitleView;

public final class ActivityThirdGameRankBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and also stored in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final FlagView ivCountryMy;

  @NonNull
  public final ImageView ivGenderMy;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final LevelView levelViewMy;

  /**
   * Assigned from the root cast in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvMedals;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvDiamondsMy;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvRewardHint;

  /**
   * A child found by id, unlike main, so it is a different ConstraintLayout from the root.
   */
  @NonNull
  public final ConstraintLayout viewBottom;

  @NonNull
  public final View viewTitleBg;

  private ActivityThirdGameRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull FlagView ivCountryMy, @NonNull ImageView ivGenderMy,
      @NonNull ImageView ivMyHead, @NonNull LevelView levelViewMy, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvMedals, @NonNull RecyclerView rvRank, @NonNull RecyclerView rvTags,
      @NonNull TitleView titleView, @NonNull TextView tvAttention, @NonNull TextView tvDiamondsMy,
      @NonNull TextView tvMyName, @NonNull TextView tvMyRank, @NonNull TextView tvRewardHint,
      @NonNull ConstraintLayout viewBottom, @NonNull View viewTitleBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCountryMy = ivCountryMy;
    this.ivGenderMy = ivGenderMy;
    this.ivMyHead = ivMyHead;
    this.levelViewMy = levelViewMy;
    this.main = main;
    this.rvMedals = rvMedals;
    this.rvRank = rvRank;
    this.rvTags = rvTags;
    this.titleView = titleView;
    this.tvAttention = tvAttention;
    this.tvDiamondsMy = tvDiamondsMy;
    this.tvMyName = tvMyName;
    this.tvMyRank = tvMyRank;
    this.tvRewardHint = tvRewardHint;
    this.viewBottom = viewBottom;
    this.viewTitleBg = viewTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdGameRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdGameRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. When attachToParent is true the root is added with
    // addView afterwards, so parent must be non-null then or this throws a NullPointerException.
    View root = inflater.inflate(R$layout.activity_third_game_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdGameRankBinding bind(@NonNull View rootView) {
    // Always set to the id being looked up before each search, so a break leaves it naming the
    // first child not found. For example, if ivBg through rvTags are found but titleView is not,
    // the message names titleView and tvAttention through viewTitleBg are not searched.
    int id;
    missingId: {
      id = R$id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R$id.ivCountryMy;
      // findChildViewById is generic and takes its type from this variable. If the view with this
      // id is not a FlagView, the assignment throws ClassCastException instead of reporting a
      // missing view.
      FlagView ivCountryMy = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryMy == null) {
        break missingId;
      }

      id = R$id.ivGenderMy;
      ImageView ivGenderMy = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderMy == null) {
        break missingId;
      }

      id = R$id.ivMyHead;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R$id.levelViewMy;
      LevelView levelViewMy = ViewBindings.findChildViewById(rootView, id);
      if (levelViewMy == null) {
        break missingId;
      }

      // No id is set for this step, so main can never be the view named in the exception. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R$id.rvMedals;
      RecyclerView rvMedals = ViewBindings.findChildViewById(rootView, id);
      if (rvMedals == null) {
        break missingId;
      }

      id = R$id.rvRank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R$id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R$id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R$id.tvAttention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R$id.tvDiamondsMy;
      TextView tvDiamondsMy = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondsMy == null) {
        break missingId;
      }

      id = R$id.tvMyName;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R$id.tvMyRank;
      TextView tvMyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = R$id.tvRewardHint;
      TextView tvRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardHint == null) {
        break missingId;
      }

      id = R$id.viewBottom;
      ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R$id.viewTitleBg;
      View viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and main receive one object.
      return new ActivityThirdGameRankBinding((ConstraintLayout) rootView, ivBg, ivCountryMy,
          ivGenderMy, ivMyHead, levelViewMy, main, rvMedals, rvRank, rvTags, titleView, tvAttention,
          tvDiamondsMy, tvMyName, tvMyRank, tvRewardHint, viewBottom, viewTitleBg);
    }
    // Resolves the last tried id to its resource name so the NullPointerException message shows
    // which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

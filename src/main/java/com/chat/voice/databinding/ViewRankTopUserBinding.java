/*
 * Binds the rank top user layout. inflate builds the view tree from R.layout.view_rank_top_user
 * and hands it to bind. bind looks up twelve required child views by id and stores them, with the
 * ConstraintLayout root, in final fields, so a binding describes one inflated tree and never
 * changes after construction. Lookup stops at the first missing id and throws a
 * NullPointerException naming it, so callers either get every view or no binding at all.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.HeadWearImageView;
import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.chat.voice.ui.view.FlagView;
import com.chat.voice.ui.view.RoomLevelView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewRankTopUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlagView ivFlag;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final HeadWearImageView ivHead;

  @NonNull
  public final SVGAImageView ivLiving;

  @NonNull
  public final SVGAImageView ivTag;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMedals;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RoomLevelView roomLevelView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the tree.
   */
  private ViewRankTopUserBinding(@NonNull ConstraintLayout rootView, @NonNull FlagView ivFlag,
      @NonNull ImageView ivGender, @NonNull HeadWearImageView ivHead,
      @NonNull SVGAImageView ivLiving, @NonNull SVGAImageView ivTag, @NonNull LevelView levelView,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llMedals,
      @NonNull LinearLayout llUserInfo, @NonNull RoomLevelView roomLevelView,
      @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.ivLiving = ivLiving;
    this.ivTag = ivTag;
    this.levelView = levelView;
    this.llInfo = llInfo;
    this.llMedals = llMedals;
    this.llUserInfo = llUserInfo;
    this.roomLevelView = roomLevelView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankTopUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankTopUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root that suit the parent's
    // type, while false keeps the root detached; attaching is done separately below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_rank_top_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewRankTopUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the view that failed.
    // For example, if ivFlag and ivGender are found but ivHead is not, the block exits with id
    // equal to R.id.ivHead and the later nine lookups never run.
    missingId: {
      id = R.id.ivFlag;
      FlagView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivHead;
      HeadWearImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLiving;
      SVGAImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ivTag;
      SVGAImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llMedals;
      LinearLayout llMedals = ViewBindings.findChildViewById(rootView, id);
      if (llMedals == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.roomLevelView;
      RoomLevelView roomLevelView = ViewBindings.findChildViewById(rootView, id);
      if (roomLevelView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException even when all twelve views are present.
      return new ViewRankTopUserBinding((ConstraintLayout) rootView, ivFlag, ivGender, ivHead,
          ivLiving, ivTag, levelView, llInfo, llMedals, llUserInfo, roomLevelView, tvName, tvValue);
    }
    // Reached only through a break; getResourceName turns the int id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

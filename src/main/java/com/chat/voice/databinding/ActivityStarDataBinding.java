/*
 * Binds the views of the activity_star_data layout to typed final fields, so callers can reach
 * them without doing their own lookups. Callers either inflate the layout through one of the
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which finds
 * all 48 child views by id in a fixed order and only then calls the private constructor. If any
 * lookup returns null, bind throws instead and names the first id it could not find, so every
 * instance that exists holds every view. The instance keeps no other state and does not change the
 * views it holds.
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

import com.chat.common.view.LevelView;
import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.FlagView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityStarDataBinding implements ViewBinding {
  /**
   * The inflated layout root is kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout before storing it, so it can never be another view type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set exactly once by the constructor. Only bind calls the
   * constructor, and only after every lookup has succeeded, so no field is null on a built
   * instance.
   */
  @NonNull
  public final ConstraintLayout clMyRank;

  @NonNull
  public final ConstraintLayout clRankView;

  /**
   * FlagView and LevelView each appear twice, as flagView/myFlagView and levelView/myLevelView.
   * These are separate views with separate ids, so code must use the field that matches the id it
   * means.
   */
  @NonNull
  public final FlagView flagView;

  /**
   * The lookup in bind casts the found view to SVGAImageView from the svgaplayer library. A view
   * of another class under this id fails with ClassCastException, not with the missing-id
   * exception.
   */
  @NonNull
  public final SVGAImageView ivAnim;

  @NonNull
  public final ImageView ivBottomTop;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLastTopHead;

  @NonNull
  public final ImageView ivMoreRankStar;

  @NonNull
  public final ImageView ivMoreStar;

  @NonNull
  public final ImageView ivMyGender;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRankQuestion;

  @NonNull
  public final ImageView ivRewardBg;

  @NonNull
  public final ImageView ivTaskTop;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final FlagView myFlagView;

  @NonNull
  public final LevelView myLevelView;

  /**
   * This is one of two RecyclerViews here. No adapter or layout manager is set on it here, so
   * whoever uses the binding must attach them.
   */
  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvAnimHint;

  @NonNull
  public final TextView tvAnimTitle;

  @NonNull
  public final TextView tvBroadcastStatus;

  @NonNull
  public final TextView tvBroadcastStatusTime;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLastTopName;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvMyValue;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvRewardValue;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTodayReward;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWeekReward;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewBottomRankBg;

  @NonNull
  public final View viewTaskBg;

  /**
   * Unlike the three plain View fields before it, this field is declared as LinearLayout. The view
   * with this id must therefore really be a LinearLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout viewTimeBg;

  /**
   * The constructor is private, so only bind can create an instance. It stores each argument in
   * the field of the same name without any checks and relies on bind having already rejected
   * nulls.
   */
  private ActivityStarDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyRank, @NonNull ConstraintLayout clRankView,
      @NonNull FlagView flagView, @NonNull SVGAImageView ivAnim, @NonNull ImageView ivBottomTop,
      @NonNull ImageView ivGender, @NonNull ImageView ivLastTopHead,
      @NonNull ImageView ivMoreRankStar, @NonNull ImageView ivMoreStar,
      @NonNull ImageView ivMyGender, @NonNull ImageView ivMyHead, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivRankQuestion, @NonNull ImageView ivRewardBg,
      @NonNull ImageView ivTaskTop, @NonNull ImageView ivTopBg, @NonNull LevelView levelView,
      @NonNull LinearLayout llInfo, @NonNull FlagView myFlagView, @NonNull LevelView myLevelView,
      @NonNull RecyclerView rvRank, @NonNull RecyclerView rvTask, @NonNull TextView tvAnimHint,
      @NonNull TextView tvAnimTitle, @NonNull TextView tvBroadcastStatus,
      @NonNull TextView tvBroadcastStatusTime, @NonNull TextView tvDay, @NonNull TextView tvHour,
      @NonNull TextView tvLastTopName, @NonNull TextView tvMine, @NonNull TextView tvMyName,
      @NonNull TextView tvMyRank, @NonNull TextView tvMyValue, @NonNull TextView tvRank,
      @NonNull TextView tvRankTitle, @NonNull TextView tvReward, @NonNull TextView tvRewardTitle,
      @NonNull TextView tvRewardValue, @NonNull TextView tvSeconds, @NonNull TextView tvTaskDate,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvTodayReward, @NonNull TextView tvValue,
      @NonNull TextView tvWeekReward, @NonNull View viewBottomBg, @NonNull View viewBottomRankBg,
      @NonNull View viewTaskBg, @NonNull LinearLayout viewTimeBg) {
    this.rootView = rootView;
    this.clMyRank = clMyRank;
    this.clRankView = clRankView;
    this.flagView = flagView;
    this.ivAnim = ivAnim;
    this.ivBottomTop = ivBottomTop;
    this.ivGender = ivGender;
    this.ivLastTopHead = ivLastTopHead;
    this.ivMoreRankStar = ivMoreRankStar;
    this.ivMoreStar = ivMoreStar;
    this.ivMyGender = ivMyGender;
    this.ivMyHead = ivMyHead;
    this.ivQuestion = ivQuestion;
    this.ivRankQuestion = ivRankQuestion;
    this.ivRewardBg = ivRewardBg;
    this.ivTaskTop = ivTaskTop;
    this.ivTopBg = ivTopBg;
    this.levelView = levelView;
    this.llInfo = llInfo;
    this.myFlagView = myFlagView;
    this.myLevelView = myLevelView;
    this.rvRank = rvRank;
    this.rvTask = rvTask;
    this.tvAnimHint = tvAnimHint;
    this.tvAnimTitle = tvAnimTitle;
    this.tvBroadcastStatus = tvBroadcastStatus;
    this.tvBroadcastStatusTime = tvBroadcastStatusTime;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvLastTopName = tvLastTopName;
    this.tvMine = tvMine;
    this.tvMyName = tvMyName;
    this.tvMyRank = tvMyRank;
    this.tvMyValue = tvMyValue;
    this.tvRank = tvRank;
    this.tvRankTitle = tvRankTitle;
    this.tvReward = tvReward;
    this.tvRewardTitle = tvRewardTitle;
    this.tvRewardValue = tvRewardValue;
    this.tvSeconds = tvSeconds;
    this.tvTaskDate = tvTaskDate;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTodayReward = tvTodayReward;
    this.tvValue = tvValue;
    this.tvWeekReward = tvWeekReward;
    this.viewBottomBg = viewBottomBg;
    this.viewBottomRankBg = viewBottomRankBg;
    this.viewTaskBg = viewTaskBg;
    this.viewTimeBg = viewTimeBg;
  }

  /**
   * Fulfils the ViewBinding contract by returning, on every call, the same root object bind
   * received, unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout parameters are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityStarDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so inflate
    // returns the layout's own root and not the parent. The parent is still passed so the root's
    // layout parameters are generated for that parent type.
    View root = inflater.inflate(R$layout.activity_star_data, parent, false);
    // Attaching is done here by hand instead. parent must therefore be non-null whenever
    // attachToParent is true; with a null parent this call throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does the lookups for both inflate paths. It also accepts a root inflated elsewhere, as long as
   * that root is a ConstraintLayout that contains every id below.
   */
  @NonNull
  public static ActivityStarDataBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // The labeled block lets any failed lookup jump with break to the single error path after it.
    // A full pass reaches the return inside the block instead.
    missingId: {
      // Lookups run in field order. ViewBindings.findChildViewById searches below rootView and
      // returns null when no view has the id. The first null ends the scan, so only one missing id
      // is reported even when several are absent.
      id = R$id.clMyRank;
      ConstraintLayout clMyRank = ViewBindings.findChildViewById(rootView, id);
      if (clMyRank == null) {
        break missingId;
      }

      id = R$id.clRankView;
      ConstraintLayout clRankView = ViewBindings.findChildViewById(rootView, id);
      if (clRankView == null) {
        break missingId;
      }

      id = R$id.flagView;
      FlagView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R$id.ivAnim;
      SVGAImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R$id.ivBottomTop;
      ImageView ivBottomTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTop == null) {
        break missingId;
      }

      id = R$id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R$id.ivLastTopHead;
      ImageView ivLastTopHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLastTopHead == null) {
        break missingId;
      }

      id = R$id.ivMoreRankStar;
      ImageView ivMoreRankStar = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreRankStar == null) {
        break missingId;
      }

      id = R$id.ivMoreStar;
      ImageView ivMoreStar = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreStar == null) {
        break missingId;
      }

      id = R$id.ivMyGender;
      ImageView ivMyGender = ViewBindings.findChildViewById(rootView, id);
      if (ivMyGender == null) {
        break missingId;
      }

      id = R$id.ivMyHead;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R$id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R$id.ivRankQuestion;
      ImageView ivRankQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivRankQuestion == null) {
        break missingId;
      }

      id = R$id.ivRewardBg;
      ImageView ivRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardBg == null) {
        break missingId;
      }

      id = R$id.ivTaskTop;
      ImageView ivTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTop == null) {
        break missingId;
      }

      id = R$id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R$id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R$id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R$id.myFlagView;
      FlagView myFlagView = ViewBindings.findChildViewById(rootView, id);
      if (myFlagView == null) {
        break missingId;
      }

      id = R$id.myLevelView;
      LevelView myLevelView = ViewBindings.findChildViewById(rootView, id);
      if (myLevelView == null) {
        break missingId;
      }

      id = R$id.rvRank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R$id.rvTask;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R$id.tvAnimHint;
      TextView tvAnimHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimHint == null) {
        break missingId;
      }

      id = R$id.tvAnimTitle;
      TextView tvAnimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimTitle == null) {
        break missingId;
      }

      // Each remaining step repeats the same pattern: set id, look the view up, break on null. To
      // add a view to the layout, add a field, a constructor parameter, a step here and an
      // argument to the final call, all in matching positions.
      id = R$id.tvBroadcastStatus;
      TextView tvBroadcastStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastStatus == null) {
        break missingId;
      }

      id = R$id.tvBroadcastStatusTime;
      TextView tvBroadcastStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastStatusTime == null) {
        break missingId;
      }

      id = R$id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R$id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R$id.tvLastTopName;
      TextView tvLastTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTopName == null) {
        break missingId;
      }

      id = R$id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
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

      id = R$id.tvMyValue;
      TextView tvMyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMyValue == null) {
        break missingId;
      }

      id = R$id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R$id.tvRankTitle;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R$id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R$id.tvRewardTitle;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R$id.tvRewardValue;
      TextView tvRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardValue == null) {
        break missingId;
      }

      id = R$id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R$id.tvTaskDate;
      TextView tvTaskDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDate == null) {
        break missingId;
      }

      id = R$id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R$id.tvTodayReward;
      TextView tvTodayReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayReward == null) {
        break missingId;
      }

      id = R$id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R$id.tvWeekReward;
      TextView tvWeekReward = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekReward == null) {
        break missingId;
      }

      id = R$id.viewBottomBg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R$id.viewBottomRankBg;
      View viewBottomRankBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomRankBg == null) {
        break missingId;
      }

      id = R$id.viewTaskBg;
      View viewTaskBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskBg == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 48 views were found.
      id = R$id.viewTimeBg;
      LinearLayout viewTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeBg == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups, so a root of another type
      // passes every lookup and then fails here with ClassCastException. Arguments must stay in
      // the constructor's parameter order: many share a type, so a swap would still compile but
      // bind the wrong view.
      return new ActivityStarDataBinding((ConstraintLayout) rootView, clMyRank, clRankView,
          flagView, ivAnim, ivBottomTop, ivGender, ivLastTopHead, ivMoreRankStar, ivMoreStar,
          ivMyGender, ivMyHead, ivQuestion, ivRankQuestion, ivRewardBg, ivTaskTop, ivTopBg,
          levelView, llInfo, myFlagView, myLevelView, rvRank, rvTask, tvAnimHint, tvAnimTitle,
          tvBroadcastStatus, tvBroadcastStatusTime, tvDay, tvHour, tvLastTopName, tvMine, tvMyName,
          tvMyRank, tvMyValue, tvRank, tvRankTitle, tvReward, tvRewardTitle, tvRewardValue,
          tvSeconds, tvTaskDate, tvTaskTitle, tvTodayReward, tvValue, tvWeekReward, viewBottomBg,
          viewBottomRankBg, viewTaskBg, viewTimeBg);
    }
    // Reached only through a break. getResourceName turns the stored id into its full name. For
    // example, if clMyRank and clRankView are found but flagView is not, id still equals
    // R$id.flagView, and the message ends with that entry's package:id/flagView name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promise made by bind and by both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

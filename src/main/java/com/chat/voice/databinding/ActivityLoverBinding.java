/*
 * Binds the lover screen layout to typed view references so callers can reach its views without
 * looking them up by ID themselves. Either inflate overload builds the view tree and hands its
 * root to bind, which looks up every required child by resource ID and passes all of them to the
 * private constructor in one call. A shared id variable records which lookup is running, so the
 * first view that cannot be found is named in the exception. After a binding is returned, every
 * public field holds a non-null view from the same tree as getRoot.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

/**
 * Holds one final reference per required view in the activity_lover layout plus the root, and can
 * be built only through bind, which checks that each view exists first.
 */
public final class ActivityLoverBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the ViewBinding contract. It is the same
   * object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is set once in the constructor from a child of rootView found by its
   * layout ID, so none is null on a binding that bind returned.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flLoverHeart;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final FrameLayout flWings;

  @NonNull
  public final ImageView ivLover1;

  @NonNull
  public final ImageView ivLover2;

  @NonNull
  public final ImageView ivLoverBg;

  @NonNull
  public final ImageView ivLoverBottom;

  @NonNull
  public final ImageView ivLoverLeft;

  @NonNull
  public final ImageView ivLoverLeftTop;

  @NonNull
  public final ImageView ivLoverMedal;

  @NonNull
  public final ImageView ivLoverRight;

  @NonNull
  public final ImageView ivLoverRightTop;

  @NonNull
  public final ImageView ivLoverTop;

  @NonNull
  public final ImageView ivLoverWins;

  @NonNull
  public final LinearLayout llBgColor;

  @NonNull
  public final LinearLayout llExp;

  @NonNull
  public final LinearLayout llLoverInfo;

  @NonNull
  public final LinearLayout llLoverLevel;

  @NonNull
  public final RecyclerView rvLoverReward;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBeLover;

  @NonNull
  public final TextView tvBreakUp;

  @NonNull
  public final TextView tvCurrentExp;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvEndProgress;

  @NonNull
  public final TextView tvExpValue;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLoverDays;

  @NonNull
  public final TextView tvLoverLevel;

  @NonNull
  public final TextView tvLoverLevelTop;

  @NonNull
  public final TextView tvLoverName1;

  @NonNull
  public final TextView tvLoverName2;

  @NonNull
  public final TextView tvMyCpSpace;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View viewDrawable;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final ViewPager vpLoverLevel;

  /**
   * Private so that the only way to get an instance is bind, which guarantees that no argument is
   * null. Arguments follow the field order, and bind passes them in that same order.
   */
  private ActivityLoverBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flLoverHeart, @NonNull FrameLayout flProgress,
      @NonNull FrameLayout flWings, @NonNull ImageView ivLover1, @NonNull ImageView ivLover2,
      @NonNull ImageView ivLoverBg, @NonNull ImageView ivLoverBottom, @NonNull ImageView ivLoverLeft,
      @NonNull ImageView ivLoverLeftTop, @NonNull ImageView ivLoverMedal,
      @NonNull ImageView ivLoverRight, @NonNull ImageView ivLoverRightTop,
      @NonNull ImageView ivLoverTop, @NonNull ImageView ivLoverWins, @NonNull LinearLayout llBgColor,
      @NonNull LinearLayout llExp, @NonNull LinearLayout llLoverInfo,
      @NonNull LinearLayout llLoverLevel, @NonNull RecyclerView rvLoverReward,
      @NonNull TitleView titleView, @NonNull TextView tvBeLover, @NonNull TextView tvBreakUp,
      @NonNull TextView tvCurrentExp, @NonNull TextView tvCurrentProgress,
      @NonNull TextView tvEndProgress, @NonNull TextView tvExpValue, @NonNull TextView tvLevelDesc,
      @NonNull TextView tvLoverDays, @NonNull TextView tvLoverLevel,
      @NonNull TextView tvLoverLevelTop, @NonNull TextView tvLoverName1,
      @NonNull TextView tvLoverName2, @NonNull TextView tvMyCpSpace, @NonNull TextView tvTime,
      @NonNull TextView tvTopTitle, @NonNull View viewDrawable, @NonNull View viewProgress,
      @NonNull ViewPager vpLoverLevel) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flLoverHeart = flLoverHeart;
    this.flProgress = flProgress;
    this.flWings = flWings;
    this.ivLover1 = ivLover1;
    this.ivLover2 = ivLover2;
    this.ivLoverBg = ivLoverBg;
    this.ivLoverBottom = ivLoverBottom;
    this.ivLoverLeft = ivLoverLeft;
    this.ivLoverLeftTop = ivLoverLeftTop;
    this.ivLoverMedal = ivLoverMedal;
    this.ivLoverRight = ivLoverRight;
    this.ivLoverRightTop = ivLoverRightTop;
    this.ivLoverTop = ivLoverTop;
    this.ivLoverWins = ivLoverWins;
    this.llBgColor = llBgColor;
    this.llExp = llExp;
    this.llLoverInfo = llLoverInfo;
    this.llLoverLevel = llLoverLevel;
    this.rvLoverReward = rvLoverReward;
    this.titleView = titleView;
    this.tvBeLover = tvBeLover;
    this.tvBreakUp = tvBreakUp;
    this.tvCurrentExp = tvCurrentExp;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvEndProgress = tvEndProgress;
    this.tvExpValue = tvExpValue;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLoverDays = tvLoverDays;
    this.tvLoverLevel = tvLoverLevel;
    this.tvLoverLevelTop = tvLoverLevelTop;
    this.tvLoverName1 = tvLoverName1;
    this.tvLoverName2 = tvLoverName2;
    this.tvMyCpSpace = tvMyCpSpace;
    this.tvTime = tvTime;
    this.tvTopTitle = tvTopTitle;
    this.viewDrawable = viewDrawable;
    this.viewProgress = viewProgress;
    this.vpLoverLevel = vpLoverLevel;
  }

  /**
   * Returns the view the binding was built from, which is the view to pass to setContentView or to
   * add to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and attachToParent false, so the
   * root gets no layout params from a parent and is not added to any view group.
   */
  @NonNull
  public static ActivityLoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it. A
   * null parent with false is allowed and inflates a detached tree.
   */
  @NonNull
  public static ActivityLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent is used
    // only to produce matching layout params, and attaching is done separately below so that the
    // return value is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_lover, parent, false);
    if (attachToParent) {
      // Adds the root to parent with the layout params the inflater made for it.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required ID fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the required IDs. The root itself must be a FrameLayout,
   * because it is cast to one when the binding is built.
   */
  @NonNull
  public static ActivityLoverBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when a lookup returns null, this still holds the ID that
    // failed and the code after the block can report it.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return inside it, so
    // control reaches the exception only when a view is missing. The lookups run in field order
    // and stop at the first failure, so later IDs are not searched.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView for this ID and returns
      // null when none matches.
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      // Example: if fl_bg is found but tvBreakUp is absent, id holds R.id.tvBreakUp when this
      // pattern breaks at that lookup, and the exception names tvBreakUp.
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_lover_heart;
      FrameLayout flLoverHeart = ViewBindings.findChildViewById(rootView, id);
      if (flLoverHeart == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.fl_wings;
      FrameLayout flWings = ViewBindings.findChildViewById(rootView, id);
      if (flWings == null) {
        break missingId;
      }

      id = R.id.ivLover1;
      ImageView ivLover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLover1 == null) {
        break missingId;
      }

      id = R.id.ivLover2;
      ImageView ivLover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLover2 == null) {
        break missingId;
      }

      id = R.id.ivLoverBg;
      ImageView ivLoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverBg == null) {
        break missingId;
      }

      id = R.id.ivLoverBottom;
      ImageView ivLoverBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverBottom == null) {
        break missingId;
      }

      id = R.id.ivLoverLeft;
      ImageView ivLoverLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverLeft == null) {
        break missingId;
      }

      id = R.id.ivLoverLeftTop;
      ImageView ivLoverLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverLeftTop == null) {
        break missingId;
      }

      id = R.id.ivLoverMedal;
      ImageView ivLoverMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverMedal == null) {
        break missingId;
      }

      id = R.id.ivLoverRight;
      ImageView ivLoverRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverRight == null) {
        break missingId;
      }

      id = R.id.ivLoverRightTop;
      ImageView ivLoverRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverRightTop == null) {
        break missingId;
      }

      id = R.id.ivLoverTop;
      ImageView ivLoverTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverTop == null) {
        break missingId;
      }

      id = R.id.ivLoverWins;
      ImageView ivLoverWins = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverWins == null) {
        break missingId;
      }

      id = R.id.llBgColor;
      LinearLayout llBgColor = ViewBindings.findChildViewById(rootView, id);
      if (llBgColor == null) {
        break missingId;
      }

      id = R.id.llExp;
      LinearLayout llExp = ViewBindings.findChildViewById(rootView, id);
      if (llExp == null) {
        break missingId;
      }

      id = R.id.llLoverInfo;
      LinearLayout llLoverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLoverInfo == null) {
        break missingId;
      }

      id = R.id.llLoverLevel;
      LinearLayout llLoverLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLoverLevel == null) {
        break missingId;
      }

      id = R.id.rvLoverReward;
      RecyclerView rvLoverReward = ViewBindings.findChildViewById(rootView, id);
      if (rvLoverReward == null) {
        break missingId;
      }

      // The field name and ID spelling differ here (title_view against titleView), and the same is
      // true for the fl_ IDs above. Lookups go by the R.id name, not by the field name.
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBeLover;
      TextView tvBeLover = ViewBindings.findChildViewById(rootView, id);
      if (tvBeLover == null) {
        break missingId;
      }

      id = R.id.tvBreakUp;
      TextView tvBreakUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakUp == null) {
        break missingId;
      }

      id = R.id.tvCurrentExp;
      TextView tvCurrentExp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentExp == null) {
        break missingId;
      }

      id = R.id.tvCurrentProgress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tvEndProgress;
      TextView tvEndProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndProgress == null) {
        break missingId;
      }

      id = R.id.tvExpValue;
      TextView tvExpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpValue == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvLoverDays;
      TextView tvLoverDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverDays == null) {
        break missingId;
      }

      id = R.id.tvLoverLevel;
      TextView tvLoverLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel == null) {
        break missingId;
      }

      id = R.id.tvLoverLevelTop;
      TextView tvLoverLevelTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevelTop == null) {
        break missingId;
      }

      id = R.id.tvLoverName1;
      TextView tvLoverName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverName1 == null) {
        break missingId;
      }

      id = R.id.tvLoverName2;
      TextView tvLoverName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverName2 == null) {
        break missingId;
      }

      id = R.id.tvMyCpSpace;
      TextView tvMyCpSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCpSpace == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.viewDrawable;
      View viewDrawable = ViewBindings.findChildViewById(rootView, id);
      if (viewDrawable == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.vpLoverLevel;
      ViewPager vpLoverLevel = ViewBindings.findChildViewById(rootView, id);
      if (vpLoverLevel == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. A ClassCastException is thrown here if the root
      // is not a FrameLayout.
      return new ActivityLoverBinding((FrameLayout) rootView, flBg, flLoverHeart, flProgress,
          flWings, ivLover1, ivLover2, ivLoverBg, ivLoverBottom, ivLoverLeft, ivLoverLeftTop,
          ivLoverMedal, ivLoverRight, ivLoverRightTop, ivLoverTop, ivLoverWins, llBgColor, llExp,
          llLoverInfo, llLoverLevel, rvLoverReward, titleView, tvBeLover, tvBreakUp, tvCurrentExp,
          tvCurrentProgress, tvEndProgress, tvExpValue, tvLevelDesc, tvLoverDays, tvLoverLevel,
          tvLoverLevelTop, tvLoverName1, tvLoverName2, tvMyCpSpace, tvTime, tvTopTitle, viewDrawable,
          viewProgress, vpLoverLevel);
    }
    // getResourceName gives the full name of the ID that failed, in the package:type/entry form,
    // which is more useful in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than returning null, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

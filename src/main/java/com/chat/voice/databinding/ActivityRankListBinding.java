/*
 * Binds the activity_rank_list layout's nineteen named views to typed fields. inflate builds the
 * view tree and passes it to bind. bind resolves eighteen children by id in a fixed order and uses
 * the root itself for clBg, so construction succeeds only when all eighteen children are present.
 * The first missing id is turned into its resource name and thrown in a NullPointerException.
 * getRoot and clBg return the same ConstraintLayout instance, so a change made through either one
 * shows in both.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.view.HeadWearImageView;
import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.RankTopUserView;
import com.chat.voice.ui.view.TitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityRankListBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as clBg, because bind passes the same root object for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final View center;

  /**
   * Not found by id: bind assigns the root view here, so no missing-view check covers it and it
   * can never be absent.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clCpView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final HeadWearImageView ivCp1;

  @NonNull
  public final HeadWearImageView ivCp2;

  @NonNull
  public final LinearLayout llItemTabs;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final ViewPager rankVp;

  @NonNull
  public final HorizontalScrollView tabScrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * topUser1, topUser2 and topUser3 are separate RankTopUserView instances, each resolved from its
   * own id.
   */
  @NonNull
  public final RankTopUserView topUser1;

  @NonNull
  public final RankTopUserView topUser2;

  @NonNull
  public final RankTopUserView topUser3;

  @NonNull
  public final TextView tvCpValue;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   * rootView and clBg receive the same object.
   */
  private ActivityRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull View center, @NonNull ConstraintLayout clBg,
      @NonNull ConstraintLayout clCpView, @NonNull ImageView ivBg,
      @NonNull HeadWearImageView ivCp1, @NonNull HeadWearImageView ivCp2,
      @NonNull LinearLayout llItemTabs, @NonNull LinearLayout llTabs, @NonNull ViewPager rankVp,
      @NonNull HorizontalScrollView tabScrollView, @NonNull TitleView titleView,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull RankTopUserView topUser1,
      @NonNull RankTopUserView topUser2, @NonNull RankTopUserView topUser3,
      @NonNull TextView tvCpValue, @NonNull TextView tvName1, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.center = center;
    this.clBg = clBg;
    this.clCpView = clCpView;
    this.ivBg = ivBg;
    this.ivCp1 = ivCp1;
    this.ivCp2 = ivCp2;
    this.llItemTabs = llItemTabs;
    this.llTabs = llTabs;
    this.rankVp = rankVp;
    this.tabScrollView = tabScrollView;
    this.titleView = titleView;
    this.toolbarLayout = toolbarLayout;
    this.topUser1 = topUser1;
    this.topUser2 = topUser2;
    this.topUser3 = topUser3;
    this.tvCpValue = tvCpValue;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and the root is added afterwards by hand, so passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R$layout.activity_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankListBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it at the first absent view. For
    // example, if only tvName2 is missing, all seventeen earlier lookups succeed, id ends as
    // R$id.tvName2, and the message names that id.
    int id;
    missingId: {
      id = R$id.appLayout;
      AppBarLayout appLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLayout == null) {
        break missingId;
      }

      // The root cast for clBg comes right after this check. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only after appLayout and center were found. If
      // appLayout is missing, the NullPointerException for it comes first.
      id = R$id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      // The root layout itself serves as clBg.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Checks resume here after clBg is taken from the root. If this view is absent, the report
      // names clCpView, because clBg has no lookup of its own.
      id = R$id.clCpView;
      ConstraintLayout clCpView = ViewBindings.findChildViewById(rootView, id);
      if (clCpView == null) {
        break missingId;
      }

      id = R$id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R$id.ivCp1;
      HeadWearImageView ivCp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCp1 == null) {
        break missingId;
      }

      id = R$id.ivCp2;
      HeadWearImageView ivCp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCp2 == null) {
        break missingId;
      }

      id = R$id.llItemTabs;
      LinearLayout llItemTabs = ViewBindings.findChildViewById(rootView, id);
      if (llItemTabs == null) {
        break missingId;
      }

      id = R$id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R$id.rankVp;
      ViewPager rankVp = ViewBindings.findChildViewById(rootView, id);
      if (rankVp == null) {
        break missingId;
      }

      id = R$id.tabScrollView;
      HorizontalScrollView tabScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tabScrollView == null) {
        break missingId;
      }

      id = R$id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R$id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The three top-user views are checked in the order 1, 2, 3. With topUser2 and topUser3 both
      // missing, only topUser2 is reported.
      id = R$id.topUser1;
      RankTopUserView topUser1 = ViewBindings.findChildViewById(rootView, id);
      if (topUser1 == null) {
        break missingId;
      }

      id = R$id.topUser2;
      RankTopUserView topUser2 = ViewBindings.findChildViewById(rootView, id);
      if (topUser2 == null) {
        break missingId;
      }

      id = R$id.topUser3;
      RankTopUserView topUser3 = ViewBindings.findChildViewById(rootView, id);
      if (topUser3 == null) {
        break missingId;
      }

      id = R$id.tvCpValue;
      TextView tvCpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCpValue == null) {
        break missingId;
      }

      id = R$id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means every one of the eighteen
      // searched children exists.
      id = R$id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // The root is cast again here. That cast cannot fail, because the same cast for clBg has
      // already succeeded.
      return new ActivityRankListBinding((ConstraintLayout) rootView, appLayout, center, clBg,
          clCpView, ivBg, ivCp1, ivCp2, llItemTabs, llTabs, rankVp, tabScrollView, titleView,
          toolbarLayout, topUser1, topUser2, topUser3, tvCpValue, tvName1, tvName2);
    }
    // getResourceName gives the full resource name of the missing id, and it is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

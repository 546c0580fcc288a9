/*
 * Holds typed references to the views of the info center layout, so calling code can use each view
 * directly without looking it up. inflate builds the view tree from R.layout.fragment_info_center
 * and passes its root to bind. bind looks up each child view by id in a fixed order and calls the
 * private constructor only after every lookup succeeds. If any lookup fails, bind stops at that
 * view and throws a NullPointerException naming its resource id, so a returned instance never
 * holds a null view. The fields are final and set once, and the instance holds no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.HeadWearImageView;
import com.chat.common.view.LevelView;
import com.chat.common.view.LightningView;
import com.chat.voice.R;
import com.chat.voice.ui.view.FlagView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrolin.game.view.GarroLinWebView;

/**
 * Implements ViewBinding so code can reach the tree through getRoot without knowing the concrete
 * class; here the root is typed as FrameLayout.
 */
public final class FragmentInfoCenterBinding implements ViewBinding {
  /**
   * Not found by id: it is the view handed to bind, cast to FrameLayout, and is reachable only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ImageView ivClubBg;

  @NonNull
  public final SVGAImageView ivClubLevel;

  @NonNull
  public final FlagView ivCountryImg;

  @NonNull
  public final ImageView ivCpBg;

  @NonNull
  public final HeadWearImageView ivCpHead;

  @NonNull
  public final ImageView ivFamilyMedal;

  @NonNull
  public final ImageView ivFirstChargeBg;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivGoEdit;

  @NonNull
  public final HeadWearImageView ivInfoHead;

  @NonNull
  public final ImageView ivSSVip;

  @NonNull
  public final ImageView ivSVipBg;

  @NonNull
  public final SVGAImageView ivSsvipMedal;

  @NonNull
  public final ImageView ivStarsBg;

  @NonNull
  public final ImageView ivSvip;

  @NonNull
  public final SVGAImageView ivTheme;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llVisitor;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAgencyCenter;

  @NonNull
  public final TextView tvCpName;

  @NonNull
  public final TextView tvCreateClub;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFirstCharge;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final LightningView tvId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSSVip;

  @NonNull
  public final TextView tvSvip;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewGoWallet;

  @NonNull
  public final View viewTopClickView;

  @NonNull
  public final View viewWhiteBg;

  @NonNull
  public final GarroLinWebView garroLinWv;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null. The argument order in bind must match this list exactly: many neighbouring
   * parameters share a type, such as ImageView or TextView, so a swapped pair would still compile
   * but would bind the wrong views.
   */
  private FragmentInfoCenterBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCenter, @NonNull ConstraintLayout clRootView,
      @NonNull ImageView ivClubBg, @NonNull SVGAImageView ivClubLevel,
      @NonNull FlagView ivCountryImg, @NonNull ImageView ivCpBg,
      @NonNull HeadWearImageView ivCpHead, @NonNull ImageView ivFamilyMedal,
      @NonNull ImageView ivFirstChargeBg, @NonNull ImageView ivGender, @NonNull ImageView ivGoEdit,
      @NonNull HeadWearImageView ivInfoHead, @NonNull ImageView ivSSVip,
      @NonNull ImageView ivSVipBg, @NonNull SVGAImageView ivSsvipMedal,
      @NonNull ImageView ivStarsBg, @NonNull ImageView ivSvip, @NonNull SVGAImageView ivTheme,
      @NonNull LevelView levelView, @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llVisitor,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAgencyCenter,
      @NonNull TextView tvCpName, @NonNull TextView tvCreateClub, @NonNull TextView tvDiamonds,
      @NonNull TextView tvFans, @NonNull TextView tvFirstCharge, @NonNull TextView tvFollow,
      @NonNull LightningView tvId, @NonNull TextView tvNickname, @NonNull TextView tvSSVip,
      @NonNull TextView tvSvip, @NonNull TextView tvVisitor, @NonNull TextView tvWallet,
      @NonNull View viewBg, @NonNull View viewGoWallet, @NonNull View viewTopClickView,
      @NonNull View viewWhiteBg, @NonNull GarroLinWebView garroLinWv) {
    this.rootView = rootView;
    this.clCenter = clCenter;
    this.clRootView = clRootView;
    this.ivClubBg = ivClubBg;
    this.ivClubLevel = ivClubLevel;
    this.ivCountryImg = ivCountryImg;
    this.ivCpBg = ivCpBg;
    this.ivCpHead = ivCpHead;
    this.ivFamilyMedal = ivFamilyMedal;
    this.ivFirstChargeBg = ivFirstChargeBg;
    this.ivGender = ivGender;
    this.ivGoEdit = ivGoEdit;
    this.ivInfoHead = ivInfoHead;
    this.ivSSVip = ivSSVip;
    this.ivSVipBg = ivSVipBg;
    this.ivSsvipMedal = ivSsvipMedal;
    this.ivStarsBg = ivStarsBg;
    this.ivSvip = ivSvip;
    this.ivTheme = ivTheme;
    this.levelView = levelView;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llMenu = llMenu;
    this.llVisitor = llVisitor;
    this.refreshLayout = refreshLayout;
    this.tvAgencyCenter = tvAgencyCenter;
    this.tvCpName = tvCpName;
    this.tvCreateClub = tvCreateClub;
    this.tvDiamonds = tvDiamonds;
    this.tvFans = tvFans;
    this.tvFirstCharge = tvFirstCharge;
    this.tvFollow = tvFollow;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvSSVip = tvSSVip;
    this.tvSvip = tvSvip;
    this.tvVisitor = tvVisitor;
    this.tvWallet = tvWallet;
    this.viewBg = viewBg;
    this.viewGoWallet = viewGoWallet;
    this.viewTopClickView = viewTopClickView;
    this.viewWhiteBg = viewWhiteBg;
    this.garroLinWv = garroLinWv;
  }

  /**
   * Returns the same object passed to bind, the top of the tree that contains every view held in
   * the fields.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached, so the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentInfoCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. A non-null parent still supplies
    // layout params, and inflate returns the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fragment_info_center, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already in the parent before bind runs, so it stays added there
    // if bind throws for a missing view.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout and contains views with all these ids, not only
   * one built by inflate, for example a view that was inflated earlier.
   */
  @NonNull
  public static FragmentInfoCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return and falls through to the failure code. At that
    // point id still holds the id whose lookup returned null.
    missingId: {
      id = R.id.clCenter;
      // Searches the views below rootView and returns null when none has this id. The result type
      // is inferred from the variable, so a view of a different class with this id throws
      // ClassCastException instead of returning null.
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.clRootView;
      ConstraintLayout clRootView = ViewBindings.findChildViewById(rootView, id);
      if (clRootView == null) {
        break missingId;
      }

      id = R.id.ivClubBg;
      ImageView ivClubBg = ViewBindings.findChildViewById(rootView, id);
      if (ivClubBg == null) {
        break missingId;
      }

      id = R.id.ivClubLevel;
      SVGAImageView ivClubLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivClubLevel == null) {
        break missingId;
      }

      id = R.id.ivCountryImg;
      FlagView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.ivCpBg;
      ImageView ivCpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCpBg == null) {
        break missingId;
      }

      id = R.id.ivCpHead;
      HeadWearImageView ivCpHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCpHead == null) {
        break missingId;
      }

      id = R.id.ivFamilyMedal;
      ImageView ivFamilyMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyMedal == null) {
        break missingId;
      }

      id = R.id.ivFirstChargeBg;
      ImageView ivFirstChargeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstChargeBg == null) {
        break missingId;
      }

      // Example: if the layout lacks ivGender, id is left as R.id.ivGender and the break skips
      // every later lookup, such as tvWallet and garroLinWv. The message names ivGender even if
      // those later views are missing too.
      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivGoEdit;
      ImageView ivGoEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivGoEdit == null) {
        break missingId;
      }

      id = R.id.ivInfoHead;
      HeadWearImageView ivInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoHead == null) {
        break missingId;
      }

      id = R.id.ivSSVip;
      ImageView ivSSVip = ViewBindings.findChildViewById(rootView, id);
      if (ivSSVip == null) {
        break missingId;
      }

      id = R.id.ivSVipBg;
      ImageView ivSVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSVipBg == null) {
        break missingId;
      }

      id = R.id.ivSsvipMedal;
      SVGAImageView ivSsvipMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivSsvipMedal == null) {
        break missingId;
      }

      id = R.id.ivStarsBg;
      ImageView ivStarsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStarsBg == null) {
        break missingId;
      }

      id = R.id.ivSvip;
      ImageView ivSvip = ViewBindings.findChildViewById(rootView, id);
      if (ivSvip == null) {
        break missingId;
      }

      id = R.id.ivTheme;
      SVGAImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.llFans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llVisitor;
      LinearLayout llVisitor = ViewBindings.findChildViewById(rootView, id);
      if (llVisitor == null) {
        break missingId;
      }

      // Checked the same way as the plain views; a SmartRefreshLayout found at any depth below the
      // root satisfies the lookup.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAgencyCenter;
      TextView tvAgencyCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyCenter == null) {
        break missingId;
      }

      id = R.id.tvCpName;
      TextView tvCpName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpName == null) {
        break missingId;
      }

      id = R.id.tvCreateClub;
      TextView tvCreateClub = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateClub == null) {
        break missingId;
      }

      id = R.id.tvDiamonds;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFirstCharge;
      TextView tvFirstCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCharge == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvId;
      // The lookup type is LightningView, so the view with this id in the layout must be that
      // class or a subclass.
      LightningView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSSVip;
      TextView tvSSVip = ViewBindings.findChildViewById(rootView, id);
      if (tvSSVip == null) {
        break missingId;
      }

      id = R.id.tvSvip;
      TextView tvSvip = ViewBindings.findChildViewById(rootView, id);
      if (tvSvip == null) {
        break missingId;
      }

      id = R.id.tvVisitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewGoWallet;
      View viewGoWallet = ViewBindings.findChildViewById(rootView, id);
      if (viewGoWallet == null) {
        break missingId;
      }

      id = R.id.viewTopClickView;
      View viewTopClickView = ViewBindings.findChildViewById(rootView, id);
      if (viewTopClickView == null) {
        break missingId;
      }

      id = R.id.viewWhiteBg;
      View viewWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteBg == null) {
        break missingId;
      }

      // The last lookup; it runs only after every earlier view was found.
      id = R.id.garroLinWv;
      GarroLinWebView garroLinWv = ViewBindings.findChildViewById(rootView, id);
      if (garroLinWv == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A root that is not a FrameLayout therefore
      // gets a ClassCastException, unless a missing view has already produced the error below.
      return new FragmentInfoCenterBinding((FrameLayout) rootView, clCenter, clRootView, ivClubBg,
          ivClubLevel, ivCountryImg, ivCpBg, ivCpHead, ivFamilyMedal, ivFirstChargeBg, ivGender,
          ivGoEdit, ivInfoHead, ivSSVip, ivSVipBg, ivSsvipMedal, ivStarsBg, ivSvip, ivTheme,
          levelView, llFans, llFollow, llMenu, llVisitor, refreshLayout, tvAgencyCenter, tvCpName,
          tvCreateClub, tvDiamonds, tvFans, tvFirstCharge, tvFollow, tvId, tvNickname, tvSSVip,
          tvSvip, tvVisitor, tvWallet, viewBg, viewGoWallet, viewTopClickView, viewWhiteBg,
          garroLinWv);
    }
    // getResourceName turns the recorded id into a name of the form package:type/entry, ending in
    // something like id/ivGender, which tells the maintainer which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause, but a layout missing any of
    // these views makes both methods fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

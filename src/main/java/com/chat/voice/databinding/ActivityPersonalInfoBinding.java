/*
 * Binds the personal-info screen's layout to typed, final references so callers can reach its
 * child views without looking each one up by ID. A caller either inflates the layout resource
 * through inflate, or passes an already inflated root to bind. bind resolves every child by ID,
 * then hands them all to the private constructor, which stores them in fields. If any child is
 * absent, bind throws instead of returning a partly filled binding. The resulting object holds no
 * state beyond these view references and performs no further lookups after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.view.AnimPlayView;
import com.chat.common.view.HeadWearImageView;
import com.chat.common.view.LevelView;
import com.chat.common.view.LightningView;
import com.chat.voice.R;
import com.chat.voice.ui.view.FlagView;
import com.chat.voice.ui.view.TitleView;
import com.chat.voice.ui.view.indicator.MagicIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Instances are built only through bind, since the constructor is private; a non-null return
 * therefore means every field below refers to a real view from the layout. The class is final and
 * every field is final, so the references can't be swapped later, though the views themselves stay
 * mutable.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding contract's View return
   * type to FrameLayout for callers.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This and every public field below hold the view found under the ID of the same name. Each is
   * assigned exactly once in the constructor and is non-null once bind returns.
   */
  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final FrameLayout flCpHome;

  @NonNull
  public final FrameLayout flGameLevelBg;

  @NonNull
  public final FrameLayout flMoreAction;

  @NonNull
  public final FrameLayout flRingBg;

  @NonNull
  public final FrameLayout flSvipBg;

  @NonNull
  public final FrameLayout flWealthRank;

  /**
   * Declared with the AnimPlayView type, so the view the layout places under this ID must be
   * assignable to it, or bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AnimPlayView ivBgAnim;

  @NonNull
  public final FlagView ivCountryImg;

  @NonNull
  public final ImageView ivGameLevelGrayBg;

  @NonNull
  public final ImageView ivGameLevelMedalSmall;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final HeadWearImageView ivLoverHead;

  @NonNull
  public final HeadWearImageView ivLoverMyHead;

  @NonNull
  public final ImageView ivRingGrayBg;

  @NonNull
  public final SVGAImageView ivSVipMedalAnim;

  @NonNull
  public final SVGAImageView ivSVipMedalSmall;

  @NonNull
  public final ImageView ivSvipGrayBg;

  @NonNull
  public final ImageView ivTopCpBg;

  @NonNull
  public final ImageView ivWealthRankBg;

  @NonNull
  public final LevelView levelView;

  /**
   * Typed as plain View, so any widget under this ID satisfies the lookup; only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llFriendAndMsg;

  @NonNull
  public final LinearLayout llMedals;

  @NonNull
  public final LinearLayout llMoreAction;

  @NonNull
  public final LinearLayout llPartAction;

  @NonNull
  public final LinearLayout llPartyRoom;

  @NonNull
  public final LinearLayout llPhotoDots;

  /**
   * One of two ViewPager fields; photoVp and vpInfo map to different IDs and are separate views,
   * so adapter or listener changes to one don't affect the other.
   */
  @NonNull
  public final ViewPager photoVp;

  @NonNull
  public final MagicIndicator tabMagic;

  @NonNull
  public final TitleView titleView;

  /**
   * A second, distinct TitleView looked up under its own ID. Both titleView and titleView1 are
   * required, so the layout must contain each.
   */
  @NonNull
  public final TitleView titleView1;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansHint;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowHint;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvFriendAndMsg;

  @NonNull
  public final TextView tvGameLevelName;

  /**
   * Typed as LightningView despite its tv prefix, so callers get LightningView's API here, not the
   * TextView type shared by the neighbouring tv fields.
   */
  @NonNull
  public final LightningView tvId;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvRingCount;

  @NonNull
  public final TextView tvSvipLevel;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView tvWealthRank;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottomShadow;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final ViewPager vpInfo;

  /**
   * Takes the root plus one argument per field, in the same order as the fields are declared. bind
   * passes them positionally, so reordering parameters of the same type, for example two
   * TextViews, would silently swap views without any compile error.
   */
  private ActivityPersonalInfoBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appLayout,
      @NonNull FrameLayout flCpHome, @NonNull FrameLayout flGameLevelBg,
      @NonNull FrameLayout flMoreAction, @NonNull FrameLayout flRingBg,
      @NonNull FrameLayout flSvipBg, @NonNull FrameLayout flWealthRank,
      @NonNull AnimPlayView ivBgAnim, @NonNull FlagView ivCountryImg,
      @NonNull ImageView ivGameLevelGrayBg, @NonNull ImageView ivGameLevelMedalSmall,
      @NonNull ImageView ivGender, @NonNull HeadWearImageView ivLoverHead,
      @NonNull HeadWearImageView ivLoverMyHead, @NonNull ImageView ivRingGrayBg,
      @NonNull SVGAImageView ivSVipMedalAnim, @NonNull SVGAImageView ivSVipMedalSmall,
      @NonNull ImageView ivSvipGrayBg, @NonNull ImageView ivTopCpBg,
      @NonNull ImageView ivWealthRankBg, @NonNull LevelView levelView, @NonNull View lineView,
      @NonNull LinearLayout llFriendAndMsg, @NonNull LinearLayout llMedals,
      @NonNull LinearLayout llMoreAction, @NonNull LinearLayout llPartAction,
      @NonNull LinearLayout llPartyRoom, @NonNull LinearLayout llPhotoDots,
      @NonNull ViewPager photoVp, @NonNull MagicIndicator tabMagic, @NonNull TitleView titleView,
      @NonNull TitleView titleView1, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvBlock, @NonNull TextView tvCancel, @NonNull TextView tvFans,
      @NonNull TextView tvFansHint, @NonNull TextView tvFollow, @NonNull TextView tvFollowHint,
      @NonNull TextView tvFriend, @NonNull TextView tvFriendAndMsg,
      @NonNull TextView tvGameLevelName, @NonNull LightningView tvId,
      @NonNull TextView tvIntroduce, @NonNull TextView tvNickname, @NonNull TextView tvReport,
      @NonNull TextView tvRingCount, @NonNull TextView tvSvipLevel, @NonNull TextView tvVisitor,
      @NonNull TextView tvWealthRank, @NonNull View viewBg, @NonNull View viewBottomShadow,
      @NonNull View viewTopBg, @NonNull ViewPager vpInfo) {
    // Plain assignments with no checks; the null checks have already happened in bind, which is
    // the only caller.
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.flCpHome = flCpHome;
    this.flGameLevelBg = flGameLevelBg;
    this.flMoreAction = flMoreAction;
    this.flRingBg = flRingBg;
    this.flSvipBg = flSvipBg;
    this.flWealthRank = flWealthRank;
    this.ivBgAnim = ivBgAnim;
    this.ivCountryImg = ivCountryImg;
    this.ivGameLevelGrayBg = ivGameLevelGrayBg;
    this.ivGameLevelMedalSmall = ivGameLevelMedalSmall;
    this.ivGender = ivGender;
    this.ivLoverHead = ivLoverHead;
    this.ivLoverMyHead = ivLoverMyHead;
    this.ivRingGrayBg = ivRingGrayBg;
    this.ivSVipMedalAnim = ivSVipMedalAnim;
    this.ivSVipMedalSmall = ivSVipMedalSmall;
    this.ivSvipGrayBg = ivSvipGrayBg;
    this.ivTopCpBg = ivTopCpBg;
    this.ivWealthRankBg = ivWealthRankBg;
    this.levelView = levelView;
    this.lineView = lineView;
    this.llFriendAndMsg = llFriendAndMsg;
    this.llMedals = llMedals;
    this.llMoreAction = llMoreAction;
    this.llPartAction = llPartAction;
    this.llPartyRoom = llPartyRoom;
    this.llPhotoDots = llPhotoDots;
    this.photoVp = photoVp;
    this.tabMagic = tabMagic;
    this.titleView = titleView;
    this.titleView1 = titleView1;
    this.toolbarLayout = toolbarLayout;
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
    this.tvFans = tvFans;
    this.tvFansHint = tvFansHint;
    this.tvFollow = tvFollow;
    this.tvFollowHint = tvFollowHint;
    this.tvFriend = tvFriend;
    this.tvFriendAndMsg = tvFriendAndMsg;
    this.tvGameLevelName = tvGameLevelName;
    this.tvId = tvId;
    this.tvIntroduce = tvIntroduce;
    this.tvNickname = tvNickname;
    this.tvReport = tvReport;
    this.tvRingCount = tvRingCount;
    this.tvSvipLevel = tvSvipLevel;
    this.tvVisitor = tvVisitor;
    this.tvWealthRank = tvWealthRank;
    this.viewBg = viewBg;
    this.viewBottomShadow = viewBottomShadow;
    this.viewTopBg = viewTopBg;
    this.vpInfo = vpInfo;
  }

  /**
   * Returns the same FrameLayout that bind received, so it is the view a caller passes to
   * setContentView or adds to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no container yet: no parent and no attachment, so the
   * returned root has no parent until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. With a null parent and false, the root is inflated without parent layout params.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so inflate returns the layout's own root rather
    // than the parent. Passing parent still lets the inflater build layout params from it.
    // Attachment, if requested, happens separately on the next lines.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so inflated and pre-inflated roots go through the same required-view
    // checks.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required IDs, such as a root inflated elsewhere.
   * The root itself must be a FrameLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block used as a single exit for failures: each break jumps past the return to the
    // throw below, with id still holding the ID that just failed.
    missingId: {
      // id is reassigned before each lookup, so on failure it names the view that was missing. For
      // example, if flRingBg is absent, id equals R.id.flRingBg when the break fires and the
      // message reports that resource name; the later lookups are never attempted.
      id = R.id.appLayout;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when
      // nothing matches. The generic return is cast at this assignment, so a wrong view type
      // surfaces as a ClassCastException here.
      AppBarLayout appLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.flCpHome;
      FrameLayout flCpHome = ViewBindings.findChildViewById(rootView, id);
      if (flCpHome == null) {
        break missingId;
      }

      id = R.id.flGameLevelBg;
      FrameLayout flGameLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (flGameLevelBg == null) {
        break missingId;
      }

      id = R.id.flMoreAction;
      FrameLayout flMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (flMoreAction == null) {
        break missingId;
      }

      id = R.id.flRingBg;
      FrameLayout flRingBg = ViewBindings.findChildViewById(rootView, id);
      if (flRingBg == null) {
        break missingId;
      }

      id = R.id.flSvipBg;
      FrameLayout flSvipBg = ViewBindings.findChildViewById(rootView, id);
      if (flSvipBg == null) {
        break missingId;
      }

      id = R.id.flWealthRank;
      FrameLayout flWealthRank = ViewBindings.findChildViewById(rootView, id);
      if (flWealthRank == null) {
        break missingId;
      }

      // Custom view types are resolved the same way as framework ones; a type mismatch still fails
      // at this assignment, not in the null check.
      id = R.id.ivBgAnim;
      AnimPlayView ivBgAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAnim == null) {
        break missingId;
      }

      id = R.id.ivCountryImg;
      FlagView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.ivGameLevelGrayBg;
      ImageView ivGameLevelGrayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameLevelGrayBg == null) {
        break missingId;
      }

      id = R.id.ivGameLevelMedalSmall;
      ImageView ivGameLevelMedalSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivGameLevelMedalSmall == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivLoverHead;
      HeadWearImageView ivLoverHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverHead == null) {
        break missingId;
      }

      id = R.id.ivLoverMyHead;
      HeadWearImageView ivLoverMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverMyHead == null) {
        break missingId;
      }

      id = R.id.ivRingGrayBg;
      ImageView ivRingGrayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRingGrayBg == null) {
        break missingId;
      }

      // Two SVGAImageView fields are looked up under different IDs. A layout defining only one of
      // them still fails at whichever lookup comes second.
      id = R.id.ivSVipMedalAnim;
      SVGAImageView ivSVipMedalAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivSVipMedalAnim == null) {
        break missingId;
      }

      id = R.id.ivSVipMedalSmall;
      SVGAImageView ivSVipMedalSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSVipMedalSmall == null) {
        break missingId;
      }

      id = R.id.ivSvipGrayBg;
      ImageView ivSvipGrayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvipGrayBg == null) {
        break missingId;
      }

      id = R.id.ivTopCpBg;
      ImageView ivTopCpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCpBg == null) {
        break missingId;
      }

      id = R.id.ivWealthRankBg;
      ImageView ivWealthRankBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthRankBg == null) {
        break missingId;
      }

      // Lookup order follows field order, so the reported ID is always the first missing one in
      // this sequence, even when several are absent.
      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      // Any View subclass passes this lookup, since the declared type is View.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llFriendAndMsg;
      LinearLayout llFriendAndMsg = ViewBindings.findChildViewById(rootView, id);
      if (llFriendAndMsg == null) {
        break missingId;
      }

      id = R.id.llMedals;
      LinearLayout llMedals = ViewBindings.findChildViewById(rootView, id);
      if (llMedals == null) {
        break missingId;
      }

      id = R.id.llMoreAction;
      LinearLayout llMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (llMoreAction == null) {
        break missingId;
      }

      id = R.id.llPartAction;
      LinearLayout llPartAction = ViewBindings.findChildViewById(rootView, id);
      if (llPartAction == null) {
        break missingId;
      }

      id = R.id.llPartyRoom;
      LinearLayout llPartyRoom = ViewBindings.findChildViewById(rootView, id);
      if (llPartyRoom == null) {
        break missingId;
      }

      id = R.id.llPhotoDots;
      LinearLayout llPhotoDots = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoDots == null) {
        break missingId;
      }

      // A ViewPager lookup only checks presence and type; adapters, current page and listeners are
      // left for the caller to set after bind returns.
      id = R.id.photoVp;
      ViewPager photoVp = ViewBindings.findChildViewById(rootView, id);
      if (photoVp == null) {
        break missingId;
      }

      id = R.id.tabMagic;
      MagicIndicator tabMagic = ViewBindings.findChildViewById(rootView, id);
      if (tabMagic == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A separate ID from titleView; if the layout reuses one ID for both places, the two fields
      // can end up bound to the same view.
      id = R.id.titleView1;
      TitleView titleView1 = ViewBindings.findChildViewById(rootView, id);
      if (titleView1 == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFansHint;
      TextView tvFansHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFansHint == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowHint;
      TextView tvFollowHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowHint == null) {
        break missingId;
      }

      id = R.id.tvFriend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tvFriendAndMsg;
      TextView tvFriendAndMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendAndMsg == null) {
        break missingId;
      }

      id = R.id.tvGameLevelName;
      TextView tvGameLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLevelName == null) {
        break missingId;
      }

      // The declared LightningView type must match the element under R.id.tvId; a plain TextView
      // there fails with a ClassCastException at this line.
      id = R.id.tvId;
      LightningView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvRingCount;
      TextView tvRingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRingCount == null) {
        break missingId;
      }

      id = R.id.tvSvipLevel;
      TextView tvSvipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipLevel == null) {
        break missingId;
      }

      id = R.id.tvVisitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.tvWealthRank;
      TextView tvWealthRank = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthRank == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBottomShadow;
      View viewBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomShadow == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all fields resolved to non-null
      // views.
      id = R.id.vpInfo;
      ViewPager vpInfo = ViewBindings.findChildViewById(rootView, id);
      if (vpInfo == null) {
        break missingId;
      }

      // The cast requires the passed root to be a FrameLayout; any other root type throws a
      // ClassCastException here, after all child lookups have already succeeded.
      return new ActivityPersonalInfoBinding((FrameLayout) rootView, appLayout, flCpHome,
          flGameLevelBg, flMoreAction, flRingBg, flSvipBg, flWealthRank, ivBgAnim, ivCountryImg,
          ivGameLevelGrayBg, ivGameLevelMedalSmall, ivGender, ivLoverHead, ivLoverMyHead,
          ivRingGrayBg, ivSVipMedalAnim, ivSVipMedalSmall, ivSvipGrayBg, ivTopCpBg, ivWealthRankBg,
          levelView, lineView, llFriendAndMsg, llMedals, llMoreAction, llPartAction, llPartyRoom,
          llPhotoDots, photoVp, tabMagic, titleView, titleView1, toolbarLayout, tvBlock, tvCancel,
          tvFans, tvFansHint, tvFollow, tvFollowHint, tvFriend, tvFriendAndMsg, tvGameLevelName,
          tvId, tvIntroduce, tvNickname, tvReport, tvRingCount, tvSvipLevel, tvVisitor,
          tvWealthRank, viewBg, viewBottomShadow, viewTopBg, vpInfo);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package-qualified resource name, so the message is readable; it throws
    // Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that doesn't match this binding, for instance a layout variant that drops
    // one of the views. Callers can't get a partly bound object: they receive either a complete
    // binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

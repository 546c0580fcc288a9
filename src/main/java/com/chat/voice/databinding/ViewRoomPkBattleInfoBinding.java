/*
 * Holds typed references to the root FrameLayout of the view_room_pk_battle_info layout and to the
 * child views listed below, so callers reach each view through a field instead of repeated
 * lookups. Both inflate overloads inflate that layout and hand the root to bind. A root inflated
 * elsewhere can go straight to bind. bind looks up each child by id under the root and throws as
 * soon as one is absent. Only bind calls the private constructor, so every instance holds a full
 * set of non-null views, fixed when it is created.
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

import com.chat.voice.R;
import com.chat.voice.ui.view.PkDevoteUserView;
import com.chat.voice.ui.view.RoomPkUserView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Instances are immutable holders. Every view field is public and final, so callers read them
 * directly, while the root stays private behind getRoot as the ViewBinding interface expects.
 */
public final class ViewRoomPkBattleInfoBinding implements ViewBinding {
  /**
   * Declared as a FrameLayout because bind casts the passed root to that type. A layout whose top
   * view is some other class passes every child lookup and then fails at that cast with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * blueUser1 to blueUser4 and redUser1 to redUser4 are two parallel sets of RoomPkUserView
   * children, one per numbered id. Adding or removing one means editing its field, constructor
   * parameter, assignment, lookup block and constructor argument together.
   */
  @NonNull
  public final RoomPkUserView blueUser1;

  @NonNull
  public final RoomPkUserView blueUser2;

  @NonNull
  public final RoomPkUserView blueUser3;

  @NonNull
  public final RoomPkUserView blueUser4;

  /**
   * Typed as ConstraintLayout, so bind rejects a view with this id that is not a ConstraintLayout
   * or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout clPkInfo;

  /**
   * Three PkDevoteUserView children per side, devoteUserBlue1 to 3 and devoteUserRed1 to 3, looked
   * up blue first and then red.
   */
  @NonNull
  public final PkDevoteUserView devoteUserBlue1;

  @NonNull
  public final PkDevoteUserView devoteUserBlue2;

  @NonNull
  public final PkDevoteUserView devoteUserBlue3;

  @NonNull
  public final PkDevoteUserView devoteUserRed1;

  @NonNull
  public final PkDevoteUserView devoteUserRed2;

  @NonNull
  public final PkDevoteUserView devoteUserRed3;

  /**
   * Plain ImageView fields accept any ImageView subclass under their id, because the only check is
   * the cast at assignment in bind.
   */
  @NonNull
  public final ImageView ivBg;

  /**
   * ivBlue1 to 3 and ivRed1 to 3, like ivBlueHead1 to 3 and ivRedHead1 to 3, pair up by number
   * across the two sides.
   */
  @NonNull
  public final ImageView ivBlue1;

  @NonNull
  public final ImageView ivBlue2;

  @NonNull
  public final ImageView ivBlue3;

  @NonNull
  public final ImageView ivBlueHead1;

  @NonNull
  public final ImageView ivBlueHead2;

  @NonNull
  public final ImageView ivBlueHead3;

  @NonNull
  public final ImageView ivCloseMore;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMore;

  /**
   * ivPkStart, ivTopVs, ivWeaponUp, pkAnim, pkBlueGoAnim and pkRedGoAnim are SVGAImageView from
   * com.opensource.svgaplayer rather than plain ImageView. If the layout declares one of them as a
   * plain ImageView, bind throws ClassCastException at that lookup.
   */
  @NonNull
  public final SVGAImageView ivPkStart;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRed1;

  @NonNull
  public final ImageView ivRed2;

  @NonNull
  public final ImageView ivRed3;

  @NonNull
  public final ImageView ivRedHead1;

  @NonNull
  public final ImageView ivRedHead2;

  @NonNull
  public final ImageView ivRedHead3;

  @NonNull
  public final ImageView ivTimerBg;

  @NonNull
  public final SVGAImageView ivTopVs;

  @NonNull
  public final ImageView ivWeaponBg;

  @NonNull
  public final ImageView ivWeaponBlue;

  @NonNull
  public final ImageView ivWeaponRed;

  @NonNull
  public final SVGAImageView ivWeaponUp;

  /**
   * The one LinearLayout child. Its id must resolve to a LinearLayout or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout llMemberAction;

  @NonNull
  public final SVGAImageView pkAnim;

  @NonNull
  public final SVGAImageView pkBlueGoAnim;

  @NonNull
  public final SVGAImageView pkRedGoAnim;

  @NonNull
  public final RoomPkUserView redUser1;

  @NonNull
  public final RoomPkUserView redUser2;

  @NonNull
  public final RoomPkUserView redUser3;

  @NonNull
  public final RoomPkUserView redUser4;

  /**
   * tvGiftCountBlue and tvGiftCountRed form a blue and red pair of TextViews, like the other blue
   * and red pairs in this class.
   */
  @NonNull
  public final TextView tvGiftCountBlue;

  @NonNull
  public final TextView tvGiftCountRed;

  @NonNull
  public final TextView tvKickOut;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * viewBlue, viewBlueFull, viewCenter, viewProgressRange, viewRed and viewRedFull are typed only
   * as View. Any view class under their ids satisfies bind, and callers get just the View API on
   * them.
   */
  @NonNull
  public final View viewBlue;

  @NonNull
  public final View viewBlueFull;

  @NonNull
  public final View viewCenter;

  /**
   * viewMoreUserBg and viewUserBg are typed as ConstraintLayout, so each must be a
   * ConstraintLayout or a subclass of it in the layout.
   */
  @NonNull
  public final ConstraintLayout viewMoreUserBg;

  @NonNull
  public final View viewProgressRange;

  @NonNull
  public final View viewRed;

  @NonNull
  public final View viewRedFull;

  @NonNull
  public final ConstraintLayout viewUserBg;

  /**
   * Private, so bind is the only way to build an instance. Parameters follow the same order as the
   * arguments in bind. Many neighbours share a type, so swapping two of them in either list, such
   * as blueUser1 and blueUser2, still compiles but silently binds the wrong views.
   */
  private ViewRoomPkBattleInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RoomPkUserView blueUser1, @NonNull RoomPkUserView blueUser2,
      @NonNull RoomPkUserView blueUser3, @NonNull RoomPkUserView blueUser4,
      @NonNull ConstraintLayout clPkInfo, @NonNull PkDevoteUserView devoteUserBlue1,
      @NonNull PkDevoteUserView devoteUserBlue2, @NonNull PkDevoteUserView devoteUserBlue3,
      @NonNull PkDevoteUserView devoteUserRed1, @NonNull PkDevoteUserView devoteUserRed2,
      @NonNull PkDevoteUserView devoteUserRed3, @NonNull ImageView ivBg,
      @NonNull ImageView ivBlue1, @NonNull ImageView ivBlue2, @NonNull ImageView ivBlue3,
      @NonNull ImageView ivBlueHead1, @NonNull ImageView ivBlueHead2, @NonNull ImageView ivBlueHead3,
      @NonNull ImageView ivCloseMore, @NonNull ImageView ivDismiss, @NonNull ImageView ivGift,
      @NonNull ImageView ivMore, @NonNull SVGAImageView ivPkStart, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivRank, @NonNull ImageView ivRed1, @NonNull ImageView ivRed2,
      @NonNull ImageView ivRed3, @NonNull ImageView ivRedHead1, @NonNull ImageView ivRedHead2,
      @NonNull ImageView ivRedHead3, @NonNull ImageView ivTimerBg, @NonNull SVGAImageView ivTopVs,
      @NonNull ImageView ivWeaponBg, @NonNull ImageView ivWeaponBlue,
      @NonNull ImageView ivWeaponRed, @NonNull SVGAImageView ivWeaponUp,
      @NonNull LinearLayout llMemberAction, @NonNull SVGAImageView pkAnim,
      @NonNull SVGAImageView pkBlueGoAnim, @NonNull SVGAImageView pkRedGoAnim,
      @NonNull RoomPkUserView redUser1, @NonNull RoomPkUserView redUser2,
      @NonNull RoomPkUserView redUser3, @NonNull RoomPkUserView redUser4,
      @NonNull TextView tvGiftCountBlue, @NonNull TextView tvGiftCountRed,
      @NonNull TextView tvKickOut, @NonNull TextView tvTimer, @NonNull TextView tvUserInfo,
      @NonNull View viewBlue, @NonNull View viewBlueFull, @NonNull View viewCenter,
      @NonNull ConstraintLayout viewMoreUserBg, @NonNull View viewProgressRange,
      @NonNull View viewRed, @NonNull View viewRedFull, @NonNull ConstraintLayout viewUserBg) {
    // Stores are done without checks. Non-null values come from bind having already rejected every
    // missing view.
    this.rootView = rootView;
    this.blueUser1 = blueUser1;
    this.blueUser2 = blueUser2;
    this.blueUser3 = blueUser3;
    this.blueUser4 = blueUser4;
    this.clPkInfo = clPkInfo;
    this.devoteUserBlue1 = devoteUserBlue1;
    this.devoteUserBlue2 = devoteUserBlue2;
    this.devoteUserBlue3 = devoteUserBlue3;
    this.devoteUserRed1 = devoteUserRed1;
    this.devoteUserRed2 = devoteUserRed2;
    this.devoteUserRed3 = devoteUserRed3;
    this.ivBg = ivBg;
    this.ivBlue1 = ivBlue1;
    this.ivBlue2 = ivBlue2;
    this.ivBlue3 = ivBlue3;
    this.ivBlueHead1 = ivBlueHead1;
    this.ivBlueHead2 = ivBlueHead2;
    this.ivBlueHead3 = ivBlueHead3;
    this.ivCloseMore = ivCloseMore;
    this.ivDismiss = ivDismiss;
    this.ivGift = ivGift;
    this.ivMore = ivMore;
    this.ivPkStart = ivPkStart;
    this.ivQuestion = ivQuestion;
    this.ivRank = ivRank;
    this.ivRed1 = ivRed1;
    this.ivRed2 = ivRed2;
    this.ivRed3 = ivRed3;
    this.ivRedHead1 = ivRedHead1;
    this.ivRedHead2 = ivRedHead2;
    this.ivRedHead3 = ivRedHead3;
    this.ivTimerBg = ivTimerBg;
    this.ivTopVs = ivTopVs;
    this.ivWeaponBg = ivWeaponBg;
    this.ivWeaponBlue = ivWeaponBlue;
    this.ivWeaponRed = ivWeaponRed;
    this.ivWeaponUp = ivWeaponUp;
    this.llMemberAction = llMemberAction;
    this.pkAnim = pkAnim;
    this.pkBlueGoAnim = pkBlueGoAnim;
    this.pkRedGoAnim = pkRedGoAnim;
    this.redUser1 = redUser1;
    this.redUser2 = redUser2;
    this.redUser3 = redUser3;
    this.redUser4 = redUser4;
    this.tvGiftCountBlue = tvGiftCountBlue;
    this.tvGiftCountRed = tvGiftCountRed;
    this.tvKickOut = tvKickOut;
    this.tvTimer = tvTimer;
    this.tvUserInfo = tvUserInfo;
    this.viewBlue = viewBlue;
    this.viewBlueFull = viewBlueFull;
    this.viewCenter = viewCenter;
    this.viewMoreUserBg = viewMoreUserBg;
    this.viewProgressRange = viewProgressRange;
    this.viewRed = viewRed;
    this.viewRedFull = viewRedFull;
    this.viewUserBg = viewUserBg;
  }

  /**
   * Returns the same root passed to bind, already typed as FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The returned root has no parent, and the caller must
   * add it to a hierarchy.
   */
  @NonNull
  public static ViewRoomPkBattleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * parent.addView. When it is false, parent may be null.
   */
  @NonNull
  public static ViewRoomPkBattleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when parent is given. That parent lets it
    // build layout params of the parent's type for the root without adding the root. Attaching, if
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.view_room_pk_battle_info, parent, false);
    // Adds the root as the last child of parent. It runs before bind, so the view is already in
    // the hierarchy even if bind then throws for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure to find a child surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Every listed child must exist under rootView with a matching type, or the call throws and no
   * instance is created. Works the same on a root from either inflate overload or one inflated by
   * the caller.
   */
  @NonNull
  public static ViewRoomPkBattleInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    // A labeled block rather than a loop. Each failed lookup breaks out, skipping the return, so
    // the code after the block runs only when a view is missing.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found, for the error message.
      id = R.id.blueUser1;
      // The lookup returns a generic View type. The assignment casts it to RoomPkUserView, so a
      // view of another class under this id throws ClassCastException here rather than returning
      // null.
      RoomPkUserView blueUser1 = ViewBindings.findChildViewById(rootView, id);
      if (blueUser1 == null) {
        break missingId;
      }

      id = R.id.blueUser2;
      RoomPkUserView blueUser2 = ViewBindings.findChildViewById(rootView, id);
      if (blueUser2 == null) {
        break missingId;
      }

      id = R.id.blueUser3;
      RoomPkUserView blueUser3 = ViewBindings.findChildViewById(rootView, id);
      if (blueUser3 == null) {
        break missingId;
      }

      id = R.id.blueUser4;
      RoomPkUserView blueUser4 = ViewBindings.findChildViewById(rootView, id);
      if (blueUser4 == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first missing id is reported. If both clPkInfo
      // and ivBg were absent, only clPkInfo would be named until it was restored.
      id = R.id.clPkInfo;
      ConstraintLayout clPkInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPkInfo == null) {
        break missingId;
      }

      id = R.id.devoteUserBlue1;
      PkDevoteUserView devoteUserBlue1 = ViewBindings.findChildViewById(rootView, id);
      if (devoteUserBlue1 == null) {
        break missingId;
      }

      id = R.id.devoteUserBlue2;
      PkDevoteUserView devoteUserBlue2 = ViewBindings.findChildViewById(rootView, id);
      if (devoteUserBlue2 == null) {
        break missingId;
      }

      id = R.id.devoteUserBlue3;
      PkDevoteUserView devoteUserBlue3 = ViewBindings.findChildViewById(rootView, id);
      if (devoteUserBlue3 == null) {
        break missingId;
      }

      id = R.id.devoteUserRed1;
      PkDevoteUserView devoteUserRed1 = ViewBindings.findChildViewById(rootView, id);
      if (devoteUserRed1 == null) {
        break missingId;
      }

      id = R.id.devoteUserRed2;
      PkDevoteUserView devoteUserRed2 = ViewBindings.findChildViewById(rootView, id);
      if (devoteUserRed2 == null) {
        break missingId;
      }

      id = R.id.devoteUserRed3;
      PkDevoteUserView devoteUserRed3 = ViewBindings.findChildViewById(rootView, id);
      if (devoteUserRed3 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBlue1;
      ImageView ivBlue1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlue1 == null) {
        break missingId;
      }

      id = R.id.ivBlue2;
      ImageView ivBlue2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlue2 == null) {
        break missingId;
      }

      id = R.id.ivBlue3;
      ImageView ivBlue3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlue3 == null) {
        break missingId;
      }

      id = R.id.ivBlueHead1;
      ImageView ivBlueHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueHead1 == null) {
        break missingId;
      }

      id = R.id.ivBlueHead2;
      ImageView ivBlueHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueHead2 == null) {
        break missingId;
      }

      id = R.id.ivBlueHead3;
      ImageView ivBlueHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueHead3 == null) {
        break missingId;
      }

      id = R.id.ivCloseMore;
      ImageView ivCloseMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMore == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      // Example: if the layout lacks ivGift, every lookup from blueUser1 through ivDismiss
      // succeeds, id becomes R.id.ivGift, the null check breaks out, and the message names ivGift.
      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // One of the SVGAImageView lookups. It needs an SVGAImageView, or a subclass, in the layout
      // under this id.
      id = R.id.ivPkStart;
      SVGAImageView ivPkStart = ViewBindings.findChildViewById(rootView, id);
      if (ivPkStart == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ivRed1;
      ImageView ivRed1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRed1 == null) {
        break missingId;
      }

      id = R.id.ivRed2;
      ImageView ivRed2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRed2 == null) {
        break missingId;
      }

      id = R.id.ivRed3;
      ImageView ivRed3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRed3 == null) {
        break missingId;
      }

      id = R.id.ivRedHead1;
      ImageView ivRedHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedHead1 == null) {
        break missingId;
      }

      id = R.id.ivRedHead2;
      ImageView ivRedHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedHead2 == null) {
        break missingId;
      }

      id = R.id.ivRedHead3;
      ImageView ivRedHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedHead3 == null) {
        break missingId;
      }

      id = R.id.ivTimerBg;
      ImageView ivTimerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerBg == null) {
        break missingId;
      }

      id = R.id.ivTopVs;
      SVGAImageView ivTopVs = ViewBindings.findChildViewById(rootView, id);
      if (ivTopVs == null) {
        break missingId;
      }

      id = R.id.ivWeaponBg;
      ImageView ivWeaponBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeaponBg == null) {
        break missingId;
      }

      id = R.id.ivWeaponBlue;
      ImageView ivWeaponBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivWeaponBlue == null) {
        break missingId;
      }

      id = R.id.ivWeaponRed;
      ImageView ivWeaponRed = ViewBindings.findChildViewById(rootView, id);
      if (ivWeaponRed == null) {
        break missingId;
      }

      id = R.id.ivWeaponUp;
      SVGAImageView ivWeaponUp = ViewBindings.findChildViewById(rootView, id);
      if (ivWeaponUp == null) {
        break missingId;
      }

      // Needs a LinearLayout, or a subclass, under this id, or the assignment throws
      // ClassCastException.
      id = R.id.llMemberAction;
      LinearLayout llMemberAction = ViewBindings.findChildViewById(rootView, id);
      if (llMemberAction == null) {
        break missingId;
      }

      id = R.id.pkAnim;
      SVGAImageView pkAnim = ViewBindings.findChildViewById(rootView, id);
      if (pkAnim == null) {
        break missingId;
      }

      id = R.id.pkBlueGoAnim;
      SVGAImageView pkBlueGoAnim = ViewBindings.findChildViewById(rootView, id);
      if (pkBlueGoAnim == null) {
        break missingId;
      }

      id = R.id.pkRedGoAnim;
      SVGAImageView pkRedGoAnim = ViewBindings.findChildViewById(rootView, id);
      if (pkRedGoAnim == null) {
        break missingId;
      }

      id = R.id.redUser1;
      RoomPkUserView redUser1 = ViewBindings.findChildViewById(rootView, id);
      if (redUser1 == null) {
        break missingId;
      }

      id = R.id.redUser2;
      RoomPkUserView redUser2 = ViewBindings.findChildViewById(rootView, id);
      if (redUser2 == null) {
        break missingId;
      }

      id = R.id.redUser3;
      RoomPkUserView redUser3 = ViewBindings.findChildViewById(rootView, id);
      if (redUser3 == null) {
        break missingId;
      }

      id = R.id.redUser4;
      RoomPkUserView redUser4 = ViewBindings.findChildViewById(rootView, id);
      if (redUser4 == null) {
        break missingId;
      }

      id = R.id.tvGiftCountBlue;
      TextView tvGiftCountBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCountBlue == null) {
        break missingId;
      }

      id = R.id.tvGiftCountRed;
      TextView tvGiftCountRed = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCountRed == null) {
        break missingId;
      }

      id = R.id.tvKickOut;
      TextView tvKickOut = ViewBindings.findChildViewById(rootView, id);
      if (tvKickOut == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Typed as View, so this lookup can only fail by being null, never by a cast.
      id = R.id.viewBlue;
      View viewBlue = ViewBindings.findChildViewById(rootView, id);
      if (viewBlue == null) {
        break missingId;
      }

      id = R.id.viewBlueFull;
      View viewBlueFull = ViewBindings.findChildViewById(rootView, id);
      if (viewBlueFull == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.viewMoreUserBg;
      ConstraintLayout viewMoreUserBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreUserBg == null) {
        break missingId;
      }

      id = R.id.viewProgressRange;
      View viewProgressRange = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressRange == null) {
        break missingId;
      }

      id = R.id.viewRed;
      View viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      id = R.id.viewRedFull;
      View viewRedFull = ViewBindings.findChildViewById(rootView, id);
      if (viewRedFull == null) {
        break missingId;
      }

      // The last required child. Once it is found, nothing else can break out of the block.
      id = R.id.viewUserBg;
      ConstraintLayout viewUserBg = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBg == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The FrameLayout cast is the last check
      // that can fail.
      return new ViewRoomPkBattleInfoBinding((FrameLayout) rootView, blueUser1, blueUser2, blueUser3,
          blueUser4, clPkInfo, devoteUserBlue1, devoteUserBlue2, devoteUserBlue3, devoteUserRed1,
          devoteUserRed2, devoteUserRed3, ivBg, ivBlue1, ivBlue2, ivBlue3, ivBlueHead1, ivBlueHead2,
          ivBlueHead3, ivCloseMore, ivDismiss, ivGift, ivMore, ivPkStart, ivQuestion, ivRank,
          ivRed1, ivRed2, ivRed3, ivRedHead1, ivRedHead2, ivRedHead3, ivTimerBg, ivTopVs, ivWeaponBg,
          ivWeaponBlue, ivWeaponRed, ivWeaponUp, llMemberAction, pkAnim, pkBlueGoAnim, pkRedGoAnim,
          redUser1, redUser2, redUser3, redUser4, tvGiftCountBlue, tvGiftCountRed, tvKickOut,
          tvTimer, tvUserInfo, viewBlue, viewBlueFull, viewCenter, viewMoreUserBg, viewProgressRange,
          viewRed, viewRedFull, viewUserBg);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form that
    // Resources.getResourceName returns, such as an id entry ending in ivGift, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers of bind and inflate are not forced to
    // catch it. A missing view ends the call with no binding created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

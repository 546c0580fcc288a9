/*
 * Binds the item_rank_head layout to typed view references. Both inflate overloads inflate the
 * layout and then call bind. bind looks up 49 child views by resource id and passes them, with the
 * root FrameLayout, to the private constructor, which stores each one in a final field. Most views
 * come in first, second and third variants (background frames, heads, animations, flags, genders,
 * levels, name rows, points, values), alongside single flHead, ivRank and ivRankPlatform views. A
 * missing id ends binding with a NullPointerException that names it, so callers never receive a
 * partly filled object.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.LevelView;
import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.FlagView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemRankHeadBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind gets it by casting the view it was given, not by an id
   * lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to R$id.fl_first_bg, the first of the 49 lookups in bind; like every public field here
   * it is final and assigned once, in the constructor.
   */
  @NonNull
  public final FrameLayout flFirstBg;

  /**
   * Bound to R$id.fl_head; unlike flHeadSecond and flHeadThird, neither its name nor its id
   * carries an ordinal suffix, so searching for "first" will not find it.
   */
  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final FrameLayout flHeadSecond;

  @NonNull
  public final FrameLayout flHeadThird;

  @NonNull
  public final FrameLayout flSecondBg;

  @NonNull
  public final FrameLayout flThirdBg;

  /**
   * Bound to the camelCase id R$id.ivAnimFirst, while most ids in this layout are snake_case; the
   * three ivAnim ids, ivRankPlatform and the three llLiving ids use this style, which matters when
   * matching fields to layout ids.
   */
  @NonNull
  public final SVGAImageView ivAnimFirst;

  @NonNull
  public final SVGAImageView ivAnimSecond;

  @NonNull
  public final SVGAImageView ivAnimThird;

  /**
   * FlagView is declared in com.chat.voice.ui.view; if the view found under this id has another
   * type, the assignment in bind fails with a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final FlagView ivCountryImgFirst;

  @NonNull
  public final FlagView ivCountryImgSecond;

  @NonNull
  public final FlagView ivCountryImgThird;

  @NonNull
  public final ImageView ivFirstGender;

  @NonNull
  public final ImageView ivHeadFirst;

  @NonNull
  public final ImageView ivHeadSecond;

  @NonNull
  public final ImageView ivHeadThird;

  /**
   * Bound to R$id.iv_rank, the 17th lookup in bind; like flHead it has no ordinal suffix, unlike
   * ivRankSecond and ivRankThird.
   */
  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRankPlatform;

  @NonNull
  public final ImageView ivRankSecond;

  @NonNull
  public final ImageView ivRankThird;

  @NonNull
  public final ImageView ivSecondGender;

  @NonNull
  public final ImageView ivThirdGender;

  /**
   * LevelView comes from com.chat.common.view, a different package from FlagView; the same type
   * check on assignment applies to all three level views.
   */
  @NonNull
  public final LevelView levelViewFirst;

  @NonNull
  public final LevelView levelViewSecond;

  @NonNull
  public final LevelView levelViewThird;

  @NonNull
  public final LinearLayout llCountryClubFirst;

  @NonNull
  public final LinearLayout llCountryClubSecond;

  @NonNull
  public final LinearLayout llCountryClubThird;

  @NonNull
  public final LinearLayout llFirstName;

  /**
   * Bound to the camelCase id R$id.llLivingFirst; llLivingSecond and llLivingThird follow the same
   * pattern.
   */
  @NonNull
  public final LinearLayout llLivingFirst;

  @NonNull
  public final LinearLayout llLivingSecond;

  @NonNull
  public final LinearLayout llLivingThird;

  @NonNull
  public final LinearLayout llSecondName;

  @NonNull
  public final LinearLayout llThirdName;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final RelativeLayout rlThird;

  @NonNull
  public final TextView tvFirstHint;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstPoint;

  @NonNull
  public final TextView tvSecondHint;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvSecondPoint;

  @NonNull
  public final TextView tvThirdHint;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final TextView tvThirdPoint;

  @NonNull
  public final TextView tvValueFirst;

  @NonNull
  public final TextView tvValueSecond;

  /**
   * Bound to R$id.tv_value_third, the last of the 49 lookups, so a layout missing only this view
   * still runs every earlier lookup before failing.
   */
  @NonNull
  public final TextView tvValueThird;

  private ItemRankHeadBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFirstBg,
      @NonNull FrameLayout flHead, @NonNull FrameLayout flHeadSecond,
      @NonNull FrameLayout flHeadThird, @NonNull FrameLayout flSecondBg,
      @NonNull FrameLayout flThirdBg, @NonNull SVGAImageView ivAnimFirst,
      @NonNull SVGAImageView ivAnimSecond, @NonNull SVGAImageView ivAnimThird,
      @NonNull FlagView ivCountryImgFirst, @NonNull FlagView ivCountryImgSecond,
      @NonNull FlagView ivCountryImgThird, @NonNull ImageView ivFirstGender,
      @NonNull ImageView ivHeadFirst, @NonNull ImageView ivHeadSecond,
      @NonNull ImageView ivHeadThird, @NonNull ImageView ivRank,
      @NonNull ImageView ivRankPlatform, @NonNull ImageView ivRankSecond,
      @NonNull ImageView ivRankThird, @NonNull ImageView ivSecondGender,
      @NonNull ImageView ivThirdGender, @NonNull LevelView levelViewFirst,
      @NonNull LevelView levelViewSecond, @NonNull LevelView levelViewThird,
      @NonNull LinearLayout llCountryClubFirst, @NonNull LinearLayout llCountryClubSecond,
      @NonNull LinearLayout llCountryClubThird, @NonNull LinearLayout llFirstName,
      @NonNull LinearLayout llLivingFirst, @NonNull LinearLayout llLivingSecond,
      @NonNull LinearLayout llLivingThird, @NonNull LinearLayout llSecondName,
      @NonNull LinearLayout llThirdName, @NonNull RelativeLayout rlFirst,
      @NonNull RelativeLayout rlSecond, @NonNull RelativeLayout rlThird,
      @NonNull TextView tvFirstHint, @NonNull TextView tvFirstName, @NonNull TextView tvFirstPoint,
      @NonNull TextView tvSecondHint, @NonNull TextView tvSecondName,
      @NonNull TextView tvSecondPoint, @NonNull TextView tvThirdHint, @NonNull TextView tvThirdName,
      @NonNull TextView tvThirdPoint, @NonNull TextView tvValueFirst,
      @NonNull TextView tvValueSecond, @NonNull TextView tvValueThird) {
    // Plain copies with no checks of their own; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.flFirstBg = flFirstBg;
    this.flHead = flHead;
    this.flHeadSecond = flHeadSecond;
    this.flHeadThird = flHeadThird;
    this.flSecondBg = flSecondBg;
    this.flThirdBg = flThirdBg;
    this.ivAnimFirst = ivAnimFirst;
    this.ivAnimSecond = ivAnimSecond;
    this.ivAnimThird = ivAnimThird;
    this.ivCountryImgFirst = ivCountryImgFirst;
    this.ivCountryImgSecond = ivCountryImgSecond;
    this.ivCountryImgThird = ivCountryImgThird;
    this.ivFirstGender = ivFirstGender;
    this.ivHeadFirst = ivHeadFirst;
    this.ivHeadSecond = ivHeadSecond;
    this.ivHeadThird = ivHeadThird;
    this.ivRank = ivRank;
    this.ivRankPlatform = ivRankPlatform;
    this.ivRankSecond = ivRankSecond;
    this.ivRankThird = ivRankThird;
    this.ivSecondGender = ivSecondGender;
    this.ivThirdGender = ivThirdGender;
    this.levelViewFirst = levelViewFirst;
    this.levelViewSecond = levelViewSecond;
    this.levelViewThird = levelViewThird;
    this.llCountryClubFirst = llCountryClubFirst;
    this.llCountryClubSecond = llCountryClubSecond;
    this.llCountryClubThird = llCountryClubThird;
    this.llFirstName = llFirstName;
    this.llLivingFirst = llLivingFirst;
    this.llLivingSecond = llLivingSecond;
    this.llLivingThird = llLivingThird;
    this.llSecondName = llSecondName;
    this.llThirdName = llThirdName;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.rlThird = rlThird;
    this.tvFirstHint = tvFirstHint;
    this.tvFirstName = tvFirstName;
    this.tvFirstPoint = tvFirstPoint;
    this.tvSecondHint = tvSecondHint;
    this.tvSecondName = tvSecondName;
    this.tvSecondPoint = tvSecondPoint;
    this.tvThirdHint = tvThirdHint;
    this.tvThirdName = tvThirdName;
    this.tvThirdPoint = tvThirdPoint;
    this.tvValueFirst = tvValueFirst;
    this.tvValueSecond = tvValueSecond;
    this.tvValueThird = tvValueThird;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout parameters against a container;
   * use the three-argument form when the item will live inside one.
   */
  @NonNull
  public static ItemRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // left to the next step because inflating with attach set to true would return the parent, not
    // the layout root, and bind needs the layout root.
    View root = inflater.inflate(R$layout.item_rank_head, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-view failure comes after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first miss. Example: if the layout lacks iv_rank,
   * the first 16 lookups succeed, the 17th returns null, id still holds R$id.iv_rank, and the
   * exception names that entry; the other 32 views are never searched.
   */
  @NonNull
  public static ItemRankHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The break jumps past the return to the error path below. The label and the later String both
    // named missingId do not clash, because Java keeps labels in a separate namespace from
    // variables.
    missingId: {
      id = R$id.fl_first_bg;
      // findChildViewById is generic, so the expected view type comes from the declared local; it
      // returns null when no matching view exists, which is the only case that leads to the
      // labeled break.
      FrameLayout flFirstBg = ViewBindings.findChildViewById(rootView, id);
      if (flFirstBg == null) {
        break missingId;
      }

      id = R$id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R$id.fl_head_second;
      FrameLayout flHeadSecond = ViewBindings.findChildViewById(rootView, id);
      if (flHeadSecond == null) {
        break missingId;
      }

      id = R$id.fl_head_third;
      FrameLayout flHeadThird = ViewBindings.findChildViewById(rootView, id);
      if (flHeadThird == null) {
        break missingId;
      }

      id = R$id.fl_second_bg;
      FrameLayout flSecondBg = ViewBindings.findChildViewById(rootView, id);
      if (flSecondBg == null) {
        break missingId;
      }

      id = R$id.fl_third_bg;
      FrameLayout flThirdBg = ViewBindings.findChildViewById(rootView, id);
      if (flThirdBg == null) {
        break missingId;
      }

      id = R$id.ivAnimFirst;
      SVGAImageView ivAnimFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimFirst == null) {
        break missingId;
      }

      id = R$id.ivAnimSecond;
      SVGAImageView ivAnimSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimSecond == null) {
        break missingId;
      }

      id = R$id.ivAnimThird;
      SVGAImageView ivAnimThird = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimThird == null) {
        break missingId;
      }

      id = R$id.iv_country_img_first;
      FlagView ivCountryImgFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImgFirst == null) {
        break missingId;
      }

      id = R$id.iv_country_img_second;
      FlagView ivCountryImgSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImgSecond == null) {
        break missingId;
      }

      id = R$id.iv_country_img_third;
      FlagView ivCountryImgThird = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImgThird == null) {
        break missingId;
      }

      id = R$id.iv_first_gender;
      ImageView ivFirstGender = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstGender == null) {
        break missingId;
      }

      id = R$id.iv_head_first;
      ImageView ivHeadFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadFirst == null) {
        break missingId;
      }

      id = R$id.iv_head_second;
      ImageView ivHeadSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadSecond == null) {
        break missingId;
      }

      id = R$id.iv_head_third;
      ImageView ivHeadThird = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadThird == null) {
        break missingId;
      }

      // Reading id at the failure point works only because each lookup assigns id immediately
      // before its search; a new lookup added without that assignment would report the previous
      // view's id.
      id = R$id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R$id.ivRankPlatform;
      ImageView ivRankPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivRankPlatform == null) {
        break missingId;
      }

      id = R$id.iv_rank_second;
      ImageView ivRankSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivRankSecond == null) {
        break missingId;
      }

      id = R$id.iv_rank_third;
      ImageView ivRankThird = ViewBindings.findChildViewById(rootView, id);
      if (ivRankThird == null) {
        break missingId;
      }

      id = R$id.iv_second_gender;
      ImageView ivSecondGender = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondGender == null) {
        break missingId;
      }

      id = R$id.iv_third_gender;
      ImageView ivThirdGender = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdGender == null) {
        break missingId;
      }

      id = R$id.level_view_first;
      LevelView levelViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (levelViewFirst == null) {
        break missingId;
      }

      id = R$id.level_view_second;
      LevelView levelViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (levelViewSecond == null) {
        break missingId;
      }

      id = R$id.level_view_third;
      LevelView levelViewThird = ViewBindings.findChildViewById(rootView, id);
      if (levelViewThird == null) {
        break missingId;
      }

      id = R$id.ll_country_club_first;
      LinearLayout llCountryClubFirst = ViewBindings.findChildViewById(rootView, id);
      if (llCountryClubFirst == null) {
        break missingId;
      }

      id = R$id.ll_country_club_second;
      LinearLayout llCountryClubSecond = ViewBindings.findChildViewById(rootView, id);
      if (llCountryClubSecond == null) {
        break missingId;
      }

      id = R$id.ll_country_club_third;
      LinearLayout llCountryClubThird = ViewBindings.findChildViewById(rootView, id);
      if (llCountryClubThird == null) {
        break missingId;
      }

      id = R$id.ll_first_name;
      LinearLayout llFirstName = ViewBindings.findChildViewById(rootView, id);
      if (llFirstName == null) {
        break missingId;
      }

      id = R$id.llLivingFirst;
      LinearLayout llLivingFirst = ViewBindings.findChildViewById(rootView, id);
      if (llLivingFirst == null) {
        break missingId;
      }

      id = R$id.llLivingSecond;
      LinearLayout llLivingSecond = ViewBindings.findChildViewById(rootView, id);
      if (llLivingSecond == null) {
        break missingId;
      }

      id = R$id.llLivingThird;
      LinearLayout llLivingThird = ViewBindings.findChildViewById(rootView, id);
      if (llLivingThird == null) {
        break missingId;
      }

      id = R$id.ll_second_name;
      LinearLayout llSecondName = ViewBindings.findChildViewById(rootView, id);
      if (llSecondName == null) {
        break missingId;
      }

      id = R$id.ll_third_name;
      LinearLayout llThirdName = ViewBindings.findChildViewById(rootView, id);
      if (llThirdName == null) {
        break missingId;
      }

      id = R$id.rl_first;
      RelativeLayout rlFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlFirst == null) {
        break missingId;
      }

      id = R$id.rl_second;
      RelativeLayout rlSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlSecond == null) {
        break missingId;
      }

      id = R$id.rl_third;
      RelativeLayout rlThird = ViewBindings.findChildViewById(rootView, id);
      if (rlThird == null) {
        break missingId;
      }

      id = R$id.tv_first_hint;
      TextView tvFirstHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstHint == null) {
        break missingId;
      }

      id = R$id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R$id.tv_first_point;
      TextView tvFirstPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPoint == null) {
        break missingId;
      }

      id = R$id.tv_second_hint;
      TextView tvSecondHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHint == null) {
        break missingId;
      }

      id = R$id.tv_second_name;
      TextView tvSecondName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = R$id.tv_second_point;
      TextView tvSecondPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPoint == null) {
        break missingId;
      }

      id = R$id.tv_third_hint;
      TextView tvThirdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdHint == null) {
        break missingId;
      }

      id = R$id.tv_third_name;
      TextView tvThirdName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdName == null) {
        break missingId;
      }

      id = R$id.tv_third_point;
      TextView tvThirdPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPoint == null) {
        break missingId;
      }

      id = R$id.tv_value_first;
      TextView tvValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFirst == null) {
        break missingId;
      }

      id = R$id.tv_value_second;
      TextView tvValueSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSecond == null) {
        break missingId;
      }

      id = R$id.tv_value_third;
      TextView tvValueThird = ViewBindings.findChildViewById(rootView, id);
      if (tvValueThird == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise a ClassCastException is
      // thrown, but only after all 49 lookups have succeeded.
      return new ItemRankHeadBinding((FrameLayout) rootView, flFirstBg, flHead, flHeadSecond,
          flHeadThird, flSecondBg, flThirdBg, ivAnimFirst, ivAnimSecond, ivAnimThird,
          ivCountryImgFirst, ivCountryImgSecond, ivCountryImgThird, ivFirstGender, ivHeadFirst,
          ivHeadSecond, ivHeadThird, ivRank, ivRankPlatform, ivRankSecond, ivRankThird,
          ivSecondGender, ivThirdGender, levelViewFirst, levelViewSecond, levelViewThird,
          llCountryClubFirst, llCountryClubSecond, llCountryClubThird, llFirstName, llLivingFirst,
          llLivingSecond, llLivingThird, llSecondName, llThirdName, rlFirst, rlSecond, rlThird,
          tvFirstHint, tvFirstName, tvFirstPoint, tvSecondHint, tvSecondName, tvSecondPoint,
          tvThirdHint, tvThirdName, tvThirdPoint, tvValueFirst, tvValueSecond, tvValueThird);
    }
    // getResourceName returns the full "package:type/entry" form, so the message identifies both
    // the module and the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return contract for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the child views of the item_pk_square layout, so callers reach them
 * without repeated lookups. Callers get an instance from one of the inflate methods, which inflate
 * the layout and pass its root to bind, or they call bind directly on a view already inflated from
 * that layout. bind resolves every child by ID, casts the root to ConstraintLayout and hands all
 * references to the private constructor, so an instance exists only when every required view was
 * found. The references are final and never reassigned, so one binding stays tied to one view tree
 * for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.FlagView;
import com.chat.voice.ui.view.RoomLevelView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemPkSquareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerBg;

  /**
   * Four blue-side head image views, numbered 1 to 4, are mirrored by the four ivRedHead fields
   * further down, and bind fills both sets in the same order.
   */
  @NonNull
  public final ImageView ivBlueHead1;

  @NonNull
  public final ImageView ivBlueHead2;

  @NonNull
  public final ImageView ivBlueHead3;

  @NonNull
  public final ImageView ivBlueHead4;

  /**
   * The blue and red FlagView, RoomLevelView, name and gift-count fields come in pairs, one per
   * side, and bind looks each pair up one after the other.
   */
  @NonNull
  public final FlagView ivFlagBlue;

  @NonNull
  public final FlagView ivFlagRed;

  @NonNull
  public final ImageView ivHeadBlue;

  @NonNull
  public final ImageView ivHeadBlueWeapon;

  @NonNull
  public final ImageView ivHeadRed;

  @NonNull
  public final ImageView ivHeadRedWeapon;

  @NonNull
  public final ImageView ivPkGift;

  @NonNull
  public final ImageView ivPkGiftBottom;

  @NonNull
  public final ImageView ivRedHead1;

  @NonNull
  public final ImageView ivRedHead2;

  @NonNull
  public final ImageView ivRedHead3;

  @NonNull
  public final ImageView ivRedHead4;

  @NonNull
  public final RoomLevelView ivRoomLevelBlue;

  @NonNull
  public final RoomLevelView ivRoomLevelRed;

  /**
   * SVGAImageView comes from the com.opensource.svgaplayer library; like every other field, bind
   * fails if the layout has no view with this ID.
   */
  @NonNull
  public final SVGAImageView pkAnim;

  @NonNull
  public final TextView tvGiftCountBlue;

  @NonNull
  public final TextView tvGiftCountRed;

  @NonNull
  public final TextView tvJoinHint;

  @NonNull
  public final TextView tvNameBlue;

  @NonNull
  public final TextView tvNameRed;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewProgressBg;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null. The parameter order must match the argument list in bind exactly, because many
   * parameters share the type ImageView or TextView and a swap would still compile.
   */
  private ItemPkSquareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView centerBg,
      @NonNull ImageView ivBlueHead1, @NonNull ImageView ivBlueHead2,
      @NonNull ImageView ivBlueHead3, @NonNull ImageView ivBlueHead4,
      @NonNull FlagView ivFlagBlue, @NonNull FlagView ivFlagRed, @NonNull ImageView ivHeadBlue,
      @NonNull ImageView ivHeadBlueWeapon, @NonNull ImageView ivHeadRed,
      @NonNull ImageView ivHeadRedWeapon, @NonNull ImageView ivPkGift,
      @NonNull ImageView ivPkGiftBottom, @NonNull ImageView ivRedHead1,
      @NonNull ImageView ivRedHead2, @NonNull ImageView ivRedHead3,
      @NonNull ImageView ivRedHead4, @NonNull RoomLevelView ivRoomLevelBlue,
      @NonNull RoomLevelView ivRoomLevelRed, @NonNull SVGAImageView pkAnim,
      @NonNull TextView tvGiftCountBlue, @NonNull TextView tvGiftCountRed,
      @NonNull TextView tvJoinHint, @NonNull TextView tvNameBlue, @NonNull TextView tvNameRed,
      @NonNull TextView tvTimer, @NonNull View viewCenter, @NonNull View viewProgress,
      @NonNull View viewProgressBg) {
    this.rootView = rootView;
    this.centerBg = centerBg;
    this.ivBlueHead1 = ivBlueHead1;
    this.ivBlueHead2 = ivBlueHead2;
    this.ivBlueHead3 = ivBlueHead3;
    this.ivBlueHead4 = ivBlueHead4;
    this.ivFlagBlue = ivFlagBlue;
    this.ivFlagRed = ivFlagRed;
    this.ivHeadBlue = ivHeadBlue;
    this.ivHeadBlueWeapon = ivHeadBlueWeapon;
    this.ivHeadRed = ivHeadRed;
    this.ivHeadRedWeapon = ivHeadRedWeapon;
    this.ivPkGift = ivPkGift;
    this.ivPkGiftBottom = ivPkGiftBottom;
    this.ivRedHead1 = ivRedHead1;
    this.ivRedHead2 = ivRedHead2;
    this.ivRedHead3 = ivRedHead3;
    this.ivRedHead4 = ivRedHead4;
    this.ivRoomLevelBlue = ivRoomLevelBlue;
    this.ivRoomLevelRed = ivRoomLevelRed;
    this.pkAnim = pkAnim;
    this.tvGiftCountBlue = tvGiftCountBlue;
    this.tvGiftCountRed = tvGiftCountRed;
    this.tvJoinHint = tvJoinHint;
    this.tvNameBlue = tvNameBlue;
    this.tvNameRed = tvNameRed;
    this.tvTimer = tvTimer;
    this.viewCenter = viewCenter;
    this.viewProgress = viewProgress;
    this.viewProgressBg = viewProgressBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pk_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkSquareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // In this labeled block, a break jumps past the return to the error path while id still holds
    // the ID that was not found. Example: if both ivFlagRed and tvTimer are missing, the lookups
    // stop at ivFlagRed, which comes first, so only that ID is reported.
    missingId: {
      id = R.id.centerBg;
      // findChildViewById searches the descendants of rootView and returns null when none matches.
      // The result is assigned to the declared type without a check, so a view of another class
      // under this ID fails with ClassCastException rather than the missing-view error.
      ImageView centerBg = ViewBindings.findChildViewById(rootView, id);
      if (centerBg == null) {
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

      id = R.id.ivBlueHead4;
      ImageView ivBlueHead4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueHead4 == null) {
        break missingId;
      }

      id = R.id.ivFlagBlue;
      FlagView ivFlagBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagBlue == null) {
        break missingId;
      }

      id = R.id.ivFlagRed;
      FlagView ivFlagRed = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagRed == null) {
        break missingId;
      }

      id = R.id.ivHeadBlue;
      ImageView ivHeadBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBlue == null) {
        break missingId;
      }

      id = R.id.ivHeadBlueWeapon;
      ImageView ivHeadBlueWeapon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBlueWeapon == null) {
        break missingId;
      }

      id = R.id.ivHeadRed;
      ImageView ivHeadRed = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRed == null) {
        break missingId;
      }

      id = R.id.ivHeadRedWeapon;
      ImageView ivHeadRedWeapon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRedWeapon == null) {
        break missingId;
      }

      id = R.id.ivPkGift;
      ImageView ivPkGift = ViewBindings.findChildViewById(rootView, id);
      if (ivPkGift == null) {
        break missingId;
      }

      id = R.id.ivPkGiftBottom;
      ImageView ivPkGiftBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivPkGiftBottom == null) {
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

      id = R.id.ivRedHead4;
      ImageView ivRedHead4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedHead4 == null) {
        break missingId;
      }

      id = R.id.ivRoomLevelBlue;
      RoomLevelView ivRoomLevelBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevelBlue == null) {
        break missingId;
      }

      id = R.id.ivRoomLevelRed;
      RoomLevelView ivRoomLevelRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevelRed == null) {
        break missingId;
      }

      id = R.id.pkAnim;
      SVGAImageView pkAnim = ViewBindings.findChildViewById(rootView, id);
      if (pkAnim == null) {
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

      id = R.id.tvJoinHint;
      TextView tvJoinHint = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinHint == null) {
        break missingId;
      }

      id = R.id.tvNameBlue;
      TextView tvNameBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBlue == null) {
        break missingId;
      }

      id = R.id.tvNameRed;
      TextView tvNameRed = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRed == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.viewProgressBg;
      View viewProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBg == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every field of the new binding is
      // non-null.
      return new ItemPkSquareBinding((ConstraintLayout) rootView, centerBg, ivBlueHead1, ivBlueHead2,
          ivBlueHead3, ivBlueHead4, ivFlagBlue, ivFlagRed, ivHeadBlue, ivHeadBlueWeapon, ivHeadRed,
          ivHeadRedWeapon, ivPkGift, ivPkGiftBottom, ivRedHead1, ivRedHead2, ivRedHead3, ivRedHead4,
          ivRoomLevelBlue, ivRoomLevelRed, pkAnim, tvGiftCountBlue, tvGiftCountRed, tvJoinHint,
          tvNameBlue, tvNameRed, tvTimer, viewCenter, viewProgress, viewProgressBg);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // so the message shows which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and of both inflate methods
    // never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

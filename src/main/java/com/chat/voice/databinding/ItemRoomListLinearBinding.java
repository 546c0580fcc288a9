/*
 * Holds typed references to the views of the item_room_list_linear layout, so callers can reach
 * them without repeated id lookups. Either inflate overload builds the view tree from that layout
 * and hands its root to bind. bind finds each required child by id under that root and passes them
 * all to the private constructor. bind can also be called directly on a view inflated elsewhere.
 * Every field is assigned once, in the constructor, and construction is abandoned if any child is
 * absent, so a returned binding never holds a null field.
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

import com.chat.common.view.MarqueeTextView;
import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.FlagView;
import com.chat.voice.ui.view.RoomLevelView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Implementing ViewBinding lets code that accepts any binding reach the item's root through
 * getRoot.
 */
public final class ItemRoomListLinearBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed only through getRoot; every public
   * field below is a descendant found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeads;

  @NonNull
  public final FlagView ivCountryImg;

  @NonNull
  public final ImageView ivGameIn;

  @NonNull
  public final ImageView ivLuckyRoomTag;

  @NonNull
  public final SVGAImageView ivPkStatus;

  @NonNull
  public final SVGAImageView ivRoomActivity;

  @NonNull
  public final SVGAImageView ivRoomAnim;

  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final SVGAImageView ivRoomCoverBg;

  @NonNull
  public final ImageView ivRoomTag;

  @NonNull
  public final LinearLayout llGames;

  @NonNull
  public final FrameLayout llHotGame;

  @NonNull
  public final ConstraintLayout llRoomItem;

  @NonNull
  public final LinearLayout llRoomTag;

  @NonNull
  public final RoomLevelView roomLevelView;

  @NonNull
  public final TextView tvMayLike;

  @NonNull
  public final MarqueeTextView tvRoomDesc;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomTag;

  /**
   * Private, so instances come only from bind, either directly or through inflate. Each argument
   * is copied into its final field with no checks, because bind has already rejected any null
   * before calling here.
   */
  private ItemRoomListLinearBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHeads,
      @NonNull FlagView ivCountryImg, @NonNull ImageView ivGameIn,
      @NonNull ImageView ivLuckyRoomTag, @NonNull SVGAImageView ivPkStatus,
      @NonNull SVGAImageView ivRoomActivity, @NonNull SVGAImageView ivRoomAnim,
      @NonNull ImageView ivRoomCover, @NonNull SVGAImageView ivRoomCoverBg,
      @NonNull ImageView ivRoomTag, @NonNull LinearLayout llGames,
      @NonNull FrameLayout llHotGame, @NonNull ConstraintLayout llRoomItem,
      @NonNull LinearLayout llRoomTag, @NonNull RoomLevelView roomLevelView,
      @NonNull TextView tvMayLike, @NonNull MarqueeTextView tvRoomDesc,
      @NonNull TextView tvRoomNum, @NonNull TextView tvRoomTag) {
    this.rootView = rootView;
    this.flHeads = flHeads;
    this.ivCountryImg = ivCountryImg;
    this.ivGameIn = ivGameIn;
    this.ivLuckyRoomTag = ivLuckyRoomTag;
    this.ivPkStatus = ivPkStatus;
    this.ivRoomActivity = ivRoomActivity;
    this.ivRoomAnim = ivRoomAnim;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomCoverBg = ivRoomCoverBg;
    this.ivRoomTag = ivRoomTag;
    this.llGames = llGames;
    this.llHotGame = llHotGame;
    this.llRoomItem = llRoomItem;
    this.llRoomTag = llRoomTag;
    this.roomLevelView = roomLevelView;
    this.tvMayLike = tvMayLike;
    this.tvRoomDesc = tvRoomDesc;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomTag = tvRoomTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received and cast to LinearLayout, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ItemRoomListLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's own layout attributes are not applied. Use the three-argument overload when the item
    // goes into a list or container where they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomListLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the parent only supplies layout params for the root.
    // With attach set, the inflater would return the parent instead of the inflated root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R$layout.item_room_list_linear, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so a caller that
    // asks to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomListLinearBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each step writes its id into id before searching, so when a break leaves this block, id
    // names exactly the view that was not found. The return inside the block is reached only when
    // all 19 lookups succeed.
    missingId: {
      id = R$id.flHeads;
      // The result is assigned to a typed local, so a child with this id but of another class
      // fails with ClassCastException here rather than yielding null.
      FrameLayout flHeads = ViewBindings.findChildViewById(rootView, id);
      if (flHeads == null) {
        break missingId;
      }

      // Lookups run in field order, and only the first failure is reported. For example, if both
      // ivPkStatus and tvRoomNum are absent, the search stops at ivPkStatus, id holds
      // R$id.ivPkStatus, and only that name appears in the exception.
      id = R$id.ivCountryImg;
      FlagView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R$id.ivGameIn;
      ImageView ivGameIn = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIn == null) {
        break missingId;
      }

      id = R$id.ivLuckyRoomTag;
      ImageView ivLuckyRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyRoomTag == null) {
        break missingId;
      }

      id = R$id.ivPkStatus;
      SVGAImageView ivPkStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPkStatus == null) {
        break missingId;
      }

      id = R$id.ivRoomActivity;
      SVGAImageView ivRoomActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomActivity == null) {
        break missingId;
      }

      id = R$id.ivRoomAnim;
      SVGAImageView ivRoomAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAnim == null) {
        break missingId;
      }

      id = R$id.ivRoomCover;
      ImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R$id.ivRoomCoverBg;
      SVGAImageView ivRoomCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCoverBg == null) {
        break missingId;
      }

      id = R$id.ivRoomTag;
      ImageView ivRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTag == null) {
        break missingId;
      }

      id = R$id.llGames;
      LinearLayout llGames = ViewBindings.findChildViewById(rootView, id);
      if (llGames == null) {
        break missingId;
      }

      id = R$id.llHotGame;
      FrameLayout llHotGame = ViewBindings.findChildViewById(rootView, id);
      if (llHotGame == null) {
        break missingId;
      }

      id = R$id.llRoomItem;
      ConstraintLayout llRoomItem = ViewBindings.findChildViewById(rootView, id);
      if (llRoomItem == null) {
        break missingId;
      }

      id = R$id.llRoomTag;
      LinearLayout llRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (llRoomTag == null) {
        break missingId;
      }

      id = R$id.roomLevelView;
      RoomLevelView roomLevelView = ViewBindings.findChildViewById(rootView, id);
      if (roomLevelView == null) {
        break missingId;
      }

      id = R$id.tvMayLike;
      TextView tvMayLike = ViewBindings.findChildViewById(rootView, id);
      if (tvMayLike == null) {
        break missingId;
      }

      id = R$id.tvRoomDesc;
      MarqueeTextView tvRoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomDesc == null) {
        break missingId;
      }

      id = R$id.tvRoomNum;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R$id.tvRoomTag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is given a root that is not a
      // LinearLayout, even after every child was found.
      return new ItemRoomListLinearBinding((LinearLayout) rootView, flHeads, ivCountryImg, ivGameIn,
          ivLuckyRoomTag, ivPkStatus, ivRoomActivity, ivRoomAnim, ivRoomCover, ivRoomCoverBg,
          ivRoomTag, llGames, llHotGame, llRoomItem, llRoomTag, roomLevelView, tvMayLike, tvRoomDesc,
          tvRoomNum, tvRoomTag);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name for the
    // message, and the method then throws instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

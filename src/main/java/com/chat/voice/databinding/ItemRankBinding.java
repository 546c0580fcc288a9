/*
 * Holds typed references to the child views of the item_rank layout: nested ConstraintLayout
 * groups, three RecyclerView lists and several image and text views. The inflate methods inflate
 * that layout and pass its root to bind, and bind may also be called directly on a view already
 * inflated from it. bind looks up every child by ID and only then builds the binding, so a
 * returned instance never holds a null reference. Each instance stays tied to the one view tree it
 * was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.chat.voice.ui.view.FlagView;
import com.chat.voice.ui.view.RoomLevelView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemRankBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View center;

  /**
   * clCpItem, clItem and clRewards are child ConstraintLayout groups, distinct from rootView even
   * though they share its type; bind finds them among rootView's descendants, not at the root.
   */
  @NonNull
  public final ConstraintLayout clCpItem;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clRewards;

  @NonNull
  public final FlagView ivCountryImg;

  @NonNull
  public final ImageView ivCp1;

  @NonNull
  public final ImageView ivCp2;

  @NonNull
  public final SVGAImageView ivLiving;

  @NonNull
  public final ImageView ivRankGender;

  @NonNull
  public final ImageView ivRankHead;

  @NonNull
  public final LevelView rankLevelView;

  @NonNull
  public final RoomLevelView roomLevelView;

  /**
   * The three RecyclerView fields are plain references; this class sets no adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rvMedals;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvCpValue;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Private so only bind can build an instance. Several parameters share a type (three
   * ConstraintLayout, three RecyclerView, four ImageView, eight TextView), so the argument order
   * in bind must match this list exactly, since a swap would still compile.
   */
  private ItemRankBinding(@NonNull ConstraintLayout rootView, @NonNull View center,
      @NonNull ConstraintLayout clCpItem, @NonNull ConstraintLayout clItem,
      @NonNull ConstraintLayout clRewards, @NonNull FlagView ivCountryImg,
      @NonNull ImageView ivCp1, @NonNull ImageView ivCp2, @NonNull SVGAImageView ivLiving,
      @NonNull ImageView ivRankGender, @NonNull ImageView ivRankHead,
      @NonNull LevelView rankLevelView, @NonNull RoomLevelView roomLevelView,
      @NonNull RecyclerView rvMedals, @NonNull RecyclerView rvRewards,
      @NonNull RecyclerView rvTags, @NonNull TextView tvCpValue, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvNumber, @NonNull TextView tvRank,
      @NonNull TextView tvRankName, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.center = center;
    this.clCpItem = clCpItem;
    this.clItem = clItem;
    this.clRewards = clRewards;
    this.ivCountryImg = ivCountryImg;
    this.ivCp1 = ivCp1;
    this.ivCp2 = ivCp2;
    this.ivLiving = ivLiving;
    this.ivRankGender = ivRankGender;
    this.ivRankHead = ivRankHead;
    this.rankLevelView = rankLevelView;
    this.roomLevelView = roomLevelView;
    this.rvMedals = rvMedals;
    this.rvRewards = rvRewards;
    this.rvTags = rvTags;
    this.tvCpValue = tvCpValue;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvNumber = tvNumber;
    this.tvRank = tvRank;
    this.tvRankName = tvRankName;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: a layout that lacks rvTags but has all earlier views passes fourteen checks and
    // breaks at the fifteenth, leaving id equal to R.id.rvTags for the message below.
    missingId: {
      id = R.id.center;
      // A view found under this ID but of a different class fails with ClassCastException at this
      // assignment, not with the missing-view message.
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.clCpItem;
      ConstraintLayout clCpItem = ViewBindings.findChildViewById(rootView, id);
      if (clCpItem == null) {
        break missingId;
      }

      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.clRewards;
      ConstraintLayout clRewards = ViewBindings.findChildViewById(rootView, id);
      if (clRewards == null) {
        break missingId;
      }

      id = R.id.ivCountryImg;
      FlagView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.ivCp1;
      ImageView ivCp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCp1 == null) {
        break missingId;
      }

      id = R.id.ivCp2;
      ImageView ivCp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCp2 == null) {
        break missingId;
      }

      id = R.id.ivLiving;
      SVGAImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ivRankGender;
      ImageView ivRankGender = ViewBindings.findChildViewById(rootView, id);
      if (ivRankGender == null) {
        break missingId;
      }

      id = R.id.ivRankHead;
      ImageView ivRankHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead == null) {
        break missingId;
      }

      id = R.id.rankLevelView;
      LevelView rankLevelView = ViewBindings.findChildViewById(rootView, id);
      if (rankLevelView == null) {
        break missingId;
      }

      id = R.id.roomLevelView;
      RoomLevelView roomLevelView = ViewBindings.findChildViewById(rootView, id);
      if (roomLevelView == null) {
        break missingId;
      }

      id = R.id.rvMedals;
      RecyclerView rvMedals = ViewBindings.findChildViewById(rootView, id);
      if (rvMedals == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tvCpValue;
      TextView tvCpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCpValue == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRankName;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemRankBinding((ConstraintLayout) rootView, center, clCpItem, clItem, clRewards,
          ivCountryImg, ivCp1, ivCp2, ivLiving, ivRankGender, ivRankHead, rankLevelView,
          roomLevelView, rvMedals, rvRewards, rvTags, tvCpValue, tvName1, tvName2, tvNumber, tvRank,
          tvRankName, tvTitle, tvValue);
    }
    // The reported name comes from the resources of rootView's context, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so neither inflate method returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_club_rank layout: a ConstraintLayout root with two flag views, two images, three
 * text views and a MarqueeTextView. inflate creates the tree and always routes through bind. bind
 * casts the root once and reuses it as clItem, then checks eight children in declaration order. It
 * stops at the first lookup that returns null and turns that id into a named NullPointerException.
 * Only a root with every required child yields an instance, and all of its fields are then
 * non-null.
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

import com.chat.common.view.MarqueeTextView;
import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.FlagView;

public final class ItemClubRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  /**
   * One of two FlagView fields with separate ids. bind looks up each one independently, so neither
   * can stand in for the other.
   */
  @NonNull
  public final FlagView ivCountry;

  @NonNull
  public final FlagView ivCountryPerson;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvClubName;

  /**
   * Typed as MarqueeTextView, so the view with this id must be that class or a subclass. Any other
   * class fails with ClassCastException at assignment, not with the missing-view error.
   */
  @NonNull
  public final MarqueeTextView tvMedal;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvValue;

  private ItemClubRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull FlagView ivCountry,
      @NonNull FlagView ivCountryPerson, @NonNull ImageView ivGender, @NonNull ImageView ivHead,
      @NonNull TextView tvClubName, @NonNull MarqueeTextView tvMedal, @NonNull TextView tvRank,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivCountry = ivCountry;
    this.ivCountryPerson = ivCountryPerson;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.tvClubName = tvClubName;
    this.tvMedal = tvMedal;
    this.tvRank = tvRank;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row: no parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout params. addView does
    // the attach when asked, which fails if parent is null.
    View root = inflater.inflate(R$layout.item_club_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubRankBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor. id is left holding the id of the
    // lookup that returned null.
    missingId: {
      // clItem needs no search because it is the root itself. The cast throws ClassCastException
      // if the layout's root is another type.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Order matters for the report: with ivCountry and tvValue both absent, ivCountry is named,
      // since its lookup runs first and ends the search.
      id = R$id.ivCountry;
      FlagView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R$id.ivCountryPerson;
      FlagView ivCountryPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryPerson == null) {
        break missingId;
      }

      id = R$id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R$id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R$id.tvClubName;
      TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R$id.tvMedal;
      MarqueeTextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R$id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R$id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemClubRankBinding((ConstraintLayout) rootView, clItem, ivCountry,
          ivCountryPerson, ivGender, ivHead, tvClubName, tvMedal, tvRank, tvValue);
    }
    // getResourceName maps the id to package:id/entry, so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the inflated fragment_club_rank layout to typed, final fields so callers can reach its
 * views without calling findViewById themselves. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each required child by id, in a fixed order, and passes
 * every result to the private constructor. If any child is missing, bind throws instead of
 * returning a partly filled binding, so every field of a returned instance is non-null. Instances
 * hold only references and keep no other state.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.MarqueeTextView;
import com.chat.voice.R;
import com.chat.voice.ui.view.FlagView;

public final class FragmentClubRankBinding implements ViewBinding {
  /**
   * The exact view given to bind, and what getRoot returns; it is the same object stored in clBg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clBg is never looked up by id: bind casts the root itself, so clBg and rootView always refer
   * to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clTopThree;

  /**
   * The fields ending in 1, 2 and 3 form parallel sets (ivCountry, ivCountryPerson, ivHead,
   * ivHeadCover, llInfo, tvMedal, tvName, tvValue), each matching the layout id with the same
   * suffix.
   */
  @NonNull
  public final FlagView ivCountry;

  @NonNull
  public final FlagView ivCountry1;

  @NonNull
  public final FlagView ivCountry2;

  @NonNull
  public final FlagView ivCountry3;

  @NonNull
  public final FlagView ivCountryPerson;

  @NonNull
  public final FlagView ivCountryPerson1;

  @NonNull
  public final FlagView ivCountryPerson2;

  @NonNull
  public final FlagView ivCountryPerson3;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHead3;

  @NonNull
  public final ImageView ivHeadCover1;

  @NonNull
  public final ImageView ivHeadCover2;

  @NonNull
  public final ImageView ivHeadCover3;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final LinearLayout llInfo1;

  @NonNull
  public final LinearLayout llInfo2;

  @NonNull
  public final LinearLayout llInfo3;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final MarqueeTextView tvMedal;

  @NonNull
  public final MarqueeTextView tvMedal1;

  @NonNull
  public final MarqueeTextView tvMedal2;

  @NonNull
  public final MarqueeTextView tvMedal3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * Typed as plain View, so the layout may use any view class under this id without breaking the
   * lookup's cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private FragmentClubRankBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ConstraintLayout clItem, @NonNull ConstraintLayout clTopThree,
      @NonNull FlagView ivCountry, @NonNull FlagView ivCountry1, @NonNull FlagView ivCountry2,
      @NonNull FlagView ivCountry3, @NonNull FlagView ivCountryPerson,
      @NonNull FlagView ivCountryPerson1, @NonNull FlagView ivCountryPerson2,
      @NonNull FlagView ivCountryPerson3, @NonNull ImageView ivGender, @NonNull ImageView ivHead,
      @NonNull ImageView ivHead1, @NonNull ImageView ivHead2, @NonNull ImageView ivHead3,
      @NonNull ImageView ivHeadCover1, @NonNull ImageView ivHeadCover2,
      @NonNull ImageView ivHeadCover3, @NonNull ImageView ivReward, @NonNull LinearLayout llInfo1,
      @NonNull LinearLayout llInfo2, @NonNull LinearLayout llInfo3, @NonNull LinearLayout llTabs,
      @NonNull RecyclerView rvRank, @NonNull TextView tvClubName, @NonNull MarqueeTextView tvMedal,
      @NonNull MarqueeTextView tvMedal1, @NonNull MarqueeTextView tvMedal2,
      @NonNull MarqueeTextView tvMedal3, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvRank, @NonNull TextView tvValue,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clItem = clItem;
    this.clTopThree = clTopThree;
    this.ivCountry = ivCountry;
    this.ivCountry1 = ivCountry1;
    this.ivCountry2 = ivCountry2;
    this.ivCountry3 = ivCountry3;
    this.ivCountryPerson = ivCountryPerson;
    this.ivCountryPerson1 = ivCountryPerson1;
    this.ivCountryPerson2 = ivCountryPerson2;
    this.ivCountryPerson3 = ivCountryPerson3;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivHeadCover1 = ivHeadCover1;
    this.ivHeadCover2 = ivHeadCover2;
    this.ivHeadCover3 = ivHeadCover3;
    this.ivReward = ivReward;
    this.llInfo1 = llInfo1;
    this.llInfo2 = llInfo2;
    this.llInfo3 = llInfo3;
    this.llTabs = llTabs;
    this.rvRank = rvRank;
    this.tvClubName = tvClubName;
    this.tvMedal = tvMedal;
    this.tvMedal1 = tvMedal1;
    this.tvMedal2 = tvMedal2;
    this.tvMedal3 = tvMedal3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvRank = tvRank;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.viewBg = viewBg;
  }

  /**
   * Returns the root stored at construction; repeated calls return the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so LayoutInflater ignores the layout_* attributes on the layout's root
   * element; the result is never attached to anything.
   */
  @NonNull
  public static FragmentClubRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentClubRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attaching is then done by hand, so a single code path covers both cases.
    View root = inflater.inflate(R.layout.fragment_club_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the returned object wraps a root that is already
    // attached when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts only a root that is a ConstraintLayout and that contains every required id below it. A
   * wrong root class fails with ClassCastException; a missing id fails with NullPointerException
   * naming that id.
   */
  @NonNull
  public static FragmentClubRankBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a break leaves the block, it is the id that was
    // not found.
    int id;
    // Any break skips the return at the end of this block and falls through to the throw, so
    // success has a single exit.
    missingId: {
      // Unchecked cast, done before any lookup, so a root of another class fails here with
      // ClassCastException rather than reporting a missing id.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first miss. If both clItem and ivGender were
      // absent, only clItem would be reported.
      id = R.id.clItem;
      // findChildViewById searches below the root and is generic, so the cast to the variable's
      // type is implicit. A view found under this id but of another class throws
      // ClassCastException; it does not take the null path.
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.clTopThree;
      ConstraintLayout clTopThree = ViewBindings.findChildViewById(rootView, id);
      if (clTopThree == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      FlagView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ivCountry1;
      FlagView ivCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry1 == null) {
        break missingId;
      }

      id = R.id.ivCountry2;
      FlagView ivCountry2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry2 == null) {
        break missingId;
      }

      id = R.id.ivCountry3;
      FlagView ivCountry3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry3 == null) {
        break missingId;
      }

      id = R.id.ivCountryPerson;
      FlagView ivCountryPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryPerson == null) {
        break missingId;
      }

      id = R.id.ivCountryPerson1;
      FlagView ivCountryPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryPerson1 == null) {
        break missingId;
      }

      id = R.id.ivCountryPerson2;
      FlagView ivCountryPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryPerson2 == null) {
        break missingId;
      }

      id = R.id.ivCountryPerson3;
      FlagView ivCountryPerson3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryPerson3 == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHead1;
      ImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      ImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ivHead3;
      ImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      id = R.id.ivHeadCover1;
      ImageView ivHeadCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCover1 == null) {
        break missingId;
      }

      id = R.id.ivHeadCover2;
      ImageView ivHeadCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCover2 == null) {
        break missingId;
      }

      id = R.id.ivHeadCover3;
      ImageView ivHeadCover3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCover3 == null) {
        break missingId;
      }

      // Each step writes id before its lookup, which keeps id correct for the error message
      // whichever step fails.
      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.llInfo1;
      LinearLayout llInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo1 == null) {
        break missingId;
      }

      id = R.id.llInfo2;
      LinearLayout llInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo2 == null) {
        break missingId;
      }

      id = R.id.llInfo3;
      LinearLayout llInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo3 == null) {
        break missingId;
      }

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.rvRank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      // A plain TextView would not satisfy the MarqueeTextView slots further down, but any
      // TextView subclass satisfies this one.
      id = R.id.tvClubName;
      TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tvMedal;
      MarqueeTextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.tvMedal1;
      MarqueeTextView tvMedal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal1 == null) {
        break missingId;
      }

      id = R.id.tvMedal2;
      MarqueeTextView tvMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal2 == null) {
        break missingId;
      }

      id = R.id.tvMedal3;
      MarqueeTextView tvMedal3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal3 == null) {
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

      id = R.id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      // The ids without a numeric suffix (ivHead, ivGender, tvRank, tvValue, tvMedal, ivCountry,
      // ivCountryPerson) are looked up separately from the numbered sets and are just as required.
      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means none of the required ids was missing.
      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clBg, which is why those two fields
      // are identical.
      return new FragmentClubRankBinding((ConstraintLayout) rootView, clBg, clItem, clTopThree,
          ivCountry, ivCountry1, ivCountry2, ivCountry3, ivCountryPerson, ivCountryPerson1,
          ivCountryPerson2, ivCountryPerson3, ivGender, ivHead, ivHead1, ivHead2, ivHead3,
          ivHeadCover1, ivHeadCover2, ivHeadCover3, ivReward, llInfo1, llInfo2, llInfo3, llTabs,
          rvRank, tvClubName, tvMedal, tvMedal1, tvMedal2, tvMedal3, tvName1, tvName2, tvName3,
          tvRank, tvValue, tvValue1, tvValue2, tvValue3, viewBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:id/entry" form, so the message names the view, as in "…:id/tvRank", rather than
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id is treated as a broken layout for this binding, so it throws instead of
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

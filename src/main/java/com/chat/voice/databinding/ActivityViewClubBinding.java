/*
 * Wraps the activity_view_club layout, whose root is a LinearLayout, and gives callers typed
 * references to its child views. Callers either use one of the two inflate overloads or pass an
 * existing root to bind. Both routes end in bind, which looks up each child by resource ID in a
 * fixed order and only then calls the private constructor. If any lookup returns null, bind throws
 * instead of returning a partial object, so an existing binding holds a non-null reference in
 * every field. The fields are final and set once, and the class keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.FlowLayout;
import com.chat.voice.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityViewClubBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; callers reach
   * it through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clManagerView;

  @NonNull
  public final FlowLayout flTags;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHeadArrow;

  @NonNull
  public final ImageView ivIntroArrow;

  @NonNull
  public final ImageView ivMedalNameArrow;

  @NonNull
  public final ImageView ivMsgNotifySwitch;

  @NonNull
  public final ImageView ivMuteSwitch;

  @NonNull
  public final ImageView ivNameArrow;

  @NonNull
  public final ImageView ivTagsArrow;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llMembers;

  @NonNull
  public final TextView tvClubId;

  @NonNull
  public final TextView tvClubIntro;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvClubSetting;

  @NonNull
  public final TextView tvDeleteClub;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvMsgNotify;

  @NonNull
  public final TextView tvMsgNotifyHint;

  @NonNull
  public final TextView tvMuteHint;

  @NonNull
  public final TextView tvTitleMute;

  @NonNull
  public final View viewCoverBg;

  @NonNull
  public final View viewIdBg;

  @NonNull
  public final View viewIntroBg;

  @NonNull
  public final View viewJoinClubBg;

  @NonNull
  public final View viewMedalNameBg;

  @NonNull
  public final View viewMemberBg;

  /**
   * Typed as ConstraintLayout, unlike most neighbouring background fields, which are plain View.
   * findChildViewById casts to whatever type the receiving variable declares, so a view of another
   * class under this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout viewMsgNotifyBg;

  @NonNull
  public final View viewNameBg;

  @NonNull
  public final ConstraintLayout viewSettingBg;

  @NonNull
  public final View viewTagBg;

  private ActivityViewClubBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clManagerView, @NonNull FlowLayout flTags, @NonNull ImageView ivCover,
      @NonNull ImageView ivHeadArrow, @NonNull ImageView ivIntroArrow,
      @NonNull ImageView ivMedalNameArrow, @NonNull ImageView ivMsgNotifySwitch,
      @NonNull ImageView ivMuteSwitch, @NonNull ImageView ivNameArrow,
      @NonNull ImageView ivTagsArrow, @NonNull View line, @NonNull LinearLayout llMembers,
      @NonNull TextView tvClubId, @NonNull TextView tvClubIntro, @NonNull TextView tvClubName,
      @NonNull TextView tvClubSetting, @NonNull TextView tvDeleteClub,
      @NonNull TextView tvJoinCount, @NonNull TextView tvMedalName, @NonNull TextView tvMsgNotify,
      @NonNull TextView tvMsgNotifyHint, @NonNull TextView tvMuteHint,
      @NonNull TextView tvTitleMute, @NonNull View viewCoverBg, @NonNull View viewIdBg,
      @NonNull View viewIntroBg, @NonNull View viewJoinClubBg, @NonNull View viewMedalNameBg,
      @NonNull View viewMemberBg, @NonNull ConstraintLayout viewMsgNotifyBg,
      @NonNull View viewNameBg, @NonNull ConstraintLayout viewSettingBg, @NonNull View viewTagBg) {
    // Plain assignments in parameter order. Many parameters share a type, so a swapped argument in
    // bind's call would still compile but would wire the wrong view to a field.
    this.rootView = rootView;
    this.clManagerView = clManagerView;
    this.flTags = flTags;
    this.ivCover = ivCover;
    this.ivHeadArrow = ivHeadArrow;
    this.ivIntroArrow = ivIntroArrow;
    this.ivMedalNameArrow = ivMedalNameArrow;
    this.ivMsgNotifySwitch = ivMsgNotifySwitch;
    this.ivMuteSwitch = ivMuteSwitch;
    this.ivNameArrow = ivNameArrow;
    this.ivTagsArrow = ivTagsArrow;
    this.line = line;
    this.llMembers = llMembers;
    this.tvClubId = tvClubId;
    this.tvClubIntro = tvClubIntro;
    this.tvClubName = tvClubName;
    this.tvClubSetting = tvClubSetting;
    this.tvDeleteClub = tvDeleteClub;
    this.tvJoinCount = tvJoinCount;
    this.tvMedalName = tvMedalName;
    this.tvMsgNotify = tvMsgNotify;
    this.tvMsgNotifyHint = tvMsgNotifyHint;
    this.tvMuteHint = tvMuteHint;
    this.tvTitleMute = tvTitleMute;
    this.viewCoverBg = viewCoverBg;
    this.viewIdBg = viewIdBg;
    this.viewIntroBg = viewIntroBg;
    this.viewJoinClubBg = viewJoinClubBg;
    this.viewMedalNameBg = viewMedalNameBg;
    this.viewMemberBg = viewMemberBg;
    this.viewMsgNotifyBg = viewMsgNotifyBg;
    this.viewNameBg = viewNameBg;
    this.viewSettingBg = viewSettingBg;
    this.viewTagBg = viewTagBg;
  }

  /**
   * Returns the same root object that bind received, so this is the view a caller attaches to a
   * window or a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the inflater has nothing to build
   * layout params from, so the root's own layout_ attributes are not applied until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityViewClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params during inflation, and attaching happens by
   * hand afterwards. Passing attachToParent as true needs a non-null parent, or parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityViewClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent; bind
    // needs that, since it casts this root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_view_club, parent, false);
    // Adding the view here has the same effect as attaching during inflation, while the method
    // still works with the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the lookups and the failure reporting live in one place.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere from this layout. The root must be a LinearLayout, or the
   * cast in the final return throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityViewClubBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block acts as a forward jump: each break skips the return and lands on the throw
    // below, with id still holding the ID of the lookup that failed. Lookups run in field order,
    // so when several views are missing, only the first one in this sequence is reported.
    missingId: {
      id = R.id.clManagerView;
      // findChildViewById searches the views under rootView for this ID and returns null when none
      // matches; the declared type of the local decides the cast applied to the result.
      ConstraintLayout clManagerView = ViewBindings.findChildViewById(rootView, id);
      if (clManagerView == null) {
        break missingId;
      }

      id = R.id.flTags;
      FlowLayout flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivHeadArrow;
      ImageView ivHeadArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadArrow == null) {
        break missingId;
      }

      id = R.id.ivIntroArrow;
      ImageView ivIntroArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroArrow == null) {
        break missingId;
      }

      id = R.id.ivMedalNameArrow;
      ImageView ivMedalNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalNameArrow == null) {
        break missingId;
      }

      id = R.id.ivMsgNotifySwitch;
      ImageView ivMsgNotifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgNotifySwitch == null) {
        break missingId;
      }

      id = R.id.ivMuteSwitch;
      ImageView ivMuteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteSwitch == null) {
        break missingId;
      }

      id = R.id.ivNameArrow;
      ImageView ivNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNameArrow == null) {
        break missingId;
      }

      id = R.id.ivTagsArrow;
      ImageView ivTagsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTagsArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llMembers;
      LinearLayout llMembers = ViewBindings.findChildViewById(rootView, id);
      if (llMembers == null) {
        break missingId;
      }

      id = R.id.tvClubId;
      TextView tvClubId = ViewBindings.findChildViewById(rootView, id);
      // Example: if tvClubId is absent while every earlier view exists, this break leaves id equal
      // to R.id.tvClubId, and the thrown message ends with that entry's full resource name.
      if (tvClubId == null) {
        break missingId;
      }

      id = R.id.tvClubIntro;
      TextView tvClubIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvClubIntro == null) {
        break missingId;
      }

      id = R.id.tvClubName;
      TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tvClubSetting;
      TextView tvClubSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvClubSetting == null) {
        break missingId;
      }

      id = R.id.tvDeleteClub;
      TextView tvDeleteClub = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteClub == null) {
        break missingId;
      }

      id = R.id.tvJoinCount;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tvMedalName;
      TextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      id = R.id.tvMsgNotify;
      TextView tvMsgNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNotify == null) {
        break missingId;
      }

      id = R.id.tvMsgNotifyHint;
      TextView tvMsgNotifyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNotifyHint == null) {
        break missingId;
      }

      id = R.id.tvMuteHint;
      TextView tvMuteHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteHint == null) {
        break missingId;
      }

      id = R.id.tvTitleMute;
      TextView tvTitleMute = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMute == null) {
        break missingId;
      }

      id = R.id.viewCoverBg;
      View viewCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCoverBg == null) {
        break missingId;
      }

      id = R.id.viewIdBg;
      View viewIdBg = ViewBindings.findChildViewById(rootView, id);
      if (viewIdBg == null) {
        break missingId;
      }

      id = R.id.viewIntroBg;
      View viewIntroBg = ViewBindings.findChildViewById(rootView, id);
      if (viewIntroBg == null) {
        break missingId;
      }

      id = R.id.viewJoinClubBg;
      View viewJoinClubBg = ViewBindings.findChildViewById(rootView, id);
      if (viewJoinClubBg == null) {
        break missingId;
      }

      id = R.id.viewMedalNameBg;
      View viewMedalNameBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMedalNameBg == null) {
        break missingId;
      }

      id = R.id.viewMemberBg;
      View viewMemberBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberBg == null) {
        break missingId;
      }

      id = R.id.viewMsgNotifyBg;
      // Same typed-lookup rule as the field: a view with this ID that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view exception.
      ConstraintLayout viewMsgNotifyBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgNotifyBg == null) {
        break missingId;
      }

      id = R.id.viewNameBg;
      View viewNameBg = ViewBindings.findChildViewById(rootView, id);
      if (viewNameBg == null) {
        break missingId;
      }

      id = R.id.viewSettingBg;
      ConstraintLayout viewSettingBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingBg == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means no break fired, so every local passed to the
      // constructor is non-null.
      id = R.id.viewTagBg;
      View viewTagBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTagBg == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. The cast of rootView happens
      // only here, after all child lookups have succeeded.
      return new ActivityViewClubBinding((LinearLayout) rootView, clManagerView, flTags, ivCover,
          ivHeadArrow, ivIntroArrow, ivMedalNameArrow, ivMsgNotifySwitch, ivMuteSwitch, ivNameArrow,
          ivTagsArrow, line, llMembers, tvClubId, tvClubIntro, tvClubName, tvClubSetting,
          tvDeleteClub, tvJoinCount, tvMedalName, tvMsgNotify, tvMsgNotifyHint, tvMuteHint,
          tvTitleMute, viewCoverBg, viewIdBg, viewIntroBg, viewJoinClubBg, viewMedalNameBg,
          viewMemberBg, viewMsgNotifyBg, viewNameBg, viewSettingBg, viewTagBg);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable
    // package:type/entry name, and it throws Resources.NotFoundException if the ID has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that name, for example ending in id/flTags when flTags
    // is the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

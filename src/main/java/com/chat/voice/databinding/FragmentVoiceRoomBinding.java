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

import com.chat.common.view.DragView;
import com.chat.voice.R;
import com.chat.voice.ui.view.RoomSeatView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of fragment_voice_room. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class FragmentVoiceRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLover;

  @NonNull
  public final ConstraintLayout clVoiceRoom;

  @NonNull
  public final ImageView ivLeftPkBg;

  @NonNull
  public final SVGAImageView ivLoverHearAnim;

  @NonNull
  public final SVGAImageView ivLoverLevel;

  @NonNull
  public final ImageView ivLoverRule;

  @NonNull
  public final ImageView ivRightPkBg;

  @NonNull
  public final LinearLayout llEndInfo;

  @NonNull
  public final LinearLayout llPkTeamBg;

  @NonNull
  public final LinearLayout llSeatBottom;

  @NonNull
  public final LinearLayout llSeatCenter;

  @NonNull
  public final LinearLayout llSeatLast;

  @NonNull
  public final LinearLayout llSeatLastLast;

  @NonNull
  public final LinearLayout llSeatTop;

  @NonNull
  public final LinearLayout llStartInfo;

  @NonNull
  public final View loverProgress;

  @NonNull
  public final DragView movieDragView;

  @NonNull
  public final FrameLayout movieView;

  @NonNull
  public final RoomSeatView roomSeatEnd;

  @NonNull
  public final RoomSeatView roomSeatStart;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final TextView tvEndValue;

  @NonNull
  public final TextView tvLoveValue;

  @NonNull
  public final TextView tvLoverLevel1;

  @NonNull
  public final TextView tvLoverLevel2;

  @NonNull
  public final TextView tvLoverLevel3;

  @NonNull
  public final TextView tvLoverLevel4;

  @NonNull
  public final TextView tvLoverLevel5;

  @NonNull
  public final TextView tvLoverTaskHint;

  @NonNull
  public final TextView tvLoverTime;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final TextView tvStartValue;

  private FragmentVoiceRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLover, @NonNull ConstraintLayout clVoiceRoom,
      @NonNull ImageView ivLeftPkBg, @NonNull SVGAImageView ivLoverHearAnim,
      @NonNull SVGAImageView ivLoverLevel, @NonNull ImageView ivLoverRule,
      @NonNull ImageView ivRightPkBg, @NonNull LinearLayout llEndInfo,
      @NonNull LinearLayout llPkTeamBg, @NonNull LinearLayout llSeatBottom,
      @NonNull LinearLayout llSeatCenter, @NonNull LinearLayout llSeatLast,
      @NonNull LinearLayout llSeatLastLast, @NonNull LinearLayout llSeatTop,
      @NonNull LinearLayout llStartInfo, @NonNull View loverProgress,
      @NonNull DragView movieDragView, @NonNull FrameLayout movieView,
      @NonNull RoomSeatView roomSeatEnd, @NonNull RoomSeatView roomSeatStart,
      @NonNull TextView tvEndName, @NonNull TextView tvEndValue, @NonNull TextView tvLoveValue,
      @NonNull TextView tvLoverLevel1, @NonNull TextView tvLoverLevel2,
      @NonNull TextView tvLoverLevel3, @NonNull TextView tvLoverLevel4,
      @NonNull TextView tvLoverLevel5, @NonNull TextView tvLoverTaskHint,
      @NonNull TextView tvLoverTime, @NonNull TextView tvStartName,
      @NonNull TextView tvStartValue) {
    this.rootView = rootView;
    this.clLover = clLover;
    this.clVoiceRoom = clVoiceRoom;
    this.ivLeftPkBg = ivLeftPkBg;
    this.ivLoverHearAnim = ivLoverHearAnim;
    this.ivLoverLevel = ivLoverLevel;
    this.ivLoverRule = ivLoverRule;
    this.ivRightPkBg = ivRightPkBg;
    this.llEndInfo = llEndInfo;
    this.llPkTeamBg = llPkTeamBg;
    this.llSeatBottom = llSeatBottom;
    this.llSeatCenter = llSeatCenter;
    this.llSeatLast = llSeatLast;
    this.llSeatLastLast = llSeatLastLast;
    this.llSeatTop = llSeatTop;
    this.llStartInfo = llStartInfo;
    this.loverProgress = loverProgress;
    this.movieDragView = movieDragView;
    this.movieView = movieView;
    this.roomSeatEnd = roomSeatEnd;
    this.roomSeatStart = roomSeatStart;
    this.tvEndName = tvEndName;
    this.tvEndValue = tvEndValue;
    this.tvLoveValue = tvLoveValue;
    this.tvLoverLevel1 = tvLoverLevel1;
    this.tvLoverLevel2 = tvLoverLevel2;
    this.tvLoverLevel3 = tvLoverLevel3;
    this.tvLoverLevel4 = tvLoverLevel4;
    this.tvLoverLevel5 = tvLoverLevel5;
    this.tvLoverTaskHint = tvLoverTaskHint;
    this.tvLoverTime = tvLoverTime;
    this.tvStartName = tvStartName;
    this.tvStartValue = tvStartValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_voice_room, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clLover;
      ConstraintLayout clLover = ViewBindings.findChildViewById(rootView, id);
      if (clLover == null) {
        break missingId;
      }

      id = R.id.clVoiceRoom;
      ConstraintLayout clVoiceRoom = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceRoom == null) {
        break missingId;
      }

      id = R.id.ivLeftPkBg;
      ImageView ivLeftPkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPkBg == null) {
        break missingId;
      }

      id = R.id.ivLoverHearAnim;
      SVGAImageView ivLoverHearAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverHearAnim == null) {
        break missingId;
      }

      id = R.id.ivLoverLevel;
      SVGAImageView ivLoverLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverLevel == null) {
        break missingId;
      }

      id = R.id.ivLoverRule;
      ImageView ivLoverRule = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverRule == null) {
        break missingId;
      }

      id = R.id.ivRightPkBg;
      ImageView ivRightPkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPkBg == null) {
        break missingId;
      }

      id = R.id.llEndInfo;
      LinearLayout llEndInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEndInfo == null) {
        break missingId;
      }

      id = R.id.llPkTeamBg;
      LinearLayout llPkTeamBg = ViewBindings.findChildViewById(rootView, id);
      if (llPkTeamBg == null) {
        break missingId;
      }

      id = R.id.llSeatBottom;
      LinearLayout llSeatBottom = ViewBindings.findChildViewById(rootView, id);
      if (llSeatBottom == null) {
        break missingId;
      }

      id = R.id.llSeatCenter;
      LinearLayout llSeatCenter = ViewBindings.findChildViewById(rootView, id);
      if (llSeatCenter == null) {
        break missingId;
      }

      id = R.id.llSeatLast;
      LinearLayout llSeatLast = ViewBindings.findChildViewById(rootView, id);
      if (llSeatLast == null) {
        break missingId;
      }

      id = R.id.llSeatLastLast;
      LinearLayout llSeatLastLast = ViewBindings.findChildViewById(rootView, id);
      if (llSeatLastLast == null) {
        break missingId;
      }

      id = R.id.llSeatTop;
      LinearLayout llSeatTop = ViewBindings.findChildViewById(rootView, id);
      if (llSeatTop == null) {
        break missingId;
      }

      id = R.id.llStartInfo;
      LinearLayout llStartInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStartInfo == null) {
        break missingId;
      }

      id = R.id.loverProgress;
      View loverProgress = ViewBindings.findChildViewById(rootView, id);
      if (loverProgress == null) {
        break missingId;
      }

      id = R.id.movieDragView;
      DragView movieDragView = ViewBindings.findChildViewById(rootView, id);
      if (movieDragView == null) {
        break missingId;
      }

      id = R.id.movieView;
      FrameLayout movieView = ViewBindings.findChildViewById(rootView, id);
      if (movieView == null) {
        break missingId;
      }

      id = R.id.roomSeatEnd;
      RoomSeatView roomSeatEnd = ViewBindings.findChildViewById(rootView, id);
      if (roomSeatEnd == null) {
        break missingId;
      }

      id = R.id.roomSeatStart;
      RoomSeatView roomSeatStart = ViewBindings.findChildViewById(rootView, id);
      if (roomSeatStart == null) {
        break missingId;
      }

      id = R.id.tvEndName;
      TextView tvEndName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndName == null) {
        break missingId;
      }

      id = R.id.tvEndValue;
      TextView tvEndValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValue == null) {
        break missingId;
      }

      id = R.id.tvLoveValue;
      TextView tvLoveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveValue == null) {
        break missingId;
      }

      id = R.id.tvLoverLevel1;
      TextView tvLoverLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel1 == null) {
        break missingId;
      }

      id = R.id.tvLoverLevel2;
      TextView tvLoverLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel2 == null) {
        break missingId;
      }

      id = R.id.tvLoverLevel3;
      TextView tvLoverLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel3 == null) {
        break missingId;
      }

      id = R.id.tvLoverLevel4;
      TextView tvLoverLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel4 == null) {
        break missingId;
      }

      id = R.id.tvLoverLevel5;
      TextView tvLoverLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel5 == null) {
        break missingId;
      }

      id = R.id.tvLoverTaskHint;
      TextView tvLoverTaskHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverTaskHint == null) {
        break missingId;
      }

      id = R.id.tvLoverTime;
      TextView tvLoverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverTime == null) {
        break missingId;
      }

      id = R.id.tvStartName;
      TextView tvStartName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartName == null) {
        break missingId;
      }

      id = R.id.tvStartValue;
      TextView tvStartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValue == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentVoiceRoomBinding((LinearLayout) rootView, clLover, clVoiceRoom, ivLeftPkBg,
          ivLoverHearAnim, ivLoverLevel, ivLoverRule, ivRightPkBg, llEndInfo, llPkTeamBg,
          llSeatBottom, llSeatCenter, llSeatLast, llSeatLastLast, llSeatTop, llStartInfo,
          loverProgress, movieDragView, movieView, roomSeatEnd, roomSeatStart, tvEndName,
          tvEndValue, tvLoveValue, tvLoverLevel1, tvLoverLevel2, tvLoverLevel3, tvLoverLevel4,
          tvLoverLevel5, tvLoverTaskHint, tvLoverTime, tvStartName, tvStartValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

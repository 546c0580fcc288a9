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

import com.chat.common.view.HeadWearImageView;
import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of view_room_seat. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ViewRoomSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRoomSeatView;

  @NonNull
  public final FrameLayout flRoomStars;

  @NonNull
  public final ImageView funGiftBg;

  @NonNull
  public final SVGAImageView funGiftView;

  @NonNull
  public final SVGAImageView ivEmo;

  @NonNull
  public final HeadWearImageView ivHeadView;

  @NonNull
  public final SVGAImageView ivLoverAnim;

  @NonNull
  public final SVGAImageView ivLoverAnimHead;

  @NonNull
  public final ImageView ivMicBan;

  @NonNull
  public final ImageView ivMicHint;

  @NonNull
  public final ImageView ivMicStatus;

  @NonNull
  public final ImageView ivMovieSeatBg;

  @NonNull
  public final ImageView ivPkStatus;

  @NonNull
  public final ImageView ivSeatMask;

  @NonNull
  public final ImageView ivSeatStarTop;

  @NonNull
  public final SVGAImageView ivSeatVipLevel;

  @NonNull
  public final SVGAImageView ivVoiceAnim;

  @NonNull
  public final ImageView ivWave1;

  @NonNull
  public final ImageView ivWave2;

  @NonNull
  public final ImageView iveMo7771;

  @NonNull
  public final ImageView iveMo7772;

  @NonNull
  public final ImageView iveMo7773;

  @NonNull
  public final LinearLayout llEmo777;

  @NonNull
  public final LinearLayout llRoomStars;

  @NonNull
  public final TextView tvMicUserName;

  @NonNull
  public final TextView tvRoomStars;

  private ViewRoomSeatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRoomSeatView,
      @NonNull FrameLayout flRoomStars, @NonNull ImageView funGiftBg,
      @NonNull SVGAImageView funGiftView, @NonNull SVGAImageView ivEmo,
      @NonNull HeadWearImageView ivHeadView, @NonNull SVGAImageView ivLoverAnim,
      @NonNull SVGAImageView ivLoverAnimHead, @NonNull ImageView ivMicBan,
      @NonNull ImageView ivMicHint, @NonNull ImageView ivMicStatus,
      @NonNull ImageView ivMovieSeatBg, @NonNull ImageView ivPkStatus,
      @NonNull ImageView ivSeatMask, @NonNull ImageView ivSeatStarTop,
      @NonNull SVGAImageView ivSeatVipLevel, @NonNull SVGAImageView ivVoiceAnim,
      @NonNull ImageView ivWave1, @NonNull ImageView ivWave2, @NonNull ImageView iveMo7771,
      @NonNull ImageView iveMo7772, @NonNull ImageView iveMo7773, @NonNull LinearLayout llEmo777,
      @NonNull LinearLayout llRoomStars, @NonNull TextView tvMicUserName,
      @NonNull TextView tvRoomStars) {
    this.rootView = rootView;
    this.flRoomSeatView = flRoomSeatView;
    this.flRoomStars = flRoomStars;
    this.funGiftBg = funGiftBg;
    this.funGiftView = funGiftView;
    this.ivEmo = ivEmo;
    this.ivHeadView = ivHeadView;
    this.ivLoverAnim = ivLoverAnim;
    this.ivLoverAnimHead = ivLoverAnimHead;
    this.ivMicBan = ivMicBan;
    this.ivMicHint = ivMicHint;
    this.ivMicStatus = ivMicStatus;
    this.ivMovieSeatBg = ivMovieSeatBg;
    this.ivPkStatus = ivPkStatus;
    this.ivSeatMask = ivSeatMask;
    this.ivSeatStarTop = ivSeatStarTop;
    this.ivSeatVipLevel = ivSeatVipLevel;
    this.ivVoiceAnim = ivVoiceAnim;
    this.ivWave1 = ivWave1;
    this.ivWave2 = ivWave2;
    this.iveMo7771 = iveMo7771;
    this.iveMo7772 = iveMo7772;
    this.iveMo7773 = iveMo7773;
    this.llEmo777 = llEmo777;
    this.llRoomStars = llRoomStars;
    this.tvMicUserName = tvMicUserName;
    this.tvRoomStars = tvRoomStars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_room_seat, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomSeatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.flRoomSeatView;
      FrameLayout flRoomSeatView = ViewBindings.findChildViewById(rootView, id);
      if (flRoomSeatView == null) {
        break missingId;
      }

      id = R.id.flRoomStars;
      FrameLayout flRoomStars = ViewBindings.findChildViewById(rootView, id);
      if (flRoomStars == null) {
        break missingId;
      }

      id = R.id.funGiftBg;
      ImageView funGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (funGiftBg == null) {
        break missingId;
      }

      id = R.id.funGiftView;
      SVGAImageView funGiftView = ViewBindings.findChildViewById(rootView, id);
      if (funGiftView == null) {
        break missingId;
      }

      id = R.id.ivEmo;
      SVGAImageView ivEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmo == null) {
        break missingId;
      }

      id = R.id.ivHeadView;
      HeadWearImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.ivLoverAnim;
      SVGAImageView ivLoverAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverAnim == null) {
        break missingId;
      }

      id = R.id.ivLoverAnimHead;
      SVGAImageView ivLoverAnimHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverAnimHead == null) {
        break missingId;
      }

      id = R.id.ivMicBan;
      ImageView ivMicBan = ViewBindings.findChildViewById(rootView, id);
      if (ivMicBan == null) {
        break missingId;
      }

      id = R.id.ivMicHint;
      ImageView ivMicHint = ViewBindings.findChildViewById(rootView, id);
      if (ivMicHint == null) {
        break missingId;
      }

      id = R.id.ivMicStatus;
      ImageView ivMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMicStatus == null) {
        break missingId;
      }

      id = R.id.ivMovieSeatBg;
      ImageView ivMovieSeatBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieSeatBg == null) {
        break missingId;
      }

      id = R.id.ivPkStatus;
      ImageView ivPkStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPkStatus == null) {
        break missingId;
      }

      id = R.id.ivSeatMask;
      ImageView ivSeatMask = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatMask == null) {
        break missingId;
      }

      id = R.id.ivSeatStarTop;
      ImageView ivSeatStarTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatStarTop == null) {
        break missingId;
      }

      id = R.id.ivSeatVipLevel;
      SVGAImageView ivSeatVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatVipLevel == null) {
        break missingId;
      }

      id = R.id.ivVoiceAnim;
      SVGAImageView ivVoiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceAnim == null) {
        break missingId;
      }

      id = R.id.ivWave1;
      ImageView ivWave1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWave1 == null) {
        break missingId;
      }

      id = R.id.ivWave2;
      ImageView ivWave2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWave2 == null) {
        break missingId;
      }

      id = R.id.iveMo7771;
      ImageView iveMo7771 = ViewBindings.findChildViewById(rootView, id);
      if (iveMo7771 == null) {
        break missingId;
      }

      id = R.id.iveMo7772;
      ImageView iveMo7772 = ViewBindings.findChildViewById(rootView, id);
      if (iveMo7772 == null) {
        break missingId;
      }

      id = R.id.iveMo7773;
      ImageView iveMo7773 = ViewBindings.findChildViewById(rootView, id);
      if (iveMo7773 == null) {
        break missingId;
      }

      id = R.id.llEmo777;
      LinearLayout llEmo777 = ViewBindings.findChildViewById(rootView, id);
      if (llEmo777 == null) {
        break missingId;
      }

      id = R.id.llRoomStars;
      LinearLayout llRoomStars = ViewBindings.findChildViewById(rootView, id);
      if (llRoomStars == null) {
        break missingId;
      }

      id = R.id.tvMicUserName;
      TextView tvMicUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvMicUserName == null) {
        break missingId;
      }

      id = R.id.tvRoomStars;
      TextView tvRoomStars = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStars == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ViewRoomSeatBinding((LinearLayout) rootView, flRoomSeatView, flRoomStars,
          funGiftBg, funGiftView, ivEmo, ivHeadView, ivLoverAnim, ivLoverAnimHead, ivMicBan,
          ivMicHint, ivMicStatus, ivMovieSeatBg, ivPkStatus, ivSeatMask, ivSeatStarTop,
          ivSeatVipLevel, ivVoiceAnim, ivWave1, ivWave2, iveMo7771, iveMo7772, iveMo7773, llEmo777,
          llRoomStars, tvMicUserName, tvRoomStars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

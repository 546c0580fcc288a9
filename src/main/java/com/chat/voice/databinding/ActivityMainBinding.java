/*
 * Binds the main screen layout to typed view references. inflate builds the activity_main tree and
 * passes its root to bind, which looks up each required child by ID and constructs the binding, or
 * throws naming the first missing ID. Unlike most fields, flMain is not looked up: it is the root
 * view itself.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.DragView;
import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the root and one final reference per required view of activity_main. Only bind creates
 * instances, after every lookup has succeeded.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final DragView flRoom;

  @NonNull
  public final SVGAImageView ivNewerGuide;

  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final SVGAImageView ivRoomCoverAnim;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final SVGAImageView ivThemeBottomBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView tvRoomClose;

  /**
   * Private so that instances come only from bind. rootView and flMain receive the same object.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flMain, @NonNull DragView flRoom, @NonNull SVGAImageView ivNewerGuide,
      @NonNull ImageView ivRoomCover, @NonNull SVGAImageView ivRoomCoverAnim,
      @NonNull ImageView ivShadow, @NonNull SVGAImageView ivThemeBottomBg,
      @NonNull LinearLayout llBottom, @NonNull ImageView tvRoomClose) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flMain = flMain;
    this.flRoom = flRoom;
    this.ivNewerGuide = ivNewerGuide;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomCoverAnim = ivRoomCoverAnim;
    this.ivShadow = ivShadow;
    this.ivThemeBottomBg = ivThemeBottomBg;
    this.llBottom = llBottom;
    this.tvRoomClose = tvRoomClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   * The inflater is still told not to attach, so the returned root is the layout root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, because it is cast for both rootView and flMain. The lookups
   * below stop at the first missing ID.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The root view itself is the flMain layout
      FrameLayout flMain = (FrameLayout) rootView;

      // flMain needs no lookup and cannot fail, so id is not changed for it. The next failure
      // check is for flRoom.
      id = R.id.flRoom;
      DragView flRoom = ViewBindings.findChildViewById(rootView, id);
      if (flRoom == null) {
        break missingId;
      }

      id = R.id.ivNewerGuide;
      SVGAImageView ivNewerGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivNewerGuide == null) {
        break missingId;
      }

      id = R.id.ivRoomCover;
      ImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.ivRoomCoverAnim;
      SVGAImageView ivRoomCoverAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCoverAnim == null) {
        break missingId;
      }

      id = R.id.ivShadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.ivThemeBottomBg;
      SVGAImageView ivThemeBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeBottomBg == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvRoomClose;
      ImageView tvRoomClose = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomClose == null) {
        break missingId;
      }

      // rootView appears twice in this call, as the root and again through flMain, so getRoot()
      // and flMain refer to the same view.
      return new ActivityMainBinding((FrameLayout) rootView, flContent, flMain, flRoom,
          ivNewerGuide, ivRoomCover, ivRoomCoverAnim, ivShadow, ivThemeBottomBg, llBottom,
          tvRoomClose);
    }
    // Reached only through a break, with id holding the last ID tried. For example, if only
    // llBottom is missing, the message names llBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the game-center layout into one object that holds typed references to its root and to each
 * child view it needs. Callers use one of the inflate overloads to build the view tree from the
 * layout resource, or call bind on a tree that already exists. bind looks up every required child
 * by id and builds the binding only when all of them are found. If one is missing, it throws with
 * that view's resource name instead. All fields are final and set once in the private constructor,
 * and getRoot hands back the root ConstraintLayout.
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

import com.chat.voice.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances hold only references to views; nothing here sets listeners, adapters, text or images,
 * so the caller must do that after binding.
 */
public final class FragmentGameCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the single accessor the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final ConstraintLayout clTopGame;

  /**
   * Bound like any other child view; refresh and load listeners are not set here.
   */
  @NonNull
  public final SmartRefreshLayout gameRoomRefresh;

  @NonNull
  public final ImageView ivGame1;

  @NonNull
  public final ImageView ivGame2;

  @NonNull
  public final ImageView ivGame3;

  @NonNull
  public final ImageView ivGameIcon1;

  @NonNull
  public final ImageView ivGameIcon2;

  @NonNull
  public final ImageView ivGameIcon3;

  @NonNull
  public final ImageView ivHotBg;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final ImageView ivRankFirst;

  @NonNull
  public final ImageView ivRankMap1;

  @NonNull
  public final ImageView ivRankMap2;

  @NonNull
  public final ImageView ivRankMap3;

  @NonNull
  public final ImageView ivRankSecond;

  @NonNull
  public final ImageView ivRankThird;

  @NonNull
  public final ImageView ivTaskBg;

  /**
   * No adapter or layout manager is set here, so the list shows nothing until the caller sets
   * both.
   */
  @NonNull
  public final RecyclerView rvGameRooms;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvFreeCoin;

  @NonNull
  public final TextView tvGameCenter;

  @NonNull
  public final TextView tvGameHot1;

  @NonNull
  public final TextView tvGameHot2;

  @NonNull
  public final TextView tvGameHot3;

  @NonNull
  public final TextView tvGameName1;

  @NonNull
  public final TextView tvGameName2;

  @NonNull
  public final TextView tvGameName3;

  @NonNull
  public final TextView tvGameRoom;

  @NonNull
  public final TextView tvHotGame;

  @NonNull
  public final TextView tvRank1;

  @NonNull
  public final TextView tvRank2;

  @NonNull
  public final TextView tvRank3;

  /**
   * Only the view reference is bound; no animation is loaded or started here.
   */
  @NonNull
  public final SVGAImageView viewTop;

  /**
   * Private, so bind is the only way to get an instance, and it only reaches this constructor once
   * every lookup has returned a non-null view.
   */
  private FragmentGameCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull ConstraintLayout clTopGame,
      @NonNull SmartRefreshLayout gameRoomRefresh, @NonNull ImageView ivGame1,
      @NonNull ImageView ivGame2, @NonNull ImageView ivGame3, @NonNull ImageView ivGameIcon1,
      @NonNull ImageView ivGameIcon2, @NonNull ImageView ivGameIcon3, @NonNull ImageView ivHotBg,
      @NonNull ImageView ivItem1, @NonNull ImageView ivItem2, @NonNull ImageView ivItem3,
      @NonNull ImageView ivRankBg, @NonNull ImageView ivRankFirst, @NonNull ImageView ivRankMap1,
      @NonNull ImageView ivRankMap2, @NonNull ImageView ivRankMap3, @NonNull ImageView ivRankSecond,
      @NonNull ImageView ivRankThird, @NonNull ImageView ivTaskBg,
      @NonNull RecyclerView rvGameRooms, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvFreeCoin, @NonNull TextView tvGameCenter, @NonNull TextView tvGameHot1,
      @NonNull TextView tvGameHot2, @NonNull TextView tvGameHot3, @NonNull TextView tvGameName1,
      @NonNull TextView tvGameName2, @NonNull TextView tvGameName3, @NonNull TextView tvGameRoom,
      @NonNull TextView tvHotGame, @NonNull TextView tvRank1, @NonNull TextView tvRank2,
      @NonNull TextView tvRank3, @NonNull SVGAImageView viewTop) {
    // Parameters are assigned in the same order that bind passes its arguments. Many neighbouring
    // parameters share a type (ImageView, TextView), so swapping two of them would compile and
    // wire the wrong view to a field.
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.clTopGame = clTopGame;
    this.gameRoomRefresh = gameRoomRefresh;
    this.ivGame1 = ivGame1;
    this.ivGame2 = ivGame2;
    this.ivGame3 = ivGame3;
    this.ivGameIcon1 = ivGameIcon1;
    this.ivGameIcon2 = ivGameIcon2;
    this.ivGameIcon3 = ivGameIcon3;
    this.ivHotBg = ivHotBg;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivRankBg = ivRankBg;
    this.ivRankFirst = ivRankFirst;
    this.ivRankMap1 = ivRankMap1;
    this.ivRankMap2 = ivRankMap2;
    this.ivRankMap3 = ivRankMap3;
    this.ivRankSecond = ivRankSecond;
    this.ivRankThird = ivRankThird;
    this.ivTaskBg = ivTaskBg;
    this.rvGameRooms = rvGameRooms;
    this.toolbarLayout = toolbarLayout;
    this.tvFreeCoin = tvFreeCoin;
    this.tvGameCenter = tvGameCenter;
    this.tvGameHot1 = tvGameHot1;
    this.tvGameHot2 = tvGameHot2;
    this.tvGameHot3 = tvGameHot3;
    this.tvGameName1 = tvGameName1;
    this.tvGameName2 = tvGameName2;
    this.tvGameName3 = tvGameName3;
    this.tvGameRoom = tvGameRoom;
    this.tvHotGame = tvHotGame;
    this.tvRank1 = tvRank1;
    this.tvRank2 = tvRank2;
    this.tvRank3 = tvRank3;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the ConstraintLayout that bind received, so it is the same object the caller
    // inflated or passed in.
    return rootView;
  }

  @NonNull
  public static FragmentGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not build LayoutParams for the root from its layout_
    // attributes. Use the three-argument overload when the root's size and margins from the XML
    // must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. Passing true would make LayoutInflater return the
    // parent rather than the layout root, and bind needs the layout root. A non-null parent is
    // still passed so the root gets LayoutParams that match that parent.
    View root = inflater.inflate(R.layout.fragment_game_center, parent, false);
    // Attaching requires a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then runs the same id lookups for both overloads.
    return bind(root);
  }

  @NonNull
  public static FragmentGameCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed. Lookups run in sorted order of id name, so when
    // several views are missing only the first in that order is reported. For example, if both
    // tvRank2 and viewTop are absent, the message names tvRank2.
    missingId: {
      // The local variable's declared type fixes the type that the generic lookup returns.
      id = R.id.appLayout;
      // If a view with this id exists but is of another class, the cast fails with
      // ClassCastException here, before the null check, and the error path is never reached.
      AppBarLayout appLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.clTopGame;
      ConstraintLayout clTopGame = ViewBindings.findChildViewById(rootView, id);
      if (clTopGame == null) {
        break missingId;
      }

      id = R.id.gameRoomRefresh;
      SmartRefreshLayout gameRoomRefresh = ViewBindings.findChildViewById(rootView, id);
      if (gameRoomRefresh == null) {
        break missingId;
      }

      id = R.id.ivGame1;
      ImageView ivGame1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGame1 == null) {
        break missingId;
      }

      id = R.id.ivGame2;
      ImageView ivGame2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGame2 == null) {
        break missingId;
      }

      id = R.id.ivGame3;
      ImageView ivGame3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGame3 == null) {
        break missingId;
      }

      id = R.id.ivGameIcon1;
      ImageView ivGameIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon1 == null) {
        break missingId;
      }

      id = R.id.ivGameIcon2;
      ImageView ivGameIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon2 == null) {
        break missingId;
      }

      id = R.id.ivGameIcon3;
      ImageView ivGameIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon3 == null) {
        break missingId;
      }

      id = R.id.ivHotBg;
      ImageView ivHotBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHotBg == null) {
        break missingId;
      }

      id = R.id.ivItem1;
      ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.ivItem2;
      ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.ivItem3;
      ImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.ivRankBg;
      ImageView ivRankBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg == null) {
        break missingId;
      }

      id = R.id.ivRankFirst;
      ImageView ivRankFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFirst == null) {
        break missingId;
      }

      id = R.id.ivRankMap1;
      ImageView ivRankMap1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankMap1 == null) {
        break missingId;
      }

      id = R.id.ivRankMap2;
      ImageView ivRankMap2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankMap2 == null) {
        break missingId;
      }

      id = R.id.ivRankMap3;
      ImageView ivRankMap3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankMap3 == null) {
        break missingId;
      }

      id = R.id.ivRankSecond;
      ImageView ivRankSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivRankSecond == null) {
        break missingId;
      }

      id = R.id.ivRankThird;
      ImageView ivRankThird = ViewBindings.findChildViewById(rootView, id);
      if (ivRankThird == null) {
        break missingId;
      }

      id = R.id.ivTaskBg;
      ImageView ivTaskBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskBg == null) {
        break missingId;
      }

      // The lookups, the constructor parameters and the fields all follow the same sorted id
      // order. That keeps the argument list in the return below lined up with the constructor.
      id = R.id.rvGameRooms;
      RecyclerView rvGameRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvGameRooms == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvFreeCoin;
      TextView tvFreeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCoin == null) {
        break missingId;
      }

      id = R.id.tvGameCenter;
      TextView tvGameCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCenter == null) {
        break missingId;
      }

      id = R.id.tvGameHot1;
      TextView tvGameHot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameHot1 == null) {
        break missingId;
      }

      id = R.id.tvGameHot2;
      TextView tvGameHot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameHot2 == null) {
        break missingId;
      }

      id = R.id.tvGameHot3;
      TextView tvGameHot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameHot3 == null) {
        break missingId;
      }

      id = R.id.tvGameName1;
      TextView tvGameName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName1 == null) {
        break missingId;
      }

      id = R.id.tvGameName2;
      TextView tvGameName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName2 == null) {
        break missingId;
      }

      id = R.id.tvGameName3;
      TextView tvGameName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName3 == null) {
        break missingId;
      }

      id = R.id.tvGameRoom;
      TextView tvGameRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRoom == null) {
        break missingId;
      }

      id = R.id.tvHotGame;
      TextView tvHotGame = ViewBindings.findChildViewById(rootView, id);
      if (tvHotGame == null) {
        break missingId;
      }

      id = R.id.tvRank1;
      TextView tvRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1 == null) {
        break missingId;
      }

      id = R.id.tvRank2;
      TextView tvRank2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank2 == null) {
        break missingId;
      }

      id = R.id.tvRank3;
      TextView tvRank3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank3 == null) {
        break missingId;
      }

      id = R.id.viewTop;
      SVGAImageView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded. A tree that lacks an id
      // therefore reports the missing id even if its root is not a ConstraintLayout; a root of
      // another class fails here with ClassCastException.
      return new FragmentGameCenterBinding((ConstraintLayout) rootView, appLayout, clTopGame,
          gameRoomRefresh, ivGame1, ivGame2, ivGame3, ivGameIcon1, ivGameIcon2, ivGameIcon3,
          ivHotBg, ivItem1, ivItem2, ivItem3, ivRankBg, ivRankFirst, ivRankMap1, ivRankMap2,
          ivRankMap3, ivRankSecond, ivRankThird, ivTaskBg, rvGameRooms, toolbarLayout, tvFreeCoin,
          tvGameCenter, tvGameHot1, tvGameHot2, tvGameHot3, tvGameName1, tvGameName2, tvGameName3,
          tvGameRoom, tvHotGame, tvRank1, tvRank2, tvRank3, viewTop);
    }
    // Reached only through a break, so id is always one of the R.id values above. getResourceName
    // returns it in package:type/entry form, such as an entry of id/viewTop under the app's
    // package.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, so a layout that drops or renames a view fails
    // at bind time with that view named, rather than failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the sixteen child views and root of one inflated layout, which include an
 * app bar, a collapsing toolbar, three pagers and three rank views. Inflating always goes through
 * bind, which resolves every child by id in a fixed order before building the immutable binding.
 * The first child that cannot be found aborts the bind with an exception naming its id, so callers
 * either get every field set or get no binding at all.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.RankThreeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentMainRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivCreateRoom;

  @NonNull
  public final LinearLayout llBannerDot;

  @NonNull
  public final LinearLayout llGameDot;

  @NonNull
  public final LinearLayout llRankData;

  @NonNull
  public final LinearLayout llRoomTabs;

  @NonNull
  public final RankThreeView rtvCharm;

  @NonNull
  public final RankThreeView rtvRoom;

  @NonNull
  public final RankThreeView rtvWealth;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final ViewPager vpBanner;

  @NonNull
  public final ViewPager vpGames;

  @NonNull
  public final ViewPager vpRoom;

  private FragmentMainRoomBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout flBanner, @NonNull ImageView ivCreateRoom,
      @NonNull LinearLayout llBannerDot, @NonNull LinearLayout llGameDot,
      @NonNull LinearLayout llRankData, @NonNull LinearLayout llRoomTabs,
      @NonNull RankThreeView rtvCharm, @NonNull RankThreeView rtvRoom,
      @NonNull RankThreeView rtvWealth, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvRoom, @NonNull ViewPager vpBanner, @NonNull ViewPager vpGames,
      @NonNull ViewPager vpRoom) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.flBanner = flBanner;
    this.ivCreateRoom = ivCreateRoom;
    this.llBannerDot = llBannerDot;
    this.llGameDot = llGameDot;
    this.llRankData = llRankData;
    this.llRoomTabs = llRoomTabs;
    this.rtvCharm = rtvCharm;
    this.rtvRoom = rtvRoom;
    this.rtvWealth = rtvWealth;
    this.toolbarLayout = toolbarLayout;
    this.tvRoom = tvRoom;
    this.vpBanner = vpBanner;
    this.vpGames = vpGames;
    this.vpRoom = vpRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is inflated detached and, if
    // requested, added to the parent on the next lines.
    View root = inflater.inflate(R$layout.fragment_main_room, parent, false);
    if (attachToParent) {
      // If attachToParent is true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRoomBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break it names the first view that was not
    // found, which the code after the block reports.
    int id;
    // Lookups run in the order written, and the first null result breaks here. For example, a
    // layout without llRankData stops after llGameDot, and rtvCharm onward is never searched.
    missingId: {
      id = R$id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R$id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R$id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R$id.ivCreateRoom;
      ImageView ivCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateRoom == null) {
        break missingId;
      }

      id = R$id.llBannerDot;
      LinearLayout llBannerDot = ViewBindings.findChildViewById(rootView, id);
      if (llBannerDot == null) {
        break missingId;
      }

      id = R$id.llGameDot;
      LinearLayout llGameDot = ViewBindings.findChildViewById(rootView, id);
      if (llGameDot == null) {
        break missingId;
      }

      id = R$id.llRankData;
      LinearLayout llRankData = ViewBindings.findChildViewById(rootView, id);
      if (llRankData == null) {
        break missingId;
      }

      id = R$id.llRoomTabs;
      LinearLayout llRoomTabs = ViewBindings.findChildViewById(rootView, id);
      if (llRoomTabs == null) {
        break missingId;
      }

      id = R$id.rtvCharm;
      RankThreeView rtvCharm = ViewBindings.findChildViewById(rootView, id);
      if (rtvCharm == null) {
        break missingId;
      }

      id = R$id.rtvRoom;
      RankThreeView rtvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rtvRoom == null) {
        break missingId;
      }

      id = R$id.rtvWealth;
      RankThreeView rtvWealth = ViewBindings.findChildViewById(rootView, id);
      if (rtvWealth == null) {
        break missingId;
      }

      id = R$id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R$id.tvRoom;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R$id.vpBanner;
      ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      id = R$id.vpGames;
      ViewPager vpGames = ViewBindings.findChildViewById(rootView, id);
      if (vpGames == null) {
        break missingId;
      }

      id = R$id.vpRoom;
      ViewPager vpRoom = ViewBindings.findChildViewById(rootView, id);
      if (vpRoom == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return non-null views. Casting the root throws
      // ClassCastException if the inflated layout's top view is not a FrameLayout.
      return new FragmentMainRoomBinding((FrameLayout) rootView, appBarLayout, coordinatorLayout,
          flBanner, ivCreateRoom, llBannerDot, llGameDot, llRankData, llRoomTabs, rtvCharm, rtvRoom,
          rtvWealth, toolbarLayout, tvRoom, vpBanner, vpGames, vpRoom);
    }
    // Converts the failing numeric id into its resource name. This itself throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

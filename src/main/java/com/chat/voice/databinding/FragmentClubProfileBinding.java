/*
 * Holds typed references to the views of the club profile fragment layout, including its refresh
 * container and three lists. inflate builds the layout and passes the root to bind. bind checks 21
 * child ids in a fixed order and passes them to the private constructor, which stores each one in
 * a final field. If any id is missing, no instance is made and bind throws a NullPointerException
 * naming the first missing id.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The root is exposed through getRoot as a ConstraintLayout, which is enforced by the cast at the
 * end of bind.
 */
public final class FragmentClubProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clBottom and clTop are ConstraintLayouts nested under the root and found by id like the other
   * views, so views inside them are still reached directly through their own fields.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivClubCreator;

  @NonNull
  public final SVGAImageView ivClubLevel;

  /**
   * SmartRefreshLayout comes from the SmartRefresh library. bind only locates it; no refresh or
   * load listeners are attached in this class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The three RecyclerViews are returned without an adapter or layout manager, so callers must set
   * both before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final RecyclerView rvSupporter;

  @NonNull
  public final TextView tvClubCreator;

  @NonNull
  public final TextView tvClubLevelName;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvSupporter;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewProgressBg;

  @NonNull
  public final View viewRank1;

  @NonNull
  public final View viewRank2;

  /**
   * Private, so instances come only from bind. Several parameters share the TextView or View type,
   * so the argument order here must match the call in bind or fields would point at the wrong
   * views.
   */
  private FragmentClubProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivClubCreator, @NonNull SVGAImageView ivClubLevel,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvRank, @NonNull RecyclerView rvSupporter,
      @NonNull TextView tvClubCreator, @NonNull TextView tvClubLevelName, @NonNull TextView tvLine,
      @NonNull TextView tvProgress, @NonNull TextView tvStar, @NonNull TextView tvSupporter,
      @NonNull TextView tvTotal, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull View viewProgress, @NonNull View viewProgressBg, @NonNull View viewRank1,
      @NonNull View viewRank2) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivClubCreator = ivClubCreator;
    this.ivClubLevel = ivClubLevel;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.rvRank = rvRank;
    this.rvSupporter = rvSupporter;
    this.tvClubCreator = tvClubCreator;
    this.tvClubLevelName = tvClubLevelName;
    this.tvLine = tvLine;
    this.tvProgress = tvProgress;
    this.tvStar = tvStar;
    this.tvSupporter = tvSupporter;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewProgress = viewProgress;
    this.viewProgressBg = viewProgressBg;
    this.viewRank1 = viewRank1;
    this.viewRank2 = viewRank2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the XML layout parameters of the root are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given, so parent only supplies layout parameters. The
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_club_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a failed bind leaves root already inside parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere from this layout; lookups search the views under rootView,
   * and the final cast requires the root itself to be a ConstraintLayout.
   */
  @NonNull
  public static FragmentClubProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id that
      // failed. For example, if rvRank and tvStar are both missing, only rvRank is reported.
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivClubCreator;
      ImageView ivClubCreator = ViewBindings.findChildViewById(rootView, id);
      if (ivClubCreator == null) {
        break missingId;
      }

      id = R.id.ivClubLevel;
      SVGAImageView ivClubLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivClubLevel == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view under this id that is not a SmartRefreshLayout fails with ClassCastException at
      // this assignment, not with the missing-view message.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvRank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.rvSupporter;
      RecyclerView rvSupporter = ViewBindings.findChildViewById(rootView, id);
      if (rvSupporter == null) {
        break missingId;
      }

      id = R.id.tvClubCreator;
      TextView tvClubCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvClubCreator == null) {
        break missingId;
      }

      id = R.id.tvClubLevelName;
      TextView tvClubLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubLevelName == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvSupporter;
      TextView tvSupporter = ViewBindings.findChildViewById(rootView, id);
      if (tvSupporter == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.viewProgressBg;
      View viewProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBg == null) {
        break missingId;
      }

      id = R.id.viewRank1;
      View viewRank1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRank1 == null) {
        break missingId;
      }

      id = R.id.viewRank2;
      View viewRank2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRank2 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view, so every field of the new binding is
      // non-null.
      return new FragmentClubProfileBinding((ConstraintLayout) rootView, clBottom, clTop,
          ivClubCreator, ivClubLevel, refreshLayout, rvContent, rvRank, rvSupporter, tvClubCreator,
          tvClubLevelName, tvLine, tvProgress, tvStar, tvSupporter, tvTotal, viewLine, viewLine1,
          viewProgress, viewProgressBg, viewRank1, viewRank2);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the message
    // identifies the view that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Holds typed references to the eight child views and the root of one inflated layout, so callers
 * use fields instead of repeated lookups. Either inflate method builds the view tree and passes
 * its root to bind. bind finds each required child by id and calls the private constructor only
 * when every lookup succeeds. A missing child ends the search with an exception naming that id, so
 * a built binding never holds a null view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.indicator.MagicIndicator;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentMainPartyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as FrameLayout because bind casts
   * the root it is given to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTask;

  @NonNull
  public final ImageView ivSearchRoom;

  @NonNull
  public final SVGAImageView ivTask;

  @NonNull
  public final FrameLayout llPartyView;

  @NonNull
  public final MagicIndicator tabView;

  @NonNull
  public final View viewTaskRed;

  @NonNull
  public final SVGAImageView viewTop;

  @NonNull
  public final ViewPager vpParty;

  private FragmentMainPartyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTask,
      @NonNull ImageView ivSearchRoom, @NonNull SVGAImageView ivTask,
      @NonNull FrameLayout llPartyView, @NonNull MagicIndicator tabView,
      @NonNull View viewTaskRed, @NonNull SVGAImageView viewTop, @NonNull ViewPager vpParty) {
    this.rootView = rootView;
    this.flTask = flTask;
    this.ivSearchRoom = ivSearchRoom;
    this.ivTask = ivTask;
    this.llPartyView = llPartyView;
    this.tabView = tabView;
    this.viewTaskRed = viewTaskRed;
    this.viewTop = viewTop;
    this.vpParty = vpParty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, when given, still supplies layout
    // parameters, and attaching is done by hand below.
    View root = inflater.inflate(R$layout.fragment_main_party, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPartyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed.
    // For example, if flTask and ivSearchRoom resolve but ivTask does not, id equals R$id.ivTask
    // when the message is built.
    int id;
    // Each lookup breaks out of this block on the first null result, which skips the later lookups
    // and the constructor.
    missingId: {
      id = R$id.flTask;
      FrameLayout flTask = ViewBindings.findChildViewById(rootView, id);
      if (flTask == null) {
        break missingId;
      }

      id = R$id.ivSearchRoom;
      ImageView ivSearchRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchRoom == null) {
        break missingId;
      }

      id = R$id.ivTask;
      SVGAImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R$id.llPartyView;
      FrameLayout llPartyView = ViewBindings.findChildViewById(rootView, id);
      if (llPartyView == null) {
        break missingId;
      }

      id = R$id.tabView;
      MagicIndicator tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R$id.viewTaskRed;
      View viewTaskRed = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskRed == null) {
        break missingId;
      }

      id = R$id.viewTop;
      SVGAImageView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R$id.vpParty;
      ViewPager vpParty = ViewBindings.findChildViewById(rootView, id);
      if (vpParty == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // bound root is not a FrameLayout.
      return new FragmentMainPartyBinding((FrameLayout) rootView, flTask, ivSearchRoom, ivTask,
          llPartyView, tabView, viewTaskRed, viewTop, vpParty);
    }
    // getResourceName turns the numeric id into its readable resource name for the error text. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

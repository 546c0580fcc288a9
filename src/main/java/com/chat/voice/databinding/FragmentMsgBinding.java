/*
 * Binds one inflated layout to typed fields for its seven child views and its FrameLayout root.
 * The inflate overloads create the view tree and hand it to bind, which resolves each child by id
 * in a fixed order. The private constructor runs only after every child is found. A missing id
 * stops the process with an exception naming that id, so no binding is returned with a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.indicator.MagicIndicator;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentMsgBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. The root view is cast to FrameLayout in bind, which
   * fixes this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFriendRequest;

  @NonNull
  public final ImageView ivMsgSearch;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MagicIndicator msgTab;

  @NonNull
  public final ViewPager msgVp;

  @NonNull
  public final View viewDot;

  @NonNull
  public final SVGAImageView viewTop;

  private FragmentMsgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFriendRequest,
      @NonNull ImageView ivMsgSearch, @NonNull LinearLayout llContainer,
      @NonNull MagicIndicator msgTab, @NonNull ViewPager msgVp, @NonNull View viewDot,
      @NonNull SVGAImageView viewTop) {
    this.rootView = rootView;
    this.ivFriendRequest = ivFriendRequest;
    this.ivMsgSearch = ivMsgSearch;
    this.llContainer = llContainer;
    this.msgTab = msgTab;
    this.msgVp = msgVp;
    this.viewDot = viewDot;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so layout parameters come only
    // from the layout's own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches. Attaching, when asked, happens explicitly
    // below, and the parent still informs layout parameters.
    View root = inflater.inflate(R$layout.fragment_msg, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id keeps the last
    // id tried, so the message names exactly the first missing view.
    missingId: {
      id = R$id.ivFriendRequest;
      ImageView ivFriendRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendRequest == null) {
        break missingId;
      }

      id = R$id.ivMsgSearch;
      ImageView ivMsgSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgSearch == null) {
        break missingId;
      }

      id = R$id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R$id.msgTab;
      MagicIndicator msgTab = ViewBindings.findChildViewById(rootView, id);
      if (msgTab == null) {
        break missingId;
      }

      id = R$id.msgVp;
      ViewPager msgVp = ViewBindings.findChildViewById(rootView, id);
      if (msgVp == null) {
        break missingId;
      }

      id = R$id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R$id.viewTop;
      SVGAImageView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed. The cast fails with ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentMsgBinding((FrameLayout) rootView, ivFriendRequest, ivMsgSearch,
          llContainer, msgTab, msgVp, viewDot, viewTop);
    }
    // getResourceName maps the failing id to its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

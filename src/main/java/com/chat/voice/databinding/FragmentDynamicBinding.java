/*
 * Holds typed references to the views of the fragment_dynamic layout so callers avoid repeated id
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind finds nine
 * required child views by id and hands them, with the root, to the private constructor. bind can
 * also be called on a tree inflated elsewhere. All fields are final and set once, so a binding
 * stays tied to one tree, and a tree missing any of the nine ids never yields a binding.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.indicator.MagicIndicator;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentDynamicBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator DynamicTab;

  @NonNull
  public final ViewPager dynamicVp;

  @NonNull
  public final FrameLayout flDynamicTopView;

  @NonNull
  public final HorizontalScrollView hsCountry;

  @NonNull
  public final ImageView ivDynamicFilter;

  @NonNull
  public final ImageView ivDynamicNotice;

  @NonNull
  public final LinearLayout llDynamicCountry;

  @NonNull
  public final TextView tvDynamicMsgHint;

  @NonNull
  public final SVGAImageView viewTop;

  /**
   * Private, so instances come only from bind after every view has been checked non-null.
   */
  private FragmentDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator DynamicTab, @NonNull ViewPager dynamicVp,
      @NonNull FrameLayout flDynamicTopView, @NonNull HorizontalScrollView hsCountry,
      @NonNull ImageView ivDynamicFilter, @NonNull ImageView ivDynamicNotice,
      @NonNull LinearLayout llDynamicCountry, @NonNull TextView tvDynamicMsgHint,
      @NonNull SVGAImageView viewTop) {
    this.rootView = rootView;
    this.DynamicTab = DynamicTab;
    this.dynamicVp = dynamicVp;
    this.flDynamicTopView = flDynamicTopView;
    this.hsCountry = hsCountry;
    this.ivDynamicFilter = ivDynamicFilter;
    this.ivDynamicNotice = ivDynamicNotice;
    this.llDynamicCountry = llDynamicCountry;
    this.tvDynamicMsgHint = tvDynamicMsgHint;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching happens later, so the inflater can build layout
    // params from it. attachToParent true needs a non-null parent, because parent.addView is
    // called directly and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and the break leaves this block,
    // id still holds the failing id. Checks run in field order, so only the first missing view is
    // reported. For example, if both dynamicVp and viewTop are absent, the error names dynamicVp.
    missingId: {
      id = R.id.DynamicTab;
      MagicIndicator DynamicTab = ViewBindings.findChildViewById(rootView, id);
      if (DynamicTab == null) {
        break missingId;
      }

      id = R.id.dynamicVp;
      ViewPager dynamicVp = ViewBindings.findChildViewById(rootView, id);
      if (dynamicVp == null) {
        break missingId;
      }

      id = R.id.flDynamicTopView;
      FrameLayout flDynamicTopView = ViewBindings.findChildViewById(rootView, id);
      if (flDynamicTopView == null) {
        break missingId;
      }

      id = R.id.hsCountry;
      HorizontalScrollView hsCountry = ViewBindings.findChildViewById(rootView, id);
      if (hsCountry == null) {
        break missingId;
      }

      id = R.id.ivDynamicFilter;
      ImageView ivDynamicFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicFilter == null) {
        break missingId;
      }

      id = R.id.ivDynamicNotice;
      ImageView ivDynamicNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicNotice == null) {
        break missingId;
      }

      id = R.id.llDynamicCountry;
      LinearLayout llDynamicCountry = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicCountry == null) {
        break missingId;
      }

      id = R.id.tvDynamicMsgHint;
      TextView tvDynamicMsgHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicMsgHint == null) {
        break missingId;
      }

      id = R.id.viewTop;
      SVGAImageView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentDynamicBinding((ConstraintLayout) rootView, DynamicTab, dynamicVp,
          flDynamicTopView, hsCountry, ivDynamicFilter, ivDynamicNotice, llDynamicCountry,
          tvDynamicMsgHint, viewTop);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_prop layout to typed fields so callers avoid repeated id
 * lookups. inflate builds the view tree from that layout and hands it to bind, which looks up each
 * of the five required children by id and builds the binding only when all are found. The root
 * must be a ConstraintLayout, and getRoot returns that same root object. A missing child stops
 * binding with a NullPointerException that carries its resource name.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.TitleView;
import com.chat.voice.ui.view.indicator.MagicIndicator;

public final class ActivityPropBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager propVp;

  @NonNull
  public final MagicIndicator tabProp;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final View viewTopBg;

  private ActivityPropBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager propVp,
      @NonNull MagicIndicator tabProp, @NonNull TitleView titleView, @NonNull TextView tvPoints,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.propVp = propVp;
    this.tabProp = tabProp;
    this.titleView = titleView;
    this.tvPoints = tvPoints;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added by hand afterwards, so
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R$layout.activity_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still names the view that was not found.
    // Lookups run in field order, so with both tabProp and tvPoints absent the error reports
    // tabProp and tvPoints is never searched.
    int id;
    missingId: {
      id = R$id.propVp;
      ViewPager propVp = ViewBindings.findChildViewById(rootView, id);
      if (propVp == null) {
        break missingId;
      }

      id = R$id.tabProp;
      MagicIndicator tabProp = ViewBindings.findChildViewById(rootView, id);
      if (tabProp == null) {
        break missingId;
      }

      id = R$id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R$id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R$id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // when all five children were found.
      return new ActivityPropBinding((ConstraintLayout) rootView, propVp, tabProp, titleView,
          tvPoints, viewTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

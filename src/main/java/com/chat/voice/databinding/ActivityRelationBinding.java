/*
 * Binds the activity_relation layout, whose root is a LinearLayout, to three typed child fields.
 * inflate creates the tree from the layout and passes it to bind. bind finds relationVp,
 * tabRelation and titleView by id in that order and throws a NullPointerException naming the first
 * one absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.TitleView;
import com.chat.voice.ui.view.indicator.MagicIndicator;

public final class ActivityRelationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot's return type and bind's cast both depend on the layout root
   * being a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager relationVp;

  @NonNull
  public final MagicIndicator tabRelation;

  @NonNull
  public final TitleView titleView;

  private ActivityRelationBinding(@NonNull LinearLayout rootView, @NonNull ViewPager relationVp,
      @NonNull MagicIndicator tabRelation, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.relationVp = relationVp;
    this.tabRelation = tabRelation;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and the root is added by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R$layout.activity_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationBinding bind(@NonNull View rootView) {
    // If relationVp is found but tabRelation is not, the break leaves id at R$id.tabRelation and
    // titleView is never searched.
    int id;
    missingId: {
      id = R$id.relationVp;
      ViewPager relationVp = ViewBindings.findChildViewById(rootView, id);
      if (relationVp == null) {
        break missingId;
      }

      id = R$id.tabRelation;
      MagicIndicator tabRelation = ViewBindings.findChildViewById(rootView, id);
      if (tabRelation == null) {
        break missingId;
      }

      id = R$id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after all three lookups have
      // succeeded.
      return new ActivityRelationBinding((LinearLayout) rootView, relationVp, tabRelation,
          titleView);
    }
    // The message holds the resource name of the first missing view, looked up from the rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

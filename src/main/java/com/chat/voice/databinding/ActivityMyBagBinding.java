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

import com.chat.voice.R;
import com.chat.voice.ui.view.indicator.MagicIndicator;

/**
 * Holds the views of activity_my_bag. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ActivityMyBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tabBag;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final ViewPager vpBag;

  private ActivityMyBagBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator tabBag,
      @NonNull View viewTopBg, @NonNull ViewPager vpBag) {
    this.rootView = rootView;
    this.tabBag = tabBag;
    this.viewTopBg = viewTopBg;
    this.vpBag = vpBag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_my_bag, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tabBag;
      MagicIndicator tabBag = ViewBindings.findChildViewById(rootView, id);
      if (tabBag == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.vpBag;
      ViewPager vpBag = ViewBindings.findChildViewById(rootView, id);
      if (vpBag == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityMyBagBinding((LinearLayout) rootView, tabBag, viewTopBg, vpBag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

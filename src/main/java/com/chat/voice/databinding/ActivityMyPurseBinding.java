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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;
import com.chat.voice.ui.view.indicator.MagicIndicator;

/**
 * Holds the views of activity_my_purse. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ActivityMyPurseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivBalanceIcon;

  @NonNull
  public final ViewPager purseVp;

  @NonNull
  public final MagicIndicator tabPurse;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBalance;

  private ActivityMyPurseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivBalanceIcon, @NonNull ViewPager purseVp,
      @NonNull MagicIndicator tabPurse, @NonNull TitleView titleView, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivBalanceIcon = ivBalanceIcon;
    this.purseVp = purseVp;
    this.tabPurse = tabPurse;
    this.titleView = titleView;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPurseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_my_purse, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPurseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_balance_icon;
      ImageView ivBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceIcon == null) {
        break missingId;
      }

      id = R.id.purse_vp;
      ViewPager purseVp = ViewBindings.findChildViewById(rootView, id);
      if (purseVp == null) {
        break missingId;
      }

      id = R.id.tab_purse;
      MagicIndicator tabPurse = ViewBindings.findChildViewById(rootView, id);
      if (tabPurse == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityMyPurseBinding((LinearLayout) rootView, flBg, ivBalanceIcon, purseVp,
          tabPurse, titleView, tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

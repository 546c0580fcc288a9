/*
 * Binds one inflated layout whose root is a LinearLayout to typed fields for four children.
 * Inflation goes through bind, which resolves the children by id in order and builds the binding
 * only when all are present. The first missing child raises an exception naming its id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;

public final class FragmentMsgPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flMsgContainer;

  @NonNull
  public final LinearLayout llBannerDot;

  @NonNull
  public final ViewPager vpBanner;

  private FragmentMsgPageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBanner,
      @NonNull FrameLayout flMsgContainer, @NonNull LinearLayout llBannerDot,
      @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.flMsgContainer = flMsgContainer;
    this.llBannerDot = llBannerDot;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; when requested, it is added to the parent just after.
    // The parent must then be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R$layout.fragment_msg_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each failed lookup breaks out of this block with id still set to the missing view's id.
      // For example, if fl_banner is absent, no later lookup runs and the message names fl_banner.
      id = R$id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R$id.flMsgContainer;
      FrameLayout flMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMsgContainer == null) {
        break missingId;
      }

      id = R$id.llBannerDot;
      LinearLayout llBannerDot = ViewBindings.findChildViewById(rootView, id);
      if (llBannerDot == null) {
        break missingId;
      }

      id = R$id.vpBanner;
      ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentMsgPageBinding((LinearLayout) rootView, flBanner, flMsgContainer,
          llBannerDot, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.R;

/**
 * Holds the views of view_gift_banner_lucky_gift. Only bind creates instances, so every field is
 * non-null once one exists.
 */
public final class ViewGiftBannerLuckyGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLuckyGiftIcon;

  @NonNull
  public final TextView tvLuckyJackPot;

  @NonNull
  public final TextView tvLuckyTips;

  private ViewGiftBannerLuckyGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLuckyGiftIcon, @NonNull TextView tvLuckyJackPot,
      @NonNull TextView tvLuckyTips) {
    this.rootView = rootView;
    this.ivLuckyGiftIcon = ivLuckyGiftIcon;
    this.tvLuckyJackPot = tvLuckyJackPot;
    this.tvLuckyTips = tvLuckyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftBannerLuckyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftBannerLuckyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_gift_banner_lucky_gift, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftBannerLuckyGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivLuckyGiftIcon;
      ImageView ivLuckyGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGiftIcon == null) {
        break missingId;
      }

      id = R.id.tvLuckyJackPot;
      TextView tvLuckyJackPot = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyJackPot == null) {
        break missingId;
      }

      id = R.id.tvLuckyTips;
      TextView tvLuckyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTips == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ViewGiftBannerLuckyGiftBinding((LinearLayout) rootView, ivLuckyGiftIcon,
          tvLuckyJackPot, tvLuckyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;

/**
 * Holds the views of fragment_wallet. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flSelectMethod;

  @NonNull
  public final LinearLayout llBannerDot;

  @NonNull
  public final RecyclerView payRv;

  @NonNull
  public final RelativeLayout rlCountryList;

  @NonNull
  public final RecyclerView rvCountryList;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final ViewPager vpBanner;

  private FragmentWalletBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBanner,
      @NonNull FrameLayout flSelectMethod, @NonNull LinearLayout llBannerDot,
      @NonNull RecyclerView payRv, @NonNull RelativeLayout rlCountryList,
      @NonNull RecyclerView rvCountryList, @NonNull TextView tvCountry,
      @NonNull TextView tvFeedback, @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.flSelectMethod = flSelectMethod;
    this.llBannerDot = llBannerDot;
    this.payRv = payRv;
    this.rlCountryList = rlCountryList;
    this.rvCountryList = rvCountryList;
    this.tvCountry = tvCountry;
    this.tvFeedback = tvFeedback;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.fl_select_method;
      FrameLayout flSelectMethod = ViewBindings.findChildViewById(rootView, id);
      if (flSelectMethod == null) {
        break missingId;
      }

      id = R.id.ll_banner_dot;
      LinearLayout llBannerDot = ViewBindings.findChildViewById(rootView, id);
      if (llBannerDot == null) {
        break missingId;
      }

      id = R.id.pay_rv;
      RecyclerView payRv = ViewBindings.findChildViewById(rootView, id);
      if (payRv == null) {
        break missingId;
      }

      id = R.id.rl_country_list;
      RelativeLayout rlCountryList = ViewBindings.findChildViewById(rootView, id);
      if (rlCountryList == null) {
        break missingId;
      }

      id = R.id.rv_country_list;
      RecyclerView rvCountryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryList == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentWalletBinding((LinearLayout) rootView, flBanner, flSelectMethod,
          llBannerDot, payRv, rlCountryList, rvCountryList, tvCountry, tvFeedback, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;

/**
 * Holds the views of fragment_s_vip. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class FragmentSVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final ImageView ivSsVIP;

  @NonNull
  public final ImageView ivSsVIPLock;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final RecyclerView rvPrivileges;

  @NonNull
  public final TextView tvExpValue;

  @NonNull
  public final TextView tvGoRecharge;

  @NonNull
  public final TextView tvNextExp;

  @NonNull
  public final TextView tvSsVipRestTime;

  @NonNull
  public final View viewBottomShadow;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewProgressBg;

  @NonNull
  public final View viewSVipInfo;

  @NonNull
  public final ViewPager vpSVip;

  private FragmentSVipBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clLabel,
      @NonNull ImageView ivSsVIP, @NonNull ImageView ivSsVIPLock, @NonNull ImageView ivTriangle,
      @NonNull RecyclerView rvPrivileges, @NonNull TextView tvExpValue,
      @NonNull TextView tvGoRecharge, @NonNull TextView tvNextExp,
      @NonNull TextView tvSsVipRestTime, @NonNull View viewBottomShadow, @NonNull View viewProgress,
      @NonNull View viewProgressBg, @NonNull View viewSVipInfo, @NonNull ViewPager vpSVip) {
    this.rootView = rootView;
    this.clLabel = clLabel;
    this.ivSsVIP = ivSsVIP;
    this.ivSsVIPLock = ivSsVIPLock;
    this.ivTriangle = ivTriangle;
    this.rvPrivileges = rvPrivileges;
    this.tvExpValue = tvExpValue;
    this.tvGoRecharge = tvGoRecharge;
    this.tvNextExp = tvNextExp;
    this.tvSsVipRestTime = tvSsVipRestTime;
    this.viewBottomShadow = viewBottomShadow;
    this.viewProgress = viewProgress;
    this.viewProgressBg = viewProgressBg;
    this.viewSVipInfo = viewSVipInfo;
    this.vpSVip = vpSVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_s_vip, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clLabel;
      ConstraintLayout clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.ivSsVIP;
      ImageView ivSsVIP = ViewBindings.findChildViewById(rootView, id);
      if (ivSsVIP == null) {
        break missingId;
      }

      id = R.id.ivSsVIPLock;
      ImageView ivSsVIPLock = ViewBindings.findChildViewById(rootView, id);
      if (ivSsVIPLock == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.rvPrivileges;
      RecyclerView rvPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivileges == null) {
        break missingId;
      }

      id = R.id.tvExpValue;
      TextView tvExpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpValue == null) {
        break missingId;
      }

      id = R.id.tvGoRecharge;
      TextView tvGoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRecharge == null) {
        break missingId;
      }

      id = R.id.tvNextExp;
      TextView tvNextExp = ViewBindings.findChildViewById(rootView, id);
      if (tvNextExp == null) {
        break missingId;
      }

      id = R.id.tvSsVipRestTime;
      TextView tvSsVipRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSsVipRestTime == null) {
        break missingId;
      }

      id = R.id.viewBottomShadow;
      View viewBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomShadow == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.viewProgressBg;
      View viewProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBg == null) {
        break missingId;
      }

      id = R.id.viewSVipInfo;
      View viewSVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewSVipInfo == null) {
        break missingId;
      }

      id = R.id.vpSVip;
      ViewPager vpSVip = ViewBindings.findChildViewById(rootView, id);
      if (vpSVip == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentSVipBinding((LinearLayout) rootView, clLabel, ivSsVIP, ivSsVIPLock,
          ivTriangle, rvPrivileges, tvExpValue, tvGoRecharge, tvNextExp, tvSsVipRestTime,
          viewBottomShadow, viewProgress, viewProgressBg, viewSVipInfo, vpSVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

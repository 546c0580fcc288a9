package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of dialog_coin_vip. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class DialogCoinVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSelectMethod;

  @NonNull
  public final ImageView ivPayClose;

  @NonNull
  public final LinearLayout llPayDialog;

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

  private DialogCoinVipBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSelectMethod,
      @NonNull ImageView ivPayClose, @NonNull LinearLayout llPayDialog, @NonNull RecyclerView payRv,
      @NonNull RelativeLayout rlCountryList, @NonNull RecyclerView rvCountryList,
      @NonNull TextView tvCountry, @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.flSelectMethod = flSelectMethod;
    this.ivPayClose = ivPayClose;
    this.llPayDialog = llPayDialog;
    this.payRv = payRv;
    this.rlCountryList = rlCountryList;
    this.rvCountryList = rvCountryList;
    this.tvCountry = tvCountry;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_coin_vip, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_select_method;
      FrameLayout flSelectMethod = ViewBindings.findChildViewById(rootView, id);
      if (flSelectMethod == null) {
        break missingId;
      }

      id = R.id.iv_pay_close;
      ImageView ivPayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPayClose == null) {
        break missingId;
      }

      id = R.id.ll_pay_dialog;
      LinearLayout llPayDialog = ViewBindings.findChildViewById(rootView, id);
      if (llPayDialog == null) {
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

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogCoinVipBinding((LinearLayout) rootView, flSelectMethod, ivPayClose,
          llPayDialog, payRv, rlCountryList, rvCountryList, tvCountry, tvFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

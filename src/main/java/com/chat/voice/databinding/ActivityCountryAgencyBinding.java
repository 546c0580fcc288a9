package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_country_agency. Only bind creates instances, so every field is non-
 * null once one exists.
 */
public final class ActivityCountryAgencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llCurrentType;

  @NonNull
  public final LinearLayout llOtherType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddAgency;

  @NonNull
  public final TextView tvAgencyCount;

  @NonNull
  public final TextView tvCurrentType;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvLastMonthAmount;

  @NonNull
  public final TextView tvThisMonthAmount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvWithdraw;

  private ActivityCountryAgencyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llCurrentType, @NonNull LinearLayout llOtherType,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvData,
      @NonNull TitleView titleView, @NonNull TextView tvAddAgency, @NonNull TextView tvAgencyCount,
      @NonNull TextView tvCurrentType, @NonNull TextView tvLastMonth,
      @NonNull TextView tvLastMonthAmount, @NonNull TextView tvThisMonthAmount,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalAmount, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llAmount = llAmount;
    this.llBg = llBg;
    this.llCurrentType = llCurrentType;
    this.llOtherType = llOtherType;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.titleView = titleView;
    this.tvAddAgency = tvAddAgency;
    this.tvAgencyCount = tvAgencyCount;
    this.tvCurrentType = tvCurrentType;
    this.tvLastMonth = tvLastMonth;
    this.tvLastMonthAmount = tvLastMonthAmount;
    this.tvThisMonthAmount = tvThisMonthAmount;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_country_agency, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryAgencyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_current_type;
      LinearLayout llCurrentType = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentType == null) {
        break missingId;
      }

      id = R.id.ll_other_type;
      LinearLayout llOtherType = ViewBindings.findChildViewById(rootView, id);
      if (llOtherType == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_add_agency;
      TextView tvAddAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAgency == null) {
        break missingId;
      }

      id = R.id.tv_agency_count;
      TextView tvAgencyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyCount == null) {
        break missingId;
      }

      id = R.id.tv_current_type;
      TextView tvCurrentType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentType == null) {
        break missingId;
      }

      id = R.id.tv_last_month;
      TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tv_last_month_amount;
      TextView tvLastMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonthAmount == null) {
        break missingId;
      }

      id = R.id.tv_this_month_amount;
      TextView tvThisMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonthAmount == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityCountryAgencyBinding((LinearLayout) rootView, ivArrow, llAmount, llBg,
          llCurrentType, llOtherType, refreshLayout, rvData, titleView, tvAddAgency, tvAgencyCount,
          tvCurrentType, tvLastMonth, tvLastMonthAmount, tvThisMonthAmount, tvTotal, tvTotalAmount,
          tvWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

/**
 * Holds the views of activity_my_profit. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ActivityMyProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final FrameLayout flEditInfo;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final View viewLine;

  private ActivityMyProfitBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
      @NonNull FrameLayout flEditInfo, @NonNull ImageView ivEdit, @NonNull LinearLayout llCenter,
      @NonNull TitleView titleView, @NonNull TextView tvGuide, @NonNull TextView tvHint,
      @NonNull TextView tvMake, @NonNull TextView tvName, @NonNull TextView tvTotal,
      @NonNull TextView tvWithdraw, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.flEditInfo = flEditInfo;
    this.ivEdit = ivEdit;
    this.llCenter = llCenter;
    this.titleView = titleView;
    this.tvGuide = tvGuide;
    this.tvHint = tvHint;
    this.tvMake = tvMake;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
    this.tvWithdraw = tvWithdraw;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_my_profit, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.fl_edit_info;
      FrameLayout flEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (flEditInfo == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityMyProfitBinding((LinearLayout) rootView, etCount, flEditInfo, ivEdit,
          llCenter, titleView, tvGuide, tvHint, tvMake, tvName, tvTotal, tvWithdraw, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

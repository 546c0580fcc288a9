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
 * Holds the views of dialog_common_two_btn. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class DialogCommonTwoBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewCountry;

  @NonNull
  public final ImageView ivOldCountry;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final LinearLayout llCenterContent;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNewCountry;

  @NonNull
  public final TextView tvOldCountry;

  @NonNull
  public final TextView tvSure;

  private DialogCommonTwoBtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewCountry,
      @NonNull ImageView ivOldCountry, @NonNull ImageView ivPk, @NonNull ImageView ivRing,
      @NonNull LinearLayout llCenterContent, @NonNull LinearLayout llCountry,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvHint,
      @NonNull TextView tvNewCountry, @NonNull TextView tvOldCountry, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivNewCountry = ivNewCountry;
    this.ivOldCountry = ivOldCountry;
    this.ivPk = ivPk;
    this.ivRing = ivRing;
    this.llCenterContent = llCenterContent;
    this.llCountry = llCountry;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvNewCountry = tvNewCountry;
    this.tvOldCountry = tvOldCountry;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_common_two_btn, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTwoBtnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_new_country;
      ImageView ivNewCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCountry == null) {
        break missingId;
      }

      id = R.id.iv_old_country;
      ImageView ivOldCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivOldCountry == null) {
        break missingId;
      }

      id = R.id.ivPk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.ivRing;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.llCenterContent;
      LinearLayout llCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (llCenterContent == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_new_country;
      TextView tvNewCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCountry == null) {
        break missingId;
      }

      id = R.id.tv_old_country;
      TextView tvOldCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvOldCountry == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogCommonTwoBtnBinding((LinearLayout) rootView, ivNewCountry, ivOldCountry,
          ivPk, ivRing, llCenterContent, llCountry, tvCancel, tvContent, tvHint, tvNewCountry,
          tvOldCountry, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

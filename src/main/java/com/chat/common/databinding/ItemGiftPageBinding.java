package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.R;

/**
 * Holds the views of item_gift_page. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ItemGiftPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivLucky;

  @NonNull
  public final ImageView ivSVip;

  @NonNull
  public final LinearLayout llGiftBg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewSelect;

  private ItemGiftPageBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull ImageView ivGiftPic, @NonNull ImageView ivLucky, @NonNull ImageView ivSVip,
      @NonNull LinearLayout llGiftBg, @NonNull TextView tvCount, @NonNull TextView tvDiamond,
      @NonNull View viewBg, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivGiftPic = ivGiftPic;
    this.ivLucky = ivLucky;
    this.ivSVip = ivSVip;
    this.llGiftBg = llGiftBg;
    this.tvCount = tvCount;
    this.tvDiamond = tvDiamond;
    this.viewBg = viewBg;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_gift_page, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.ivGiftPic;
      ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.ivLucky;
      ImageView ivLucky = ViewBindings.findChildViewById(rootView, id);
      if (ivLucky == null) {
        break missingId;
      }

      id = R.id.ivSVip;
      ImageView ivSVip = ViewBindings.findChildViewById(rootView, id);
      if (ivSVip == null) {
        break missingId;
      }

      id = R.id.llGiftBg;
      LinearLayout llGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (llGiftBg == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemGiftPageBinding((LinearLayout) rootView, clItem, ivGiftPic, ivLucky, ivSVip,
          llGiftBg, tvCount, tvDiamond, viewBg, viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

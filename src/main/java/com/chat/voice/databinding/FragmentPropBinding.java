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
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_prop. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class FragmentPropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivProp;

  @NonNull
  public final SVGAImageView ivPropAnim;

  @NonNull
  public final LinearLayout llPurchaseItems;

  @NonNull
  public final RecyclerView propRv;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPropPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final SmartRefreshLayout viewBottom;

  private FragmentPropBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLast, @NonNull ImageView ivNext, @NonNull ImageView ivProp,
      @NonNull SVGAImageView ivPropAnim, @NonNull LinearLayout llPurchaseItems,
      @NonNull RecyclerView propRv, @NonNull TextView tvBuy, @NonNull TextView tvPropPrice,
      @NonNull TextView tvSend, @NonNull SmartRefreshLayout viewBottom) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivProp = ivProp;
    this.ivPropAnim = ivPropAnim;
    this.llPurchaseItems = llPurchaseItems;
    this.propRv = propRv;
    this.tvBuy = tvBuy;
    this.tvPropPrice = tvPropPrice;
    this.tvSend = tvSend;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_prop, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLast;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivProp;
      ImageView ivProp = ViewBindings.findChildViewById(rootView, id);
      if (ivProp == null) {
        break missingId;
      }

      id = R.id.ivPropAnim;
      SVGAImageView ivPropAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivPropAnim == null) {
        break missingId;
      }

      id = R.id.llPurchaseItems;
      LinearLayout llPurchaseItems = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseItems == null) {
        break missingId;
      }

      id = R.id.propRv;
      RecyclerView propRv = ViewBindings.findChildViewById(rootView, id);
      if (propRv == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvPropPrice;
      TextView tvPropPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPropPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      SmartRefreshLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentPropBinding((LinearLayout) rootView, ivClose, ivLast, ivNext, ivProp,
          ivPropAnim, llPurchaseItems, propRv, tvBuy, tvPropPrice, tvSend, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

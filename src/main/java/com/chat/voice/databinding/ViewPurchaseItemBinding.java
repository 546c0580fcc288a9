package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.CircleProgress;
import com.chat.voice.R;

/**
 * Holds the views of view_purchase_item. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ViewPurchaseItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewRing1;

  @NonNull
  public final View viewRing2;

  private ViewPurchaseItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgress circleProgress, @NonNull LinearLayout llContainer,
      @NonNull TextView tvCoinCount, @NonNull TextView tvPrice, @NonNull View viewRing1,
      @NonNull View viewRing2) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.llContainer = llContainer;
    this.tvCoinCount = tvCoinCount;
    this.tvPrice = tvPrice;
    this.viewRing1 = viewRing1;
    this.viewRing2 = viewRing2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_purchase_item, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.circle_progress;
      CircleProgress circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_ring1;
      View viewRing1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRing1 == null) {
        break missingId;
      }

      id = R.id.view_ring2;
      View viewRing2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRing2 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ViewPurchaseItemBinding((FrameLayout) rootView, circleProgress, llContainer,
          tvCoinCount, tvPrice, viewRing1, viewRing2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

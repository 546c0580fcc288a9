package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

/**
 * Holds the views of activity_again. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ActivityAgainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llGuideTitle;

  @NonNull
  public final RecyclerView payRv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGuideLeft;

  @NonNull
  public final TextView tvGuideRight;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvStarText;

  private ActivityAgainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGuide,
      @NonNull LinearLayout llGuideTitle, @NonNull RecyclerView payRv, @NonNull TitleView titleView,
      @NonNull TextView tvBalance, @NonNull TextView tvGuideLeft, @NonNull TextView tvGuideRight,
      @NonNull TextView tvLink, @NonNull TextView tvStarText) {
    this.rootView = rootView;
    this.llGuide = llGuide;
    this.llGuideTitle = llGuideTitle;
    this.payRv = payRv;
    this.titleView = titleView;
    this.tvBalance = tvBalance;
    this.tvGuideLeft = tvGuideLeft;
    this.tvGuideRight = tvGuideRight;
    this.tvLink = tvLink;
    this.tvStarText = tvStarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_again, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ll_guide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.ll_guide_title;
      LinearLayout llGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGuideTitle == null) {
        break missingId;
      }

      id = R.id.pay_rv;
      RecyclerView payRv = ViewBindings.findChildViewById(rootView, id);
      if (payRv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_guide_left;
      TextView tvGuideLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideLeft == null) {
        break missingId;
      }

      id = R.id.tv_guide_right;
      TextView tvGuideRight = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideRight == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_star_text;
      TextView tvStarText = ViewBindings.findChildViewById(rootView, id);
      if (tvStarText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityAgainBinding((LinearLayout) rootView, llGuide, llGuideTitle, payRv,
          titleView, tvBalance, tvGuideLeft, tvGuideRight, tvLink, tvStarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

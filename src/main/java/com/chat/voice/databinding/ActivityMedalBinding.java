package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

/**
 * Holds the views of activity_medal. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ActivityMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvMyMedal;

  @NonNull
  public final View vieTopBg;

  @NonNull
  public final ViewPager vpMedal;

  private ActivityMedalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
      @NonNull TitleView titleView, @NonNull TextView tvAchievement, @NonNull TextView tvActivity,
      @NonNull TextView tvMyMedal, @NonNull View vieTopBg, @NonNull ViewPager vpMedal) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.titleView = titleView;
    this.tvAchievement = tvAchievement;
    this.tvActivity = tvActivity;
    this.tvMyMedal = tvMyMedal;
    this.vieTopBg = vieTopBg;
    this.vpMedal = vpMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_medal, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAchievement;
      TextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvMyMedal;
      TextView tvMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMedal == null) {
        break missingId;
      }

      id = R.id.vieTopBg;
      View vieTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vieTopBg == null) {
        break missingId;
      }

      id = R.id.vpMedal;
      ViewPager vpMedal = ViewBindings.findChildViewById(rootView, id);
      if (vpMedal == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityMedalBinding((LinearLayout) rootView, llTab, titleView, tvAchievement,
          tvActivity, tvMyMedal, vieTopBg, vpMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

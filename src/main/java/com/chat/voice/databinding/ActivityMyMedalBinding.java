package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

/**
 * Holds the views of activity_my_medal. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ActivityMyMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvUseMedal;

  @NonNull
  public final View vieTopBg;

  private ActivityMyMedalBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull RecyclerView rvMedal, @NonNull TitleView titleView, @NonNull TextView tvChange,
      @NonNull TextView tvRemove, @NonNull TextView tvUseMedal, @NonNull View vieTopBg) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.rvMedal = rvMedal;
    this.titleView = titleView;
    this.tvChange = tvChange;
    this.tvRemove = tvRemove;
    this.tvUseMedal = tvUseMedal;
    this.vieTopBg = vieTopBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_my_medal, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMedalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.rvMedal;
      RecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedal == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvUseMedal;
      TextView tvUseMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMedal == null) {
        break missingId;
      }

      id = R.id.vieTopBg;
      View vieTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vieTopBg == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityMyMedalBinding((LinearLayout) rootView, clBg, rvMedal, titleView, tvChange,
          tvRemove, tvUseMedal, vieTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
